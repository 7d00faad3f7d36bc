/*
 * Static helpers that forward through the nested Impl class to ListView's own scroll calls: a
 * reports whether the list can scroll in direction i (negative up, positive down), and b scrolls
 * it by i pixels.
 */
package unnamed;

import android.widget.ListView;

public abstract class ListViewScrollCompat {

    public abstract static class Impl {
        public static boolean a(ListView listView, int i) {
            return listView.canScrollList(i);
        }

        public static void b(ListView listView, int i) {
            listView.scrollListBy(i);
        }
    }

    public static boolean a(ListView listView, int i) {
        return Impl.a(listView, i);
    }

    public static void b(ListView listView, int i) {
        Impl.b(listView, i);
    }
}
