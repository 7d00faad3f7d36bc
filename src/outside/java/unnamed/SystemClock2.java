/*
 * Time source reading System.currentTimeMillis, with one shared instance made on the first
 * getInstance call and reused after.
 */
package unnamed;

public class SystemClock2 implements TimeSource {
    public static SystemClock2 instance;

    public static SystemClock2 getInstance() {
        if (instance == null) {
            instance = new SystemClock2();
        }
        return instance;
    }
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
