/*
 * Holds a count, two nullable strings named next and previous, and a list of Font objects, with
 * value equality over all four fields. Only the list is exposed, through getResults.
 */
package com.dorvetor.familyphotoframe.api.model.font;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FontResponse {
    private int count;
    private String next;
    private String previous;
    private List<Font> results;

    public final List<Font> getResults() {
        return results;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof FontResponse))
            return false;
        FontResponse fontResponse = (FontResponse) obj;
        // The int count is compared first so that a mismatch returns before any string or list
        // comparison. The list comparison goes element by element through each Font's own equals.
        if (this.count != fontResponse.count || !Intrinsics.areEqual(this.next, fontResponse.next) || !Intrinsics.areEqual(this.previous, fontResponse.previous))
            return false;
        return Intrinsics.areEqual(this.results, fontResponse.results);
    }

    @Override
    public int hashCode() {
        int i = this.count * 31;
        String str = this.next;
        // next and previous may be null and hash as 0. So may results.
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.previous;
        return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + Objects.hashCode(this.results);
    }

    @Override
    public String toString() {
        return "FontResponse(count=" + this.count + ", next=" + this.next + ", previous=" + this.previous + ", results=" + this.results + ')';
    }
}
