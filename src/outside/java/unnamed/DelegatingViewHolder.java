/*
 * A view holder that passes each call on. State restore, save and consume, dispose and the view
 * owner go to the presenter. Items, lifecycle owner, dialog host, session store, navigator, text
 * getters and saved arguments go to the host. Only the route title is held here.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class DelegatingViewHolder extends ViewHolderBase {
    public final String title;
    public final ViewPresenter presenter;
    public final ViewHost host;

    public DelegatingViewHolder(String title, ViewPresenter presenter, ViewHost host) {
        this.title = title;
        this.presenter = presenter;
        this.host = host;
    }

    @Override
    public final List getItems() {
        return host.getItems();
    }

    @Override
    public final PlaybackService getLifecycleOwner() {
        return host.getLifecycleOwner();
    }

    @Override
    public final ObjectWrapper2 getDialogHost() {
        return host.getDialogHost();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        presenter.restoreState(bundle);
    }

    @Override
    public final void saveState(Bundle bundle) {
        presenter.saveState(bundle);
    }

    @Override
    public final ObjectWrapper2 getViewOwner() {
        // Built from the presenter through kf2.r3, not taken from the host.
        return kf2.r3(presenter);
    }

    @Override
    public final ItemListService getSessionStore() {
        return host.getSessionStore();
    }

    @Override
    public final AdsResponseInfo getNavigator() {
        return host.getNavigator();
    }

    @Override
    public final String getTitleText() {
        return host.getTitleText();
    }

    @Override
    public final String getSubtitle() {
        return host.getSubtitle();
    }

    @Override
    public final String getTag() {
        return host.getTag();
    }

    @Override
    public final Bundle getSavedArguments() {
        return host.getSavedArguments();
    }

    @Override
    public final boolean consumeState(Bundle bundle) {
        return presenter.consumeState(bundle);
    }

    @Override
    public final String getScreenName() {
        return host.getScreenName();
    }

    @Override
    public final void dispose() {
        presenter.dispose();
    }

    @Override
    public final String getRouteTitle() {
        // The constructor's title, independent of host.getTitleText(), so the two can differ.
        return title;
    }
}
