/*
 * Concrete BaseRequest with a no-argument constructor and no added behavior.
 */
package unnamed;

public final class DefaultRequest extends BaseRequest {

    public DefaultRequest() {}

}
