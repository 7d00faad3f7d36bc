/*
 * Layout for template 15 that picks an SVG asset by style number and, on initialize, divides the
 * canvas into cells through a fixed script of split calls chosen by getIndex(). The constructor
 * maps styles 1 to 16 to asset files numbered two to seventeen and any other style to file one,
 * and getTemplatePath returns that path. The calls in each case run in order and each names a cell
 * by index, so changing the order or an index changes which region later calls divide.
 */
package unnamed;

import android.content.Context;

public final class Template15Layout extends BaseLayout {

  /**
   * Asset path chosen in the constructor; it is public and non-final, so other code can replace
   * it, and getTemplatePath returns whatever value it holds at that time.
   */
  public String assetPath;

  public Template15Layout(Context context, int style) {
    super(context, style);

    String path;

    // Style n from 1 to 16 maps to file number n + 1, so style 1 gives st_2 and style 16 gives
    // st_17.
    switch (style) {
      case 1:
        path = "template/template_15_st_2.svg";
        break;
      case 2:
        path = "template/template_15_st_3.svg";
        break;
      case 3:
        path = "template/template_15_st_4.svg";
        break;
      case 4:
        path = "template/template_15_st_5.svg";
        break;
      case 5:
        path = "template/template_15_st_6.svg";
        break;
      case 6:
        path = "template/template_15_st_7.svg";
        break;
      case 7:
        path = "template/template_15_st_8.svg";
        break;
      case 8:
        path = "template/template_15_st_9.svg";
        break;
      case 9:
        path = "template/template_15_st_10.svg";
        break;
      case 10:
        path = "template/template_15_st_11.svg";
        break;
      case 11:
        path = "template/template_15_st_12.svg";
        break;
      case 12:
        path = "template/template_15_st_13.svg";
        break;
      case 13:
        path = "template/template_15_st_14.svg";
        break;
      case 14:
        path = "template/template_15_st_15.svg";
        break;
      case 15:
        path = "template/template_15_st_16.svg";
        break;
      case 16:
        path = "template/template_15_st_17.svg";
        break;
      // Style 0, negative styles and any style above 16 fall back to st_1.
      default:
        path = "template/template_15_st_1.svg";
        break;
    }

    this.assetPath = path;
  }

  @Override
  public void initialize() {
    // Only indexes 0 to 16 add splits, and each case returns right after its last call.
    switch (this.getIndex()) {
      case 0:
        this.splitGrid(0, 2, 4);
        return;
      // Here and below, 0.6666667F and 0.33333334F are the float forms of two thirds and one
      // third.
      case 1: {
        Guideline2.Orientation horizontal = Guideline2.Orientation.HORIZONTAL;
        this.splitCell(0, horizontal, 0.5F);
        this.splitGrid(1, 1, 4);
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitCell(0, vertical, 0.8F);
        this.splitCell(1, horizontal, 0.6666667F);
        this.splitCell(0, vertical, 0.4F);
        this.splitCell(0, horizontal, 0.4F);
        return;
      }
      // Cases 2 and 3 make the same nine calls except the sixth: splitCell(3, horizontal, one
      // third) here, against splitCell(4, horizontal, 0.5) in case 3.
      case 2: {
        Guideline2.Orientation horizontal = Guideline2.Orientation.HORIZONTAL;
        this.splitEvenly(0, 3, horizontal);
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitEvenly(2, 4, vertical);
        this.splitCell(5, horizontal, 0.5F);
        this.splitCell(2, horizontal, 0.5F);
        this.splitEvenly(1, 4, vertical);
        this.splitCell(3, horizontal, 0.33333334F);
        this.splitCell(1, horizontal, 0.5F);
        this.splitCell(0, vertical, 0.6666667F);
        this.splitCell(1, horizontal, 0.5F);
        return;
      }
      case 3: {
        Guideline2.Orientation horizontal = Guideline2.Orientation.HORIZONTAL;
        this.splitEvenly(0, 3, horizontal);
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitEvenly(2, 4, vertical);
        this.splitCell(5, horizontal, 0.5F);
        this.splitCell(2, horizontal, 0.5F);
        this.splitEvenly(1, 4, vertical);
        this.splitCell(4, horizontal, 0.5F);
        this.splitCell(1, horizontal, 0.5F);
        this.splitCell(0, vertical, 0.6666667F);
        this.splitCell(1, horizontal, 0.5F);
        return;
      }
      // Cases 4 and 5 share their first seven calls. Case 4 ends by splitting cell 0 vertically at
      // one third and then horizontally at 0.5, while case 5 splits cell 0 vertically at 0.75 and
      // then at 0.4.
      case 4: {
        Guideline2.Orientation horizontal = Guideline2.Orientation.HORIZONTAL;
        this.splitEvenly(0, 3, horizontal);
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitEvenly(2, 4, vertical);
        this.splitCell(4, horizontal, 0.5F);
        this.splitCell(3, horizontal, 0.5F);
        this.splitEvenly(1, 4, vertical);
        this.splitCell(3, horizontal, 0.5F);
        this.splitCell(2, horizontal, 0.5F);
        this.splitCell(0, vertical, 0.33333334F);
        this.splitCell(0, horizontal, 0.5F);
        return;
      }
      case 5: {
        Guideline2.Orientation horizontal = Guideline2.Orientation.HORIZONTAL;
        this.splitEvenly(0, 3, horizontal);
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitEvenly(2, 4, vertical);
        this.splitCell(4, horizontal, 0.5F);
        this.splitCell(3, horizontal, 0.5F);
        this.splitEvenly(1, 4, vertical);
        this.splitCell(3, horizontal, 0.5F);
        this.splitCell(2, horizontal, 0.5F);
        this.splitCell(0, vertical, 0.75F);
        this.splitCell(0, vertical, 0.4F);
        return;
      }
      // Case 6 cuts cell 0 vertically twice, at 0.75 and then at one third, before any horizontal
      // or grid split.
      case 6: {
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitCell(0, vertical, 0.75F);
        this.splitCell(0, vertical, 0.33333334F);
        Guideline2.Orientation horizontal = Guideline2.Orientation.HORIZONTAL;
        this.splitEvenly(2, 3, horizontal);
        this.splitCell(1, horizontal, 0.33333334F);
        this.splitGrid(3, 3, 1);
        this.splitEvenly(0, 3, horizontal);
        return;
      }
      // Cases 7 and 8 both split cell 0 horizontally at 0.5 and then call splitGrid(1, 2, 3). Case
      // 7 then calls splitEvenly(0, 3, vertical), while case 8 cuts cell 0 vertically at 0.75 and
      // then at one third.
      case 7:
        this.splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.5F);
        this.splitGrid(1, 2, 3);
        this.splitEvenly(0, 3, Guideline2.Orientation.VERTICAL);
        return;
      case 8: {
        this.splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.5F);
        this.splitGrid(1, 2, 3);
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitCell(0, vertical, 0.75F);
        this.splitCell(0, vertical, 0.33333334F);
        return;
      }
      // Case 9 makes twelve split calls, and every one of them names a cell from 0 to 3.
      case 9: {
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitCell(0, vertical, 0.5F);
        this.splitCell(1, vertical, 0.5F);
        Guideline2.Orientation horizontal = Guideline2.Orientation.HORIZONTAL;
        this.splitCell(0, horizontal, 0.75F);
        this.splitCell(3, vertical, 0.5F);
        this.splitEvenly(2, 4, horizontal);
        this.splitCell(1, horizontal, 0.7F);
        this.splitCell(1, horizontal, 0.75F);
        this.splitCell(1, horizontal, 0.5F);
        this.splitCell(0, horizontal, 0.6F);
        this.splitCell(0, vertical, 0.5F);
        this.splitCell(1, horizontal, 0.4F);
        this.splitCell(0, horizontal, 0.4F);
        return;
      }
      // Case 10 starts like case 7 but cuts cell 0 horizontally at 0.25 instead of 0.5.
      case 10: {
        this.splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.25F);
        this.splitGrid(1, 2, 3);
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitCell(0, vertical, 0.5F);
        this.splitCell(1, vertical, 0.5F);
        return;
      }
      // Cases 11 and 12 both cut cell 0 horizontally at 0.75 and finish with splitGrid(0, 2, 3).
      // Case 11 splits cell 1 vertically at 0.5 twice, while case 12 uses splitEvenly(1, 3,
      // vertical).
      case 11: {
        this.splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.75F);
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitCell(1, vertical, 0.5F);
        this.splitCell(1, vertical, 0.5F);
        this.splitGrid(0, 2, 3);
        return;
      }
      case 12:
        this.splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.75F);
        this.splitEvenly(1, 3, Guideline2.Orientation.VERTICAL);
        this.splitGrid(0, 2, 3);
        return;
      // Case 13 opens like cases 2 to 5, with splitEvenly(0, 3, horizontal) and then
      // splitEvenly(2, 4, vertical), and follows with nine splitCell calls.
      case 13: {
        Guideline2.Orientation horizontal = Guideline2.Orientation.HORIZONTAL;
        this.splitEvenly(0, 3, horizontal);
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitEvenly(2, 4, vertical);
        this.splitCell(5, horizontal, 0.5F);
        this.splitCell(2, horizontal, 0.33333334F);
        this.splitCell(1, vertical, 0.5F);
        this.splitCell(2, vertical, 0.6666667F);
        this.splitCell(2, horizontal, 0.5F);
        this.splitCell(1, vertical, 0.5F);
        this.splitCell(1, horizontal, 0.5F);
        this.splitCell(0, vertical, 0.6666667F);
        this.splitCell(1, horizontal, 0.5F);
        return;
      }
      // Case 14 also opens with splitEvenly(0, 3, horizontal), but then divides cell 2 with a
      // count of 3 rather than 4.
      case 14: {
        Guideline2.Orientation horizontal = Guideline2.Orientation.HORIZONTAL;
        this.splitEvenly(0, 3, horizontal);
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitEvenly(2, 3, vertical);
        this.splitCell(4, vertical, 0.5F);
        this.splitCell(2, vertical, 0.5F);
        this.splitEvenly(1, 3, vertical);
        this.splitCell(3, vertical, 0.5F);
        this.splitCell(3, horizontal, 0.5F);
        this.splitCell(2, horizontal, 0.5F);
        this.splitCell(1, horizontal, 0.5F);
        this.splitCell(0, vertical, 0.25F);
        this.splitCell(0, horizontal, 0.5F);
        return;
      }
      // 0.71428573F is five sevenths and 0.625F is five eighths; case 15 also calls splitEvenly on
      // cell 4 with 3 and on cell 2 with 4.
      case 15: {
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitCell(0, vertical, 0.71428573F);
        this.splitCell(0, vertical, 0.6F);
        Guideline2.Orientation horizontal = Guideline2.Orientation.HORIZONTAL;
        this.splitCell(0, horizontal, 0.5F);
        this.splitCell(3, vertical, 0.5F);
        this.splitEvenly(4, 3, horizontal);
        this.splitCell(3, horizontal, 0.33333334F);
        this.splitEvenly(2, 4, horizontal);
        this.splitCell(1, horizontal, 0.7F);
        this.splitCell(1, horizontal, 0.8F);
        this.splitCell(1, horizontal, 0.625F);
        this.splitCell(1, horizontal, 0.4F);
        return;
      }
      // Case 16 is built from fourteen splitCell calls and uses no grid or even splits.
      case 16: {
        Guideline2.Orientation horizontal = Guideline2.Orientation.HORIZONTAL;
        this.splitCell(0, horizontal, 0.6666667F);
        Guideline2.Orientation vertical = Guideline2.Orientation.VERTICAL;
        this.splitCell(1, vertical, 0.5F);
        this.splitCell(2, vertical, 0.5F);
        this.splitCell(1, vertical, 0.4F);
        this.splitCell(2, horizontal, 0.5F);
        this.splitCell(0, vertical, 0.45F);
        this.splitCell(1, horizontal, 0.4F);
        this.splitCell(1, vertical, 0.5F);
        this.splitCell(2, horizontal, 0.5F);
        this.splitCell(0, vertical, 0.33333334F);
        this.splitCell(1, horizontal, 0.6666667F);
        this.splitCell(1, horizontal, 0.33333334F);
        this.splitCell(0, horizontal, 0.6666667F);
        this.splitCell(0, horizontal, 0.6F);
        return;
      }
      // Other indexes make no split calls.
      default:
        return;
    }
  }

  /**
   * Normally returns the path that the constructor picked by style.
   */
  @Override
  public String getTemplatePath() {
    return this.assetPath;
  }
}
