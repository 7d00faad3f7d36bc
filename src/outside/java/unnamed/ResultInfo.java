/*
 * Immutable record of a status code, a detail code and a message; the access argument is not
 * stored.
 */
package unnamed;

public final class ResultInfo {

    public final int statusCode;
    public final int detailCode;

    public final String message;

    public ResultInfo(int i, int i2, String str, ResultInfoAccess access) {
        this.statusCode = i;
        this.detailCode = i2;
        this.message = str;
    }
}
