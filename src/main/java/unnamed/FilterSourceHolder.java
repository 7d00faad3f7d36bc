package unnamed;

import com.vn.ralralor.entities.FilterInputSource;

import java.util.List;

/**
 * Holds the filter sources of every picture in an editor (BaseEditActivity); FilterSourceListUpdater
 * replaces them with copies when the template reports new ones.
 */
public interface FilterSourceHolder {
    List<FilterInputSource> getFilterSources();
}
