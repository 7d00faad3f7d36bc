package unnamed;

import com.vn.ralralor.entities.FilterInputSource;

/**
 * An editor's view model that applies a filter source to one of its pictures (the free-style
 * editor's photos and stickers).
 */
public interface FilterEditor {
    void applyFilter(int index, FilterInputSource filterInputSource);
}
