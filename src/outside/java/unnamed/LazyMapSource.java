/*
 * Abstract map source whose createSource wraps it in a MapSourceView.
 */
package unnamed;

import java.util.Map;

public abstract class LazyMapSource {
    public abstract Map toMap();

    public final NullableBaseTask createSource(int n) {
        MapSourceView view = new MapSourceView(this, 2);
        return view;
    }
}
