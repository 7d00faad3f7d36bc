/*
 * A Paint that clamps any alpha to 0..255 and ignores calls that set text locales. The
 * constructors that take a PorterDuff mode install it as the transfer mode right after the base
 * constructor runs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class ColorAlphaPaint extends Paint {
   // Below API 30 the alpha is written into the color's top byte.
   @Override
   public void setAlpha(int alpha) {
      if (Build.VERSION.SDK_INT < 30) {
         int color = this.getColor();
         // 16777215 is 0xFFFFFF, which keeps the RGB bits. For example, alpha 300 clamps to 255
         // and gives 0xFF000000 OR'd with the current RGB.
         this.setColor(MathUtils2.clamp(alpha, 0, 255) << 24 | 16777215 & color);
      } else {
         super.setAlpha(MathUtils2.clamp(alpha, 0, 255));
      }

   }

   @Override
   public void setTextLocales(LocaleList list) {
   }

   public ColorAlphaPaint() {
   }

   public ColorAlphaPaint(int color) {
      super(color);
   }

   public ColorAlphaPaint(PorterDuff.Mode mode) {
      super();
      this.setXfermode(new PorterDuffXfermode(mode));
   }

   public ColorAlphaPaint(int color, PorterDuff.Mode mode) {
      super(color);
      this.setXfermode(new PorterDuffXfermode(mode));
   }
}
