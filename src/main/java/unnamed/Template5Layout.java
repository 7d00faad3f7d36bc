/*
 * Picks one SVG template path from a style number and, in initialize, divides the layout into
 * cells with a fixed sequence of split calls chosen by getIndex(). The constructor sets
 * templatePath and first once, and getTemplatePath and isFirst return them. Each split step works
 * on cells made by the steps before it, so the call order and cell indices inside a case depend on
 * each other. Fractions are single-precision floats, so 0.6666667F and 0.33333334F are the nearest
 * floats to two thirds and one third.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class Template5Layout extends BaseLayout {
   /**
    * Asset path chosen in the constructor from style; getIndex() in initialize does not change it.
    */
   public String templatePath;
   /**
    * True only when the constructor received style 1.
    */
   public final boolean first;

   public Template5Layout(Context context, int style) {
      super(context, style);
      // The null check runs after super(context, style) because Java requires the superclass call
      // first, so the base constructor has already received context before a null is rejected.
      Intrinsics.checkNotNullParameter(context, "context");
      String path;
      // Styles 1 to 36 map to the file numbered style + 1, for example style 12 gives
      // template_5_st_13.svg.
      switch (style) {
         case 1:
            path = "template/template_5_st_2.svg";
            break;
         case 2:
            path = "template/template_5_st_3.svg";
            break;
         case 3:
            path = "template/template_5_st_4.svg";
            break;
         case 4:
            path = "template/template_5_st_5.svg";
            break;
         case 5:
            path = "template/template_5_st_6.svg";
            break;
         case 6:
            path = "template/template_5_st_7.svg";
            break;
         case 7:
            path = "template/template_5_st_8.svg";
            break;
         case 8:
            path = "template/template_5_st_9.svg";
            break;
         case 9:
            path = "template/template_5_st_10.svg";
            break;
         case 10:
            path = "template/template_5_st_11.svg";
            break;
         case 11:
            path = "template/template_5_st_12.svg";
            break;
         case 12:
            path = "template/template_5_st_13.svg";
            break;
         case 13:
            path = "template/template_5_st_14.svg";
            break;
         case 14:
            path = "template/template_5_st_15.svg";
            break;
         case 15:
            path = "template/template_5_st_16.svg";
            break;
         case 16:
            path = "template/template_5_st_17.svg";
            break;
         case 17:
            path = "template/template_5_st_18.svg";
            break;
         case 18:
            path = "template/template_5_st_19.svg";
            break;
         case 19:
            path = "template/template_5_st_20.svg";
            break;
         case 20:
            path = "template/template_5_st_21.svg";
            break;
         case 21:
            path = "template/template_5_st_22.svg";
            break;
         case 22:
            path = "template/template_5_st_23.svg";
            break;
         case 23:
            path = "template/template_5_st_24.svg";
            break;
         case 24:
            path = "template/template_5_st_25.svg";
            break;
         case 25:
            path = "template/template_5_st_26.svg";
            break;
         case 26:
            path = "template/template_5_st_27.svg";
            break;
         case 27:
            path = "template/template_5_st_28.svg";
            break;
         case 28:
            path = "template/template_5_st_29.svg";
            break;
         case 29:
            path = "template/template_5_st_30.svg";
            break;
         case 30:
            path = "template/template_5_st_31.svg";
            break;
         case 31:
            path = "template/template_5_st_32.svg";
            break;
         case 32:
            path = "template/template_5_st_33.svg";
            break;
         case 33:
            path = "template/template_5_st_34.svg";
            break;
         case 34:
            path = "template/template_5_st_35.svg";
            break;
         case 35:
            path = "template/template_5_st_36.svg";
            break;
         case 36:
            path = "template/template_5_st_37.svg";
            break;
         // Every other value, including 0, negatives and anything above 36, falls back to
         // template_5_st_1.svg.
         default:
            path = "template/template_5_st_1.svg";
      }

      this.templatePath = path;
      boolean firstStyle;
      // Style 1 gives first = true with template_5_st_2.svg, while style 0 gives false with
      // template_5_st_1.svg.
      if (style == 1) {
         firstStyle = true;
      } else {
         firstStyle = false;
      }

      this.first = firstStyle;
   }

   /**
    * Each case makes its calls and returns, so a case never falls through into the next one.
    */
   @Override
   public void initialize() {
      // Switches on getIndex(), with the same 0 to 36 range as the template paths. Later calls
      // name cells by index, so changing the order of calls changes which cell each later index
      // refers to.
      switch (this.getIndex()) {
         // Cell 2 is halved before cell 0, so index 2 still names a strip made by splitEvenly
         // before the split of cell 0 adds cells.
         case 0:
            this.splitEvenly(0, 3, Guideline2.Orientation.HORIZONTAL);
            this.splitAt(2, Guideline2.Orientation.VERTICAL, 0.5F);
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.5F);
            return;
         // Starts like case 6 with a two-thirds horizontal cut, then divides cell 1 into three
         // instead of four and also cuts cell 0 vertically at two thirds.
         case 1:
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.6666667F);
            this.splitEvenly(1, 3, Guideline2.Orientation.VERTICAL);
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.6666667F);
            return;
         // Case 34 repeats these three calls with 0.6666667F in place of 0.4F in the first one.
         case 2:
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.4F);
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.5F);
            this.splitEvenly(2, 3, Guideline2.Orientation.VERTICAL);
            return;
         // Cell 0 is divided into three before cell 3 is halved, so index 3 is resolved after the
         // three-way split.
         case 3:
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.6F);
            this.splitEvenly(0, 3, Guideline2.Orientation.VERTICAL);
            this.splitAt(3, Guideline2.Orientation.VERTICAL, 0.5F);
            return;
         // Cases 4 and 5 share the 0.4F vertical cut and then swap targets: case 4 divides cell 0
         // into three and halves cell 1, while case 5 divides cell 1 into three and halves cell 0.
         case 4:
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.4F);
            this.splitEvenly(0, 3, Guideline2.Orientation.HORIZONTAL);
            this.splitAt(1, Guideline2.Orientation.HORIZONTAL, 0.5F);
            return;
         // Case 35 repeats this sequence with 0.6666667F in place of 0.4F.
         case 5:
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.4F);
            this.splitEvenly(1, 3, Guideline2.Orientation.HORIZONTAL);
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.5F);
            return;
         // Cases 6 to 9 each make one cut and then a four-way even split. Cases 6 and 8 cut at two
         // thirds and split cell 1, cases 7 and 9 cut at a quarter and split cell 0, and 6 and 7
         // cut horizontally first while 8 and 9 cut vertically first.
         case 6:
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.6666667F);
            this.splitEvenly(1, 4, Guideline2.Orientation.VERTICAL);
            return;
         case 7:
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.25F);
            this.splitEvenly(0, 4, Guideline2.Orientation.VERTICAL);
            return;
         case 8:
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.6666667F);
            this.splitEvenly(1, 4, Guideline2.Orientation.HORIZONTAL);
            return;
         case 9:
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.25F);
            this.splitEvenly(0, 4, Guideline2.Orientation.HORIZONTAL);
            return;
         // Case 11 uses the same fractions with orientations swapped, but its last call halves
         // cell 2 where this case halves cell 3.
         case 10:
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.25F);
            this.splitAt(1, Guideline2.Orientation.HORIZONTAL, 0.6666667F);
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.5F);
            this.splitAt(3, Guideline2.Orientation.VERTICAL, 0.5F);
            return;
         case 11:
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.25F);
            this.splitAt(1, Guideline2.Orientation.VERTICAL, 0.6666667F);
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.5F);
            this.splitAt(2, Guideline2.Orientation.HORIZONTAL, 0.5F);
            return;
         // splitWithRatio takes a single fraction: one third here and two thirds in case 13. The
         // follow-up halves cell 2 here and cell 1 there.
         case 12:
            this.splitWithRatio(0, 0.33333334F);
            this.splitAt(2, Guideline2.Orientation.HORIZONTAL, 0.5F);
            return;
         case 13:
            this.splitWithRatio(0, 0.6666667F);
            this.splitAt(1, Guideline2.Orientation.HORIZONTAL, 0.5F);
            return;
         // Cases 14 and 15 pass the same two fractions to splitWithRatios in opposite order. Case
         // 14 then halves cell 3 and case 15 halves cell 0, both horizontally.
         case 14:
            this.splitWithRatios(0, 0.33333334F, 0.6666667F);
            this.splitAt(3, Guideline2.Orientation.HORIZONTAL, 0.5F);
            return;
         case 15:
            this.splitWithRatios(0, 0.6666667F, 0.33333334F);
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.5F);
            return;
         // This is the only case that uses splitCell; it is a single call with no orientation or
         // fraction.
         case 16:
            this.splitCell(0);
            return;
         // Cases 17 to 20 pair one cut with splitGrid(x, 1, 1). A one-third cut puts the grid in
         // cell 1 and a two-thirds cut puts it in cell 0, with horizontal cuts in 17 and 18 and
         // vertical cuts in 19 and 20.
         case 17:
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.33333334F);
            this.splitGrid(1, 1, 1);
            return;
         case 18:
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.6666667F);
            this.splitGrid(0, 1, 1);
            return;
         case 19:
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.33333334F);
            this.splitGrid(1, 1, 1);
            return;
         case 20:
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.6666667F);
            this.splitGrid(0, 1, 1);
            return;
         // Cell 0 is cut horizontally twice, at 0.75F and then at one third, and cell 1 is then
         // cut vertically with the same pair of fractions in the same order.
         case 21:
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.75F);
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.33333334F);
            this.splitAt(1, Guideline2.Orientation.VERTICAL, 0.75F);
            this.splitAt(1, Guideline2.Orientation.VERTICAL, 0.33333334F);
            return;
         // Cells 0 and 1 are each cut twice: first horizontally at two thirds and one third, then
         // cell 1 vertically at one half.
         case 22:
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.33333334F);
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.6666667F);
            this.splitAt(1, Guideline2.Orientation.HORIZONTAL, 0.33333334F);
            this.splitAt(1, Guideline2.Orientation.VERTICAL, 0.5F);
            return;
         // Cases 23 and 25 both start with three even horizontal strips. Case 23 cuts cell 2 at
         // two thirds and cell 1 at one third, while case 25 cuts cell 2 at one third and cell 0
         // at two thirds.
         case 23:
            this.splitEvenly(0, 3, Guideline2.Orientation.HORIZONTAL);
            this.splitAt(2, Guideline2.Orientation.VERTICAL, 0.6666667F);
            this.splitAt(1, Guideline2.Orientation.VERTICAL, 0.33333334F);
            return;
         case 24:
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.6666667F);
            this.splitAt(1, Guideline2.Orientation.VERTICAL, 0.33333334F);
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.6666667F);
            this.splitAt(1, Guideline2.Orientation.HORIZONTAL, 0.5F);
            return;
         case 25:
            this.splitEvenly(0, 3, Guideline2.Orientation.HORIZONTAL);
            this.splitAt(2, Guideline2.Orientation.VERTICAL, 0.33333334F);
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.6666667F);
            return;
         // Cases 26 and 27 each make one call with five even strips, vertical here and horizontal
         // in case 27.
         case 26:
            this.splitEvenly(0, 5, Guideline2.Orientation.VERTICAL);
            return;
         case 27:
            this.splitEvenly(0, 5, Guideline2.Orientation.HORIZONTAL);
            return;
         // Cases 28 and 29 make the same splitGrid(0, 1, 2) call and differ only in the five
         // indices given to setCellIndices: 1 to 5 here and 0 to 4 in case 29.
         case 28:
            this.splitGrid(0, 1, 2);
            this.setCellIndices(CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 5}));
            return;
         case 29:
            this.splitGrid(0, 1, 2);
            this.setCellIndices(CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4}));
            return;
         // Cases 30 and 31 share their first two calls. Their last two cuts use 0.5F and 0.5F
         // here, and 0.6666667F and 0.33333334F in case 31.
         case 30:
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.6666667F);
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.5F);
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.5F);
            this.splitAt(2, Guideline2.Orientation.HORIZONTAL, 0.5F);
            return;
         case 31:
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.6666667F);
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.5F);
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.6666667F);
            this.splitAt(2, Guideline2.Orientation.HORIZONTAL, 0.33333334F);
            return;
         // Cell 1 is halved vertically twice, once before and once after cell 2 is halved
         // horizontally.
         case 32:
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.33333334F);
            this.splitAt(1, Guideline2.Orientation.VERTICAL, 0.5F);
            this.splitAt(2, Guideline2.Orientation.HORIZONTAL, 0.5F);
            this.splitAt(1, Guideline2.Orientation.VERTICAL, 0.5F);
            return;
         // Three even vertical strips come first, and cell 1 is then divided into three horizontal
         // parts.
         case 33:
            this.splitEvenly(0, 3, Guideline2.Orientation.VERTICAL);
            this.splitEvenly(1, 3, Guideline2.Orientation.HORIZONTAL);
            return;
         case 34:
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.6666667F);
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.5F);
            this.splitEvenly(2, 3, Guideline2.Orientation.VERTICAL);
            return;
         case 35:
            this.splitAt(0, Guideline2.Orientation.VERTICAL, 0.6666667F);
            this.splitEvenly(1, 3, Guideline2.Orientation.HORIZONTAL);
            this.splitAt(0, Guideline2.Orientation.HORIZONTAL, 0.5F);
            return;
         // Uses the same splitWithRatios call as case 15, then halves cell 3 vertically instead of
         // cell 0 horizontally.
         case 36:
            this.splitWithRatios(0, 0.6666667F, 0.33333334F);
            this.splitAt(3, Guideline2.Orientation.VERTICAL, 0.5F);
            return;
         // Any other index returns without a split call, leaving the cells as the base class set
         // them up.
         default:
      }
   }

   /**
    * Returns the style-based path fixed in the constructor, not one derived from getIndex().
    */
   @Override
   public String getTemplatePath() {
      return this.templatePath;
   }

   public boolean isFirst() {
      return this.first;
   }
}
