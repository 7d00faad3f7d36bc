/*
 * An error whose message is "Response code: " followed by the code; it passes the request spec,
 * 2000 and type on to BaseResponseError.
 */
package unnamed;

import java.util.Map;

public final class ResponseCodeError extends BaseResponseError {

    public ResponseCodeError(int i, Map map, RequestSpec requestSpec, int type) {
        super("Response code: " + i, requestSpec, 2000, type);
    }
}
