package unnamed;

/**
 * The outcome of an editor's save (EditorViewModel.saveImage): on success the saved picture's
 * uri, otherwise the message (or the path that could not be published) to show.
 */
public final class SaveResult {
    private final boolean success;
    private final String path;
    private final String message;

    public SaveResult(boolean success, String path, String message) {
        this.success = success;
        this.path = path;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getPath() {
        return path;
    }

    public String getMessageRes() {
        return message;
    }
}
