/*
 * Chooses one of ten SVG template assets by variant and arranges the layout's slots for it. The
 * constructor maps the variant to an asset path and stores it with a removable flag. initialize()
 * switches on the inherited getIndex() and shapes the slots through calls to the inherited
 * placeSlot, splitSlot, splitSlotRange and splitSlotGrid. getTemplatePath() returns the path
 * chosen at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class Template5SlotLayout extends TemplateLayout {
   public String templatePath;
   public final boolean removable;

   public Template5SlotLayout(Context context, int variant) {
      super(context, variant);
      Intrinsics.checkNotNullParameter(context, "context");
      // Default for variant 0 and for any value outside 1 to 9. Variant n from 1 to 9 maps to
      // template_5_sl_(n+1).svg; for example, variant 4 gets template_5_sl_5.svg.
      String path = "template/template_5_sl_1.svg";
      switch(variant) {
      case 1:
         path = "template/template_5_sl_2.svg";
         break;
      case 2:
         path = "template/template_5_sl_3.svg";
         break;
      case 3:
         path = "template/template_5_sl_4.svg";
         break;
      case 4:
         path = "template/template_5_sl_5.svg";
         break;
      case 5:
         path = "template/template_5_sl_6.svg";
         break;
      case 6:
         path = "template/template_5_sl_7.svg";
         break;
      case 7:
         path = "template/template_5_sl_8.svg";
         break;
      case 8:
         path = "template/template_5_sl_9.svg";
         break;
      case 9:
         path = "template/template_5_sl_10.svg";
      }

      this.templatePath = path;
      // Fixed to true for every variant.
      this.removable = true;
   }

   @Override
   public void initialize() {
      // An index outside 0 to 9 matches no case, so no slot is placed or split.
      switch(this.getIndex()) {
      case 0:
         // Cases 0 and 1 make the same placeSlot call and differ only in the orientation passed to
         // splitSlotRange.
         this.placeSlot(0, 0.5F, 0.6F, 0.6F, 0.5F);
         this.splitSlotRange(0, Guideline2.Orientation.HORIZONTAL, 0.5F, 0.6F);
         break;
      case 1:
         this.placeSlot(0, 0.5F, 0.6F, 0.6F, 0.5F);
         this.splitSlotRange(0, Guideline2.Orientation.VERTICAL, 0.5F, 0.6F);
         break;
      case 2:
         // Cases 2 to 5 first halve slot 0, then grid-split slot 0 or slot 1 by index. The grid
         // call names a slot that may come from the preceding split, so the two calls keep this
         // order.
         this.splitSlot(0, Guideline2.Orientation.VERTICAL, 0.5F);
         this.splitSlotGrid(0, 1, 1);
         break;
      case 3:
         this.splitSlot(0, Guideline2.Orientation.VERTICAL, 0.5F);
         this.splitSlotGrid(1, 1, 1);
         break;
      case 4:
         this.splitSlot(0, Guideline2.Orientation.HORIZONTAL, 0.5F);
         this.splitSlotGrid(0, 1, 1);
         break;
      case 5:
         this.splitSlot(0, Guideline2.Orientation.HORIZONTAL, 0.5F);
         this.splitSlotGrid(1, 1, 1);
         break;
      case 6:
         this.splitSlotRange(0, Guideline2.Orientation.VERTICAL, 0.5F, 0.6F);
         // Cases 6 to 9 make a range split first, then three further splits, the first at
         // two-thirds (0.6666667F) and the rest at halves. Each call names its slot by index after
         // the earlier splits have run, so reordering the calls changes which region each split
         // acts on.
         Guideline2.Orientation orientation = Guideline2.Orientation.HORIZONTAL;
         this.splitSlot(1, orientation, 0.6666667F);
         this.splitSlot(1, orientation, 0.5F);
         this.splitSlot(0, orientation, 0.5F);
         break;
      case 7:
         this.splitSlotRange(0, Guideline2.Orientation.VERTICAL, 0.5F, 0.6F);
         orientation = Guideline2.Orientation.HORIZONTAL;
         this.splitSlot(0, orientation, 0.6666667F);
         this.splitSlot(0, orientation, 0.5F);
         this.splitSlot(1, orientation, 0.5F);
         break;
      case 8:
         this.splitSlotRange(0, Guideline2.Orientation.HORIZONTAL, 0.5F, 0.6F);
         orientation = Guideline2.Orientation.VERTICAL;
         this.splitSlot(0, orientation, 0.6666667F);
         this.splitSlot(0, orientation, 0.5F);
         this.splitSlot(3, orientation, 0.5F);
         break;
      case 9:
         this.splitSlotRange(0, Guideline2.Orientation.HORIZONTAL, 0.5F, 0.6F);
         orientation = Guideline2.Orientation.VERTICAL;
         this.splitSlot(1, orientation, 0.6666667F);
         this.splitSlot(1, orientation, 0.5F);
         this.splitSlot(0, orientation, 0.5F);
      }

   }

   @Override
   public String getTemplatePath() {
      return this.templatePath;
   }

   public boolean isRemovable() {
      return this.removable;
   }
}
