/*
 * Holds the attribute ids read for a 3D rotation animation, and each index constant gives the
 * position of one attribute in that array.
 */
package unnamed;

import com.dorvetor.familyphotoframe.R;

public abstract class AttrIds2 {
    public static final int[] Rotate3dAnimation = {
            R.attr.fromDeg, R.attr.pivotX, R.attr.pivotY, R.attr.rollType,
            R.attr.toDeg
    };
    /**
     * Indices 0 to 4 follow the array order, so changing the array order means renumbering these
     * constants.
     */
    public static final int Rotate3dAnimation_fromDeg = 0;
    public static final int Rotate3dAnimation_pivotX = 1;
    public static final int Rotate3dAnimation_pivotY = 2;
    public static final int Rotate3dAnimation_rollType = 3;
    public static final int Rotate3dAnimation_toDeg = 4;
}
