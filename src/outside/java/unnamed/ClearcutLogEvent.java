/*
 * Carries one payload plus a code and a sub-code for an fu9 logger. The setters return this, so
 * they can be chained before log. log copies the payload, code and sub-code onto the logger's
 * field a, sets its extras to null and calls its log.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class ClearcutLogEvent {

    public final fu9 logger;
    public final byte[] payload;
    /**
     * code and subCode stay 0 unless they are set.
     */
    public int code;
    public int subCode;

    public ClearcutLogEvent(fu9 clearcutLogger, byte[] bArr, LogEventOptions logEventOptions) {
        this.logger = clearcutLogger;
        this.payload = bArr;
    }

    public final ClearcutLogEvent setSubCode(int i) {
        this.subCode = i;
        return this;
    }

    public final ClearcutLogEvent setCode(int i) {
        this.code = i;
        return this;
    }

    /**
     * Synchronized on this event, so concurrent log calls on the same event cannot interleave
     * their setter sequences. A RemoteException is written to the debug log and is not rethrown.
     */
    public final synchronized void log() {
        try {
            fu9 clearcutLogger = this.logger;
            // Only logs when the logger is enabled.
            if (clearcutLogger.b) {
                clearcutLogger.a.setPayload(this.payload);
                clearcutLogger.a.setCode(this.code);
                clearcutLogger.a.setSubCode(this.subCode);
                clearcutLogger.a.setExtras(null);
                clearcutLogger.a.log();
            }
        } catch (RemoteException e) {
            Log.d("GASS", "Clearcut log failed", e);
        }
    }
}
