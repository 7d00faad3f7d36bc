/*
 * Resolves where a frame collage's data file lives under the app's external files directory and
 * turns that file's lines into PathData entries. listPathData builds the path through
 * getCollagePath, reads it with the inherited readLines, copies the lines into a list, then pairs
 * each raw line with its normalized form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.dorvetor.familyphotoframe.api.model.framecollage.PathData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FrameCollageStorage extends BaseStorage {
  public static final FrameCollageStorage INSTANCE = new FrameCollageStorage();

  public final String getCollagePath(Context context, String frameCollageId) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(frameCollageId, "frameCollageId");

    // The collage id is used directly as the file name inside the frame_collage subdirectory.
    var path = new File(context.getExternalFilesDir("frame_collage"), frameCollageId).getAbsolutePath();
    Intrinsics.checkNotNullExpressionValue(path, "File(context.getExternal\u2026meCollageId).absolutePath");
    return path;
  }

  public final List<PathData> listPathData(Context context, String frameCollageId) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(frameCollageId, "frameCollageId");
    var file = new File(getCollagePath(context, frameCollageId));
    var values1 = new ArrayList();
    var absolutePath = file.getAbsolutePath();
    Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
    var names = (List<String>) readLines(absolutePath);
    var iterator = names.iterator();

    while (iterator.hasNext()) {
      values1.add((String) iterator.next());
    }

    var values2 = new ArrayList();
    var iterator2 = ((ArrayList) values1).iterator();

    while (iterator2.hasNext()) {
      // Each line yields one PathData with the normalized text as title and the untouched line as
      // name, so the order and count of entries follow the file.
      String name = (String) iterator2.next();
      String title = StringNormalizer.normalize(name);
      var pathData = new PathData(title, name);
      values2.add(pathData);
    }

    return values2;
  }
}
