/*
 * Combines two possibly null animators. A null side yields the other one unchanged, and two
 * non-null animators are played together in a new AnimatorSet.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorUtils {
    public static Animator mergeAnimators(Animator animator, Animator another) {
        if (animator == null) {
            return another;
        }
        if (another == null) {
            return animator;
        }
        AnimatorSet result = new AnimatorSet();
        result.playTogether(animator, another);
        return result;
    }
}
