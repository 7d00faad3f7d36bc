/*
 * A binder proxy that forwards each callback to a remote object. Each method takes a Parcel from
 * obtainAndWriteInterfaceToken, writes its arguments in a fixed order and transacts with its own
 * code. getView is the only method that reads a reply. The codes and write orders must match what
 * the remote side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdViewDelegateProxy extends BaseGassProxy implements AdServiceCallback {
   public NativeAdViewDelegateProxy(IBinder binder) {
      // This descriptor string must equal the one the remote side checks, or the calls are refused
      // there.
      super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
   }

   @Override
   public final void onPause(ObjectWrapper2 wrapper) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      ParcelHelper.writeStrongInterface(data, wrapper);
      // transactAndReadExceptionReturnVoid is given code 3 here; the other void methods use codes
      // 1, 5, 6, 7, 8 and 9, each paired with one method.
      this.transactAndReadExceptionReturnVoid(3, data);
   }

   @Override
   public final void onProgress(ObjectWrapper2 wrapper, int value) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      ParcelHelper.writeStrongInterface(data, wrapper);
      data.writeInt(value);
      this.transactAndReadExceptionReturnVoid(5, data);
   }

   @Override
   public final void onEvent(String name, ObjectWrapper2 wrapper) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      // The name goes in before the wrapper, so the remote side must read them in that same order.
      data.writeString(name);
      ParcelHelper.writeStrongInterface(data, wrapper);
      this.transactAndReadExceptionReturnVoid(1, data);
   }

   @Override
   public final void onLoad(ObjectWrapper2 wrapper) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      ParcelHelper.writeStrongInterface(data, wrapper);
      this.transactAndReadExceptionReturnVoid(7, data);
   }

   @Override
   public final void onShow(ObjectWrapper2 wrapper) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      ParcelHelper.writeStrongInterface(data, wrapper);
      this.transactAndReadExceptionReturnVoid(9, data);
   }

   @Override
   public final ObjectWrapper2 getView(String name) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      data.writeString(name);
      // Code 2 expects a reply holding a strong binder, which is wrapped through
      // ObjectWrapper2.Stub.asInterface. The reply Parcel is recycled only after that read.
      Parcel reply = this.transactAndReadException(2, data);
      ObjectWrapper2 view = ObjectWrapper2.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return view;
   }

   @Override
   public final void onConfig(ViewEventData eventData) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      ParcelHelper.writeStrongInterface(data, eventData);
      this.transactAndReadExceptionReturnVoid(8, data);
   }

   @Override
   public final void onRelease(ObjectWrapper2 wrapper) {
      Parcel data = this.obtainAndWriteInterfaceToken();
      ParcelHelper.writeStrongInterface(data, wrapper);
      this.transactAndReadExceptionReturnVoid(6, data);
   }
}
