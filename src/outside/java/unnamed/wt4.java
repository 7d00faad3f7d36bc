/*
 * Declares a, which takes a zu4 and a long, returns a vt4 and may throw IOException, and b, which
 * takes no arguments.
 */
package unnamed;

import java.io.IOException;

public interface wt4 {
    vt4 a(zu4 input, long value) throws IOException;

    void b();
}
