/*
 * Writes the name "params" and then an object that holds "error_description" only when a
 * description is present, so a null description yields "params": {}; the writer must be inside an
 * open JSON object.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public final class ErrorParamsWriter
  implements JsonPayload
{
  public final String errorDescription;
  
  public ErrorParamsWriter(String errorDescription)
  {
    this.errorDescription = errorDescription;
  }
  
  @Override
  public final void write(JsonWriter writer)
    throws IOException
  {
    Object obj = JsonEventLog.lock;
    writer.name("params")
      .beginObject();
    if (errorDescription != null) {
      writer.name("error_description")
        .value(errorDescription);
    }
    writer.endObject();
  }
}
