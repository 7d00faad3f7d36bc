/*
 * Gives each thread its own Mac, created on that thread's first get from the config's algorithm
 * and key. A GeneralSecurityException is rethrown as IllegalStateException because initialValue
 * cannot throw checked exceptions.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class ThreadLocalMac extends ThreadLocal {
    public final MacConfig config;

    public ThreadLocalMac(MacConfig macConfig) {
        this.config = macConfig;
    }

    @Override
    public final Mac initialValue() {
        try {
            Mac mac = (Mac) MacFactory.MAC.getInstance(MacConfig.getAlgorithm(this.config));
            mac.init(MacConfig.getKey(this.config));
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
