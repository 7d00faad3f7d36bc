/*
 * Maps styleable attributes to positions: the array lists seven attribute ids and each constant
 * gives one id's index, for reading a TypedArray obtained with that array.
 */
package unnamed;

import com.dorvetor.familyphotoframe.R;

abstract public class HorizontalWheelViewAttrs {
    public static final int HorizontalWheelView_activeColor = 0;
    public static final int HorizontalWheelView_endLock = 1;
    public static final int HorizontalWheelView_marksCount = 2;
    public static final int HorizontalWheelView_normalColor = 3;
    public static final int HorizontalWheelView_onlyPositiveValues = 4;
    public static final int HorizontalWheelView_showActiveRange = 5;
    public static final int HorizontalWheelView_snapToMarks = 6;
    /**
     * Order must match the constants, activeColor at 0 through snapToMarks at 6.
     */
    public static final int[] HorizontalWheelView = new int[]{
            R.attr.activeColor,
            R.attr.endLock,
            R.attr.marksCount,
            R.attr.normalColor,
            R.attr.onlyPositiveValues,
            R.attr.showActiveRange,
            R.attr.snapToMarks
    };
}
