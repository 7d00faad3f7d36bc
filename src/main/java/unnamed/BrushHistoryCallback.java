package unnamed;

/**
 * Told by BrushDrawView after each stroke, undo and redo whether redo and undo are possible.
 */
public interface BrushHistoryCallback {
    void onHistoryChanged(boolean canRedo, boolean canUndo);
}
