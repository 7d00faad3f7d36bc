/*
 * Picks one of eighteen SVG template files and one of eighteen fixed split recipes from the same
 * index passed to the base layout. The constructor turns the index into an asset path under
 * template/, stores it in svgPath, and getTemplatePath hands it back. initialize reads the index
 * again through getIndex() and runs a hard-coded sequence of the inherited splitCell, splitEvenly,
 * splitGrid, splitCross and adjustCell calls. The path switch and the recipe switch are chosen
 * separately, so adding or renumbering a variant means editing both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import unnamed.Guideline2.Orientation;

public final class Template17Layout extends BaseLayout {
   /**
    * Set once in the constructor, but public and not final, so any code that reassigns it changes
    * what getTemplatePath returns.
    */
   public String svgPath;

   public Template17Layout(Context context, int index) {
      // Java requires the super call first, so the null check on context only runs after the base
      // constructor has already received it.
      super(context, index);
      Intrinsics.checkNotNullParameter(context, "context");
      String path;
      // For indices 1 to 17 the file number is index + 1: index 5 gives template_17_st_6.svg and
      // index 17 gives template_17_st_18.svg.
      switch (index) {
         case 1:
            path = "template/template_17_st_2.svg";
            break;
         case 2:
            path = "template/template_17_st_3.svg";
            break;
         case 3:
            path = "template/template_17_st_4.svg";
            break;
         case 4:
            path = "template/template_17_st_5.svg";
            break;
         case 5:
            path = "template/template_17_st_6.svg";
            break;
         case 6:
            path = "template/template_17_st_7.svg";
            break;
         case 7:
            path = "template/template_17_st_8.svg";
            break;
         case 8:
            path = "template/template_17_st_9.svg";
            break;
         case 9:
            path = "template/template_17_st_10.svg";
            break;
         case 10:
            path = "template/template_17_st_11.svg";
            break;
         case 11:
            path = "template/template_17_st_12.svg";
            break;
         case 12:
            path = "template/template_17_st_13.svg";
            break;
         case 13:
            path = "template/template_17_st_14.svg";
            break;
         case 14:
            path = "template/template_17_st_15.svg";
            break;
         case 15:
            path = "template/template_17_st_16.svg";
            break;
         case 16:
            path = "template/template_17_st_17.svg";
            break;
         case 17:
            path = "template/template_17_st_18.svg";
            break;
         // Index 0 and every value outside 1 to 17, negatives included, land here and get
         // template_17_st_1.svg, so path is always assigned.
         default:
            path = "template/template_17_st_1.svg";
      }

      this.svgPath = path;
   }

   @Override
   public void initialize() {
      // Switches on the index held by the base class, not on svgPath; values outside 0 to 17 match
      // no case and make no split calls, although the constructor still gave them
      // template_17_st_1.svg.
      switch (this.getIndex()) {
         // Calls here come in matching pairs: the splitEvenly calls on 0 and 6 share count 5 and
         // vertical, and those on 5 and 7 share count 3 and horizontal.
         case 0: {
            Orientation horizontal = Orientation.HORIZONTAL;
            this.splitCell(0, horizontal, 0.2F);
            this.splitCell(1, horizontal, 0.75F);
            Orientation vertical = Orientation.VERTICAL;
            this.splitEvenly(0, 5, vertical);
            this.splitEvenly(6, 5, vertical);
            this.splitCell(5, vertical, 0.2F);
            this.splitCell(6, vertical, 0.75F);
            this.splitEvenly(5, 3, horizontal);
            this.splitEvenly(7, 3, horizontal);
            break;
         }
         // Cases 1 and 11 have the same shape, one horizontal splitCell on 0 then a 3 by 3
         // splitGrid, differing only in the fraction (1/3 vs 2/3) and the grid's first argument (1
         // vs 0).
         case 1:
            // 0.33333334F and 0.6666667F are the float values nearest 1/3 and 2/3, so splits using
            // them are approximate thirds, not exact ones.
            this.splitCell(0, Orientation.HORIZONTAL, 0.33333334F);
            this.splitGrid(1, 3, 3);
            break;
         case 2: {
            Orientation vertical = Orientation.VERTICAL;
            this.splitCell(0, vertical, 0.5F);
            Orientation horizontal = Orientation.HORIZONTAL;
            this.splitCell(0, horizontal, 0.4F);
            this.splitCell(2, horizontal, 0.33333334F);
            this.splitEvenly(2, 3, vertical);
            this.splitGrid(5, 1, 1);
            this.splitEvenly(1, 4, horizontal);
            this.splitCell(1, vertical, 0.33333334F);
            this.splitCell(3, vertical, 0.6666667F);
            this.splitCell(8, vertical, 0.33333334F);
            this.splitEvenly(12, 3, vertical);
            break;
         }
         // Cases 3 and 4 are the only recipes using splitCross, which takes two fractions instead
         // of an orientation and one fraction.
         case 3: {
            this.splitCross(0, 0.25F, 0.2F);
            this.splitCross(3, 0.6666667F, 0.5F);
            Orientation vertical = Orientation.VERTICAL;
            this.splitEvenly(1, 4, vertical);
            var horizontal = Orientation.HORIZONTAL;
            this.splitCell(5, horizontal, 0.6666667F);
            this.splitCell(5, horizontal, 0.5F);
            this.splitCell(9, horizontal, 0.5F);
            this.splitCell(7, vertical, 0.5F);
            this.splitCell(8, horizontal, 0.5F);
            this.splitCell(12, vertical, 0.5F);
            this.splitCell(14, vertical, 0.5F);
            break;
         }
         case 4: {
            this.splitCross(0, 0.6666667F, 0.8F);
            var vertical = Orientation.VERTICAL;
            this.splitEvenly(2, 4, vertical);
            Orientation horizontal = Orientation.HORIZONTAL;
            this.splitCell(1, horizontal, 0.5F);
            this.splitCell(1, horizontal, 0.5F);
            this.splitCross(0, 0.5F, 0.25F);
            this.splitCell(0, horizontal, 0.5F);
            this.splitCell(1, vertical, 0.6666667F);
            this.splitCell(2, horizontal, 0.5F);
            this.splitCell(8, vertical, 0.33333334F);
            this.splitCell(8, horizontal, 0.5F);
            break;
         }
         case 5: {
            var horizontal = Orientation.HORIZONTAL;
            this.splitCell(0, horizontal, 0.4F);
            this.splitCell(1, horizontal, 0.6666667F);
            Orientation vertical = Orientation.VERTICAL;
            this.splitCell(0, vertical, 0.4F);
            this.splitGrid(0, 1, 1);
            this.splitCell(2, vertical, 0.5F);
            this.splitCell(3, horizontal, 0.5F);
            this.splitCell(7, vertical, 0.33333334F);
            this.splitCell(7, vertical, 0.5F);
            this.splitCell(9, vertical, 0.6666667F);
            this.splitCell(10, horizontal, 0.5F);
            this.splitEvenly(12, 5, vertical);
            break;
         }
         // Cases 6 and 7 start with the same eight calls, through splitEvenly(4, 3, horizontal),
         // and differ only after that; a change to the shared opening must be made in both.
         case 6: {
            Orientation vertical = Orientation.VERTICAL;
            this.splitCell(0, vertical, 0.33333334F);
            var horizontal = Orientation.HORIZONTAL;
            this.splitCell(0, horizontal, 0.25F);
            this.splitCell(2, horizontal, 0.25F);
            this.splitCell(3, horizontal, 0.6666667F);
            this.splitCell(2, vertical, 0.5F);
            this.splitCell(1, horizontal, 0.2F);
            this.splitEvenly(1, 3, vertical);
            this.splitEvenly(4, 3, horizontal);
            this.splitGrid(8, 1, 2);
            this.splitCell(14, vertical, 0.5F);
            break;
         }
         case 7: {
            Orientation vertical = Orientation.VERTICAL;
            this.splitCell(0, vertical, 0.33333334F);
            Orientation horizontal = Orientation.HORIZONTAL;
            this.splitCell(0, horizontal, 0.25F);
            this.splitCell(2, horizontal, 0.25F);
            this.splitCell(3, horizontal, 0.6666667F);
            this.splitCell(2, vertical, 0.5F);
            this.splitCell(1, horizontal, 0.2F);
            this.splitEvenly(1, 3, vertical);
            this.splitEvenly(4, 3, horizontal);
            this.splitCell(4, vertical, 0.5F);
            this.splitGrid(9, 1, 1);
            this.splitEvenly(13, 3, vertical);
            break;
         }
         case 8: {
            var horizontal = Orientation.HORIZONTAL;
            this.splitCell(0, horizontal, 0.6F);
            this.splitGrid(1, 1, 4);
            Orientation vertical = Orientation.VERTICAL;
            this.splitCell(0, vertical, 0.8F);
            this.splitCell(0, vertical, 0.25F);
            this.splitEvenly(0, 3, horizontal);
            this.splitEvenly(2, 3, horizontal);
            break;
         }
         // Cases 9 and 10 are identical except for the first argument of the final splitGrid, 7
         // here and 1 in case 10.
         case 9: {
            Orientation vertical = Orientation.VERTICAL;
            this.splitCell(0, vertical, 0.25F);
            this.splitCell(1, vertical, 0.6666667F);
            var horizontal = Orientation.HORIZONTAL;
            this.splitCell(1, horizontal, 0.5F);
            this.splitEvenly(0, 5, horizontal);
            this.splitEvenly(2, 5, horizontal);
            this.splitGrid(7, 2, 1);
            break;
         }
         case 10: {
            Orientation vertical = Orientation.VERTICAL;
            this.splitCell(0, vertical, 0.25F);
            this.splitCell(1, vertical, 0.6666667F);
            Orientation horizontal = Orientation.HORIZONTAL;
            this.splitCell(1, horizontal, 0.5F);
            this.splitEvenly(0, 5, horizontal);
            this.splitEvenly(2, 5, horizontal);
            this.splitGrid(1, 2, 1);
            break;
         }
         case 11:
            this.splitCell(0, Orientation.HORIZONTAL, 0.6666667F);
            this.splitGrid(0, 3, 3);
            break;
         // Cases 12, 13 and 14 all open with splitEvenly(0, 3, HORIZONTAL) and splitGrid(2, 1, 3),
         // then differ in the calls that follow.
         case 12:
            this.splitEvenly(0, 3, Orientation.HORIZONTAL);
            this.splitGrid(2, 1, 3);
            this.splitGrid(0, 1, 3);
            break;
         case 13: {
            this.splitEvenly(0, 3, Orientation.HORIZONTAL);
            this.splitGrid(2, 1, 3);
            Orientation vertical = Orientation.VERTICAL;
            this.splitCell(1, vertical, 0.25F);
            this.splitCell(2, vertical, 0.6666667F);
            this.splitGrid(0, 1, 2);
            break;
         }
         case 14: {
            var horizontal = Orientation.HORIZONTAL;
            this.splitEvenly(0, 3, horizontal);
            this.splitGrid(2, 1, 3);
            this.splitCell(1, Orientation.VERTICAL, 0.25F);
            this.splitCell(1, horizontal, 0.5F);
            this.splitGrid(0, 1, 2);
            break;
         }
         case 15: {
            var horizontal = Orientation.HORIZONTAL;
            this.splitCell(0, horizontal, 0.6666667F);
            this.splitCell(0, horizontal, 0.6F);
            var vertical = Orientation.VERTICAL;
            this.splitEvenly(2, 5, vertical);
            this.splitCell(1, vertical, 0.8F);
            this.splitCell(1, vertical, 0.5F);
            this.splitCell(1, vertical, 0.5F);
            this.splitCell(2, horizontal, 0.5F);
            this.splitCell(0, vertical, 0.6F);
            // adjustCell is called in no other case; it sits between the splitCell(0, vertical,
            // 0.6F) and splitCell(0, vertical, 1/3) steps.
            this.adjustCell(1, 0.5F);
            this.splitCell(0, vertical, 0.33333334F);
            this.splitCell(0, horizontal, 0.5F);
            break;
         }
         // Built only from splitCell, sixteen calls in all, with no splitEvenly, splitGrid or
         // splitCross.
         case 16: {
            Orientation vertical = Orientation.VERTICAL;
            this.splitCell(0, vertical, 0.33333334F);
            Orientation horizontal = Orientation.HORIZONTAL;
            this.splitCell(1, horizontal, 0.5F);
            this.splitCell(2, horizontal, 0.25F);
            this.splitCell(3, vertical, 0.6F);
            this.splitCell(4, horizontal, 0.5F);
            this.splitCell(3, horizontal, 0.33333334F);
            this.splitCell(3, vertical, 0.5F);
            this.splitCell(2, vertical, 0.3F);
            this.splitCell(3, vertical, 0.6F);
            this.splitCell(1, horizontal, 0.4F);
            this.splitCell(1, vertical, 0.6F);
            this.splitCell(1, vertical, 0.5F);
            this.splitCell(0, horizontal, 0.75F);
            this.splitCell(0, horizontal, 0.6F);
            this.splitCell(0, horizontal, 0.6F);
            this.splitCell(5, vertical, 0.5F);
            break;
         }
         // As the last case it needs no break; execution leaves the switch after splitEvenly(0, 4,
         // vertical).
         case 17: {
            var horizontal = Orientation.HORIZONTAL;
            this.splitCell(0, horizontal, 0.75F);
            this.splitGrid(1, 1, 3);
            this.splitCell(0, horizontal, 0.33333334F);
            Orientation vertical = Orientation.VERTICAL;
            this.splitCell(1, vertical, 0.75F);
            this.splitCell(2, horizontal, 0.5F);
            this.splitCell(1, vertical, 0.33333334F);
            this.splitCell(1, horizontal, 0.5F);
            this.splitEvenly(0, 4, vertical);
         }
      }

   }

   @Override
   public String getTemplatePath() {
      return this.svgPath;
   }
}
