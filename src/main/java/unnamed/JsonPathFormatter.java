/*
 * Builds a path string starting with '$' from the first i entries of parallel arrays of entry
 * kinds, names and indices; kinds outside 1 to 5 add nothing.
 */
package unnamed;

public abstract class JsonPathFormatter {
    public static String formatPath(int i, int[] iArr, String[] strArr, int[] iArr2) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = iArr[i2];
            // For example kinds {1,3}, indices {0,_} and names {null,"id"} yield "$[0].id", while
            // a null name leaves a bare dot.
            if (i3 == 1 || i3 == 2) {
                sb.append('[');
                sb.append(iArr2[i2]);
                sb.append(']');
            } else if (i3 == 3 || i3 == 4 || i3 == 5) {
                sb.append('.');
                if (strArr[i2] != null) {
                    sb.append(strArr[i2]);
                }
            }
        }
        return sb.toString();
    }
}
