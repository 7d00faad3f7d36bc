/*
 * Shared state for the shop and unlock screens, exposed as observable values. Each of the three
 * select methods records one kind of selection and clears the other two. Each then publishes a
 * (type, thumbnail) pair to frameResultLiveData and sets visibility to true. onTypeUnlock later
 * sends the chosen unlock type to whichever channel matches the current selection.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvetor.familyphotoframe.api.model.ShopTitle;
import com.dorvetor.familyphotoframe.api.model.frames.Frames;

public final class ShopViewModel extends ApplicationViewModel {

  public final MutableListLiveData selectedFrameLiveData;

  public final MutableListLiveData loadingLiveData;

  public final MutableListLiveData visibleLiveData;

  public final MutableListLiveData shopLiveData;

  public final MutableListLiveData toggleLiveData = new MutableListLiveData();

  public final MutableListLiveData downloadLiveData = new MutableListLiveData();

  public final EventLiveData unlockEvents = new EventLiveData();

  /**
   * At most one of selectedFrame, pendingUnlock and shopTitle is set by a select method. The other
   * two are cleared to null.
   */
  public Frames selectedFrame;

  public StickerDownloadState pendingUnlock;

  public ShopTitle shopTitle;

  public int selectedIndex;

  public ShopViewModel(@NonNull Application application) {
    super(application);

    selectedFrameLiveData = new MutableListLiveData();
    loadingLiveData = new MutableListLiveData();
    visibleLiveData = new MutableListLiveData();
    shopLiveData = new MutableListLiveData();
  }

  /**
   * visibleLiveData is also what getShopVisibility returns, so this hides the shop panel as well.
   */
  public void hideProgress() {

    visibleLiveData.setValue(false);
  }

  public void postFrame(Frames frame) {

    selectedFrameLiveData.setValue(frame);
  }

  public MutableListLiveData getSelectedFrameData() {

    return selectedFrameLiveData;
  }

  /**
   * This returns the same object as getInAppVisibility, so setLoading(true) also shows the in-app
   * purchase panel.
   */
  public MutableListLiveData getLoadingLiveData() {

    return loadingLiveData;
  }

  public MutableListLiveData getVisibleLiveData() {

    return visibleLiveData;
  }

  /** The unlock panel (the shop fragment) shows while it holds true: a selection sets it. */
  public MutableListLiveData getShopVisibility() {
    return visibleLiveData;
  }

  /** A VIP request (setLoading(true)) shows the in-app purchase panel. */
  public MutableListLiveData getInAppVisibility() {
    return loadingLiveData;
  }

  public final MutableListLiveData frameResultLiveData = new MutableListLiveData();

  public MutableListLiveData getFrameResultLiveData() {
    return frameResultLiveData;
  }

  public MutableListLiveData getShopLiveData() {
    return shopLiveData;
  }

  public MutableListLiveData getToggleLiveData() {
    return toggleLiveData;
  }

  public MutableListLiveData getDownloadLiveData() {
    return downloadLiveData;
  }

  public EventLiveData getUnlockEvents() {
    return unlockEvents;
  }

  public void setLoading(boolean loading) {
    loadingLiveData.setValue(loading);
  }

  /**
   * The position is published together with the frame's thumbnail URL. A null frame still
   * publishes, with a null URL, and still makes the panel visible.
   */
  public void selectFrame(int position, @Nullable Frames frames) {
    selectedFrame = frames;
    pendingUnlock = null;
    shopTitle = null;
    selectedIndex = 0;
    frameResultLiveData.setValue(new AddressPartition(position, frames != null ? frames.getImageThumbnailUrl() : null));
    visibleLiveData.setValue(true);
  }

  public void selectUnlock(@NonNull StickerDownloadState unlockDownload) {
    pendingUnlock = unlockDownload;
    selectedFrame = null;
    shopTitle = null;
    selectedIndex = 0;
    frameResultLiveData.setValue(new AddressPartition(unlockDownload.getType(), unlockDownload.getItem().getThumbnailUrl()));
    visibleLiveData.setValue(true);
  }

  public void selectShopTitle(@Nullable ShopTitle shopTitle) {
    selectedFrame = null;
    pendingUnlock = null;
    this.shopTitle = shopTitle;
    selectedIndex = 0;
    // Sticker titles map to type 0, while any other title, or a null one, maps to type 2.
    final int type = shopTitle != null && shopTitle.isSticker() ? 0 : 2;
    frameResultLiveData.setValue(new AddressPartition(type, shopTitle != null ? shopTitle.getImageUrl() : null));
    visibleLiveData.setValue(true);
  }

  /**
   * The routing checks pendingUnlock first, then shopTitle. If neither is set, the type goes to
   * downloadLiveData with selectedFrame, which may be null if nothing was ever selected.
   */
  public void onTypeUnlock(@NonNull ProductType typeUnlock) {

    if (pendingUnlock != null) {
      unlockEvents.setValue(new AddressPartition(typeUnlock, pendingUnlock));
    } else if (shopTitle != null) {
      shopLiveData.setValue(new AddressPartition(typeUnlock, shopTitle));
    } else {

      downloadLiveData.setValue(new AddressPartition(typeUnlock, selectedFrame));
    }
  }

  public void setToggle(boolean dragStatus) {

    toggleLiveData.setValue(dragStatus);
  }
}
