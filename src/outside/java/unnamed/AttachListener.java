/*
 * Passes a view's attach-to-window event to Owner.handleAttach, together with the owner and Glide
 * target given at construction and the constant 10, and ignores detach events.
 */
package unnamed;

import com.bumptech.glide.request.target.Target;
import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
  public final Owner owner;
  public final Target target;

  public AttachListener(Owner owner, Target target) {
    this.owner = owner;
    this.target = target;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    Owner.handleAttach(owner, view, target, 10);
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {}
}
