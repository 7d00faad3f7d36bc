/*
 * A String list of ad test device ids that starts with one entry. Its lookup and removal overrides
 * return a not-found result for non-String arguments instead of searching, while null and String
 * arguments go to the ArrayList versions.
 */
package com.dorvetor.framephoto;

import java.util.ArrayList;

public final class TestDeviceList extends ArrayList<String> {

    public boolean baseContains(String string) {
        return super.contains(string);
    }

    public int baseIndexOf(String string) {
        return super.indexOf(string);
    }

    public int baseLastIndexOf(String string) {
        return super.lastIndexOf(string);
    }

    public boolean baseRemove(String string) {
        return super.remove(string);
    }

    public int baseSize() {
        return super.size();
    }

    @Override
    public final boolean contains(Object s) {
        // The condition is true only for a non-null non-String. For example, contains(5) returns
        // false at once, while contains(null) still searches for a null element.
        if (s != null ? !(s instanceof String) : false) {
            return false;
        } else {
            return this.baseContains((String) s);
        }
    }

    @Override
    public final int indexOf(Object s) {
        if (s != null ? !(s instanceof String) : false) {
            return -1;
        } else {
            return this.baseIndexOf((String) s);
        }
    }

    @Override
    public final int lastIndexOf(Object s) {
        if (s != null ? !(s instanceof String) : false) {
            return -1;
        } else {
            return this.baseLastIndexOf((String) s);
        }
    }

    @Override
    public final boolean remove(Object s) {
        if (s != null ? !(s instanceof String) : false) {
            return false;
        } else {
            return this.baseRemove((String) s);
        }
    }

    @Override
    public final int size() {
        return this.baseSize();
    }

    /**
     * Seeds the list, so a new instance has size 1.
     */
    TestDeviceList() {
        add("YOUR_TEST_DEVICE_ID");
    }
}
