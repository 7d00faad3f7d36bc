/*
 * Holds one response of the category list: a count, next and previous strings, and a list of
 * categories. Only results has a getter, and with no constructor or setters its fields stay at
 * null and zero unless they are filled by reflection. Equality compares the list element by
 * element through StickerCategory.equals.
 */
package com.dorvetor.familyphotoframe.api.model.sticker;

import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.ToString;

@ToString
public final class StickerCategoryResponse {

    private int count;
    private String next;
    private String previous;
    @Getter
    private List<StickerCategory> results;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StickerCategoryResponse)) {
            return false;
        }
        StickerCategoryResponse response = (StickerCategoryResponse) o;
        return count == response.count
                && Objects.equals(next, response.next)
                && Objects.equals(previous, response.previous)
                && Objects.equals(results, response.results);
    }

    @Override
    public int hashCode() {
        int result = count;
        result = 31 * result + Objects.hashCode(next);
        result = 31 * result + Objects.hashCode(previous);
        result = 31 * result + Objects.hashCode(results);
        return result;
    }
}
