/*
 * An interceptor that runs a BitmapLoader block with the collector and continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class SuspendingInterceptor extends InterceptorBase {
    public final BitmapLoader block;

    public SuspendingInterceptor(BitmapLoader block) {
       this.block = block;
    }

    @Override
     public Object intercept(Collector origin, Continuation completion) {
       Object result = this.block.invoke(origin, completion);

       // The suspension marker is passed back unchanged so the caller suspends. Any completed
       // result is replaced by Unit, discarding the block's value.
       return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : Unit.INSTANCE;
    }
}
