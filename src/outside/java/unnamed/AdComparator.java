/*
 * Orders wc5 values: ul5 instances sort after every other value and tie with one another. Other
 * pairs compare by their e() values when the scorer field is null. Otherwise they are ordered by
 * passing filterData and the pair to scorer.b and converting d() through g6a.a to an int.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class AdComparator implements Comparator {
    public final i65 scorer;
    public final tza filterData;

    public AdComparator(i65 scorer, tza filterData) {
        this.scorer = scorer;
        this.filterData = filterData;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        wc5 first = (wc5) obj;
        wc5 second = (wc5) obj2;
        i65 scorer = this.scorer;
        tza filterData = this.filterData;
        if (first instanceof ul5) {
            if (!(second instanceof ul5)) {
                return 1;
            }
            return 0;
        }
        if (second instanceof ul5) {
            return -1;
        }
        if (scorer == null) {
            return first.e().compareTo(second.e());
        }
        return (int) g6a.a(scorer.b(filterData, Arrays.asList(new wc5[]{first, second})).d());
    }
}
