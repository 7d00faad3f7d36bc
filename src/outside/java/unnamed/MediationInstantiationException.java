/*
 * Error result always built with code 3 and a fixed message about failing to instantiate a
 * mediation adapter class.
 */
package unnamed;

public final class MediationInstantiationException extends ErrorResult {
    public MediationInstantiationException(String message) {
        super(3, "Unable to instantiate mediation adapter class.");
    }
}
