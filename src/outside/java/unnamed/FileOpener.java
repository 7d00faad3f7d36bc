/*
 * Declares one operation that opens a named file and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FileOpener {
   FileHandle openFile(String name) throws IOException;
}
