package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoMimeTypes {
    /** Sets the MIME types of content that the editor accepts. */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        // Stores the given array reference, replacing any earlier value.
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
