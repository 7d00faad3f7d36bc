/*
 * Relays custom-click events for a native ad. The constructor looks up the ad by the spec's key,
 * and register subscribes to the custom-click event only if that ad was found. handleEvent then
 * passes the supplied asset and the asset name to the ad.
 */
package unnamed;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Map;

public final class NativeAdClickListener implements EventHandler {
  /** The native ad that receives custom clicks; may be null. */
  @Nullable public final NativeAd2 nativeAd;

  public final ValueHandler eventEmitter;

  public final AssetSupplier assetProvider;

  public NativeAdClickListener(
      AdLoader adLoader,
      AdSpec adSpec,
      ValueHandler eventEmitter,
      AssetSupplier assetProvider) {
    this.nativeAd = adLoader.findNativeAd(adSpec.getKey());
    this.eventEmitter = eventEmitter;
    this.assetProvider = assetProvider;
  }

  /** Attaches itself to the eventEmitter. */
  public final void register() {
    // Skipping registration when no ad was found means this handler is not attached through
    // register while nativeAd is null.
    if (nativeAd == null) {
      return;
    }
    eventEmitter.addHandler("/nativeAdCustomClick", this);
  }

  @Override
  public final void handleEvent(Object jsParams, Map paramsMap) {
    String assetId = (String) paramsMap.get("asset");
    try {
      nativeAd.onCustomClick((AdAsset) assetProvider.get(), assetId);
    } catch (RemoteException re) {
      Logger2.error("Failed to call onCustomClick for asset " + assetId + ".", re);
    }
  }
}
