/*
 * Placeholder entry that serves fixed title and subtitle strings and forwards lifecycle calls to
 * its Presenter: onStart goes to start, onStop goes to stop, and bindView hands the unwrapped View
 * to attach.
 */
package unnamed;

import android.view.View;

public final class PlaceholderItem extends BasePlaceholder {
  public final Presenter presenter;
  public final String title;
  public final String subtitle;

  public PlaceholderItem(Presenter presenter, String title, String subtitle) {
    this.presenter = presenter;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public final String getTitle() {
    return this.title;
  }

  @Override
  public final String getSubtitle() {
    return this.subtitle;
  }

  @Override
  public final void onStart() {
    this.presenter.start();
  }

  @Override
  public final void onStop() {
    this.presenter.stop();
  }

  @Override
  public final void bindView(ObjectWrapper2 view) {
    // A null wrapper is ignored, so the presenter is not attached in that case.
    if (view == null) {
      return;
    }

    var unwrap = (View) WrapperUtils.unwrap(view);
    this.presenter.attach(unwrap);
  }
}
