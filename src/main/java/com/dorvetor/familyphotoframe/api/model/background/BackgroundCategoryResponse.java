/*
 * Wraps one page of category results together with a count and next and previous values. Only the
 * results list has a getter, while equals, hashCode and toString cover all four fields.
 */
package com.dorvetor.familyphotoframe.api.model.background;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundCategoryResponse {
    private int count;
    private String next;
    private String previous;
    /**
     * No constructor or setter here assigns these fields, so they stay 0 or null unless filled by
     * reflection; getResults can therefore return null.
     */
    private List<BackgroundCategory> results;

    public final List<BackgroundCategory> getResults() {
        return results;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackgroundCategoryResponse)) return false;
        BackgroundCategoryResponse other = (BackgroundCategoryResponse) o;
        if (count != other.count) return false;
        if (!Intrinsics.areEqual(next, other.next)) return false;
        if (!Intrinsics.areEqual(previous, other.previous)) return false;
        // List equality is element-wise and in order, using BackgroundCategory.equals on each
        // item.
        return Intrinsics.areEqual(results, other.results);
    }

    @Override
    public int hashCode() {
        int result = count;
        result = 31 * result + (next == null ? 0 : next.hashCode());
        result = 31 * result + (previous == null ? 0 : previous.hashCode());
        // A null results list hashes as 0.
        result = 31 * result + (Objects.hashCode(results));
        return result;
    }

    @Override
    public String toString() {
        return "BackgroundCategoryResponse(count=" + count + ", next=" + next + ", previous=" + previous + ", results=" + results + ")";
    }
}
