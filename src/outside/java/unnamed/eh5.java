/*
 * Keeps eleven Long values. The constructor fills them from the map that sd5.a parses out of a
 * string, and b() writes them back under integer keys 0 to 10.
 */
package unnamed;

import java.util.HashMap;

public final class eh5 extends sd5 {

    public Long b;
    public Long c;
    public Long d;
    public Long e;
    public Long f;
    public Long g;
    public Long h;
    public Long i;
    public Long j;
    public Long k;
    public Long l;

    public eh5(String serialized) {
        HashMap map = sd5.a(serialized);
        // A null map leaves all fields null, and a missing key gives null for that field alone.
        if (map != null) {
            b = (Long) map.get(0);
            c = (Long) map.get(1);
            d = (Long) map.get(2);
            e = (Long) map.get(3);
            f = (Long) map.get(4);
            g = (Long) map.get(5);
            h = (Long) map.get(6);
            i = (Long) map.get(7);
            j = (Long) map.get(8);
            k = (Long) map.get(9);
            l = (Long) map.get(10);
        }
    }

    @Override
    public final HashMap b() {
        // Every key from 0 to 10 is written even when its field is null, which HashMap allows, so
        // the keys line up with what the constructor reads.
        HashMap map = new HashMap();
        map.put(0, b);
        map.put(1, c);
        map.put(2, d);
        map.put(3, e);
        map.put(4, f);
        map.put(5, g);
        map.put(6, h);
        map.put(7, i);
        map.put(8, j);
        map.put(9, k);
        map.put(10, l);
        return map;
    }
}
