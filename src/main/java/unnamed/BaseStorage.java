package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's file stores: small text files of one entry per line, kept next to the files
 * they list.
 */
public abstract class BaseStorage {

  /**
   * The lines of the file at path, in file order, without their line ends. A missing or unreadable
   * file reads as no lines.
   */
  public final List<String> readLines(String path) {
    List<String> lines = new ArrayList<>();
    File file = new File(path);
    if (!file.isFile()) {
      return lines;
    }
    try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
      String line;
      while ((line = reader.readLine()) != null) {
        if (!line.isEmpty()) {
          lines.add(line);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return lines;
  }

  /**
   * Writes the lines to the file at path, one per line, replacing what it held.
   */
  public final void writeLines(String path, List<String> lines) throws IOException {
    try (Writer writer = new FileWriter(path)) {
      for (String line : lines) {
        writer.write(line);
        writer.write('\n');
      }
    }
  }
}
