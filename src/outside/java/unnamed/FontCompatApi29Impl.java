/*
 * Builds typefaces on API 29 and later with the platform Font and FontFamily builders, from
 * resource font entries, from font files opened through a ContentResolver, or from a single
 * resource. Each builder loads the fonts it can, skips any that fail with IOException, and returns
 * null when none loaded or when another exception occurs. The resulting typeface takes the style
 * of the family member that findBestFont, using styleDistance, rates closest to the requested
 * style bits. findBestEntry is not supported here and always throws.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class FontCompatApi29Impl extends FontCompatBaseImpl {
   /**
    * Cost of a style mismatch: one point per full 100 of weight difference, plus 2 when the slants
    * differ. Example: 700 italic against 400 upright costs 3 + 2 = 5, and a weight gap of 150
    * counts as 1.
    */
   public static int styleDistance(FontStyle style, FontStyle other) {
      return Math.abs(style.getWeight() - other.getWeight()) / 100 + (style.getSlant() == other.getSlant() ? 0 : 2);
   }

   @Override
   public Typeface createFromFontInfo(Context context, FontResourcesParser.FontFamilyResult familyResult, Resources resources, int style) {
      Typeface typeface = null;
      try {
         FontResourcesParser.FontFileEntry[] entries = familyResult.getFiles();
         int length = entries.length;
         FontFamily.Builder familyBuilder = null;
         for (int index = 0; index < length; index++) {
            FontResourcesParser.FontFileEntry entry = entries[index];
            try {
               Font font = new Font.Builder(resources, entry.getResourceId()).setWeight(entry.getWeight()).setSlant(entry.isItalic() ? 1 : 0)
                       .setTtcIndex(entry.getTtcIndex()).setFontVariationSettings(entry.getVariationSettings()).build();
               if (familyBuilder == null) {
                  familyBuilder = new FontFamily.Builder(font);
               } else {
                  familyBuilder.addFont(font);
               }
            } catch (IOException e) {
               // Fonts that fail to load are skipped
            }
         }
         // No entry loaded, so there is no font to build a family from.
         if (familyBuilder == null) {
            return null;
         }
         FontFamily family = familyBuilder.build();
         // The family holds at least one font here, which findBestFont relies on when it reads
         // index 0.
         typeface = new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
      } catch (Exception e) {
         // Any other failure yields no typeface
      }
      return typeface;
   }

   @Override
   public Typeface createFromFontInfoWithSignal(Context context, CancellationSignal signal, FontProviderContract.FontEntry[] entries, int style) {
      // The cancellation signal goes to openFileDescriptor so a pending open can be cancelled; an
      // entry whose descriptor is null is skipped.
      ContentResolver contentResolver = context.getContentResolver();
      try {
         int length = entries.length;
         FontFamily.Builder familyBuilder = null;
         for (int index = 0; index < length; index++) {
            FontProviderContract.FontEntry entry = entries[index];
            // try-with-resources closes each descriptor once its Font is built or its load has
            // failed.
            try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(entry.getUri(), "r", signal)) {
               if (descriptor == null) {
                  continue;
               }
               Font font = new Font.Builder(descriptor).setWeight(entry.getWeight()).setSlant(entry.isItalic() ? 1 : 0)
                       .setTtcIndex(entry.getTtcIndex()).build();
               if (familyBuilder == null) {
                  familyBuilder = new FontFamily.Builder(font);
               } else {
                  familyBuilder.addFont(font);
               }
            } catch (IOException e) {
               // Fonts that fail to load are skipped
            }
         }
         if (familyBuilder != null) {
            FontFamily family = familyBuilder.build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
         }
         return null;
      } catch (Exception e) {
         return null;
      }
   }

   @Override
   public Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int style) {
      try {
         Font font = new Font.Builder(resources, id).build();
         FontFamily family = new FontFamily.Builder(font).build();
         return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
      } catch (Exception e) {
         return null;
      }
   }

   @Override
   public FontProviderContract.FontEntry findBestEntry(FontProviderContract.FontEntry[] entries, int style) {
      // Always throws; at this API level the style is chosen by findBestFont on the built family.
      throw new RuntimeException("Do not use this function in API 29 or later.");
   }

   public final Font findBestFont(FontFamily family, int style) {
      // Style bit 1 asks for weight 700 (else 400) and bit 2 for the italic slant. The strict <
      // keeps the earliest font on a tie. Example: with fonts of 400 upright and 700 upright,
      // style 3 scores them 5 and 2, so the second wins.
      FontStyle requested = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
      Font best = family.getFont(0);
      int bestDistance = styleDistance(requested, best.getStyle());
      for (int index = 1; index < family.getSize(); index++) {
         Font candidate = family.getFont(index);
         int distance = styleDistance(requested, candidate.getStyle());
         if (distance < bestDistance) {
            best = candidate;
            bestDistance = distance;
         }
      }
      return best;
   }
}
