/*
 * Declares a single accessor that returns a java.io.File.
 */
package unnamed;

import java.io.File;

public interface FileSource {
    File getFile();
}
