/*
 * Answers getRandom with the Random that the RandomThreadLocal holder returns for the calling
 * thread.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomBase {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override // RandomBase
    public Random getRandom() {
        return (Random) this.randomHolder.get();
    }
}
