/*
 * When b is called, casts its argument to p86, logs a release message through kf8.k and calls i()
 * on what i86.f returns for the stored holder.
 */
package unnamed;

public final class EngineReleaseCallback implements fq6 {
    public final i86 engineHolder;

    public EngineReleaseCallback(i86 engineHolder) {
        this.engineHolder = engineHolder;
    }

    @Override // unnamed.fq6
    public final void b(Object obj) {
        p86 engine = (p86) obj;
        kf8.k("Releasing engine reference.");
        i86.f(this.engineHolder).i();
    }
}
