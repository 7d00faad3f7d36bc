/*
 * Holds a filter category's name, thumbnail and list of Filter items behind getters, and gives the
 * class value equality, hashing and text over all three fields. Two instances with the same
 * contents compare equal and hash alike, including when fields are null.
 */
package com.vn.ralralor.entities;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCategory {
    private String category;
    private List<Filter> items;
    private String thumbnail;

    public final String getCategory() {
        return this.category;
    }

    public final List<Filter> getItems() {
        return this.items;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterCategory)) {
            return false;
        }
        final FilterCategory filterCategory = (FilterCategory)o;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal. The items lists
        // compare through List.equals, which checks element by element in order.
        return Intrinsics.areEqual(this.category, filterCategory.category) && Intrinsics.areEqual(this.thumbnail, filterCategory.thumbnail) && Intrinsics.areEqual(this.items, filterCategory.items);
    }

    @Override
    public int hashCode() {
        // Each field counts as 0 when null.
        final int hashCode = Objects.hashCode(this.category);
        final String thumbnail = this.thumbnail;
        int hashCode2 = 0;
        int hashCode3;
        if (thumbnail == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = thumbnail.hashCode();
        }
        final List<Filter> items = this.items;
        if (items != null) {
            hashCode2 = items.hashCode();
        }
        // Fields are combined in the order category, thumbnail, items, multiplying by 31 at each
        // step. For example, if all three are null the result is (0*31+0)*31+0 = 0.
        return ((hashCode * 31 + hashCode3) * 31 + hashCode2);
    }

    @Override
    public String toString() {
        return "FilterCategory(category=" + this.category + ", thumbnail=" + this.thumbnail + ", items=" + this.items + ')';
    }
}
