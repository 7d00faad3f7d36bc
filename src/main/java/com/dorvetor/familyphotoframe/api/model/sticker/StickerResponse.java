/*
 * Holds one page of sticker results parsed from an API response: a total count, next and previous
 * strings, and the list of ItemSticker entries. Only the list is exposed through a getter. equals,
 * hashCode and toString cover all four fields, so two responses match only when every field
 * matches, and all three methods accept null strings and a null list.
 */
package com.dorvetor.familyphotoframe.api.model.sticker;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class StickerResponse {
    private int count;
    private String next;
    private String previous;
    private List<ItemSticker> results;

    public final List<ItemSticker> getResults() {
        return results;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StickerResponse)) {
            return false;
        } else {
            StickerResponse response = (StickerResponse)other;
            // Fields are compared in declaration order. Intrinsics.areEqual treats two nulls as
            // equal and a null against a non-null value as different.
            if (this.count != response.count) {
                return false;
            } else if (!Intrinsics.areEqual(this.next, response.next)) {
                return false;
            } else if (!Intrinsics.areEqual(this.previous, response.previous)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.results, response.results);
            }
        }
    }

    @Override
    public int hashCode() {
        int count = this.count;
        int previousHash = 0;
        // Each field is folded in by multiplying by 31, and a null counts as 0; for example, count
        // 2 with every other field null gives ((2*31+0)*31+0)*31+0 = 59582.
        int result = count * 31;
        String value = this.next;
        int nextHash;
        if (value == null) {
            nextHash = 0;
        } else {
            nextHash = value.hashCode();
        }

        result = (result + nextHash) * 31;
        value = this.previous;
        if (value != null) {
            previousHash = value.hashCode();
        }

        return (result + previousHash) * 31 + Objects.hashCode(this.results);
    }

    @Override
    public String toString() {
        int count = this.count;
        String next = this.next;
        String previous = this.previous;
        List<ItemSticker> results = this.results;
        return "StickerResponse(count=" + count + ", next=" + next + ", previous=" + previous + ", results=" + results + ")";
    }
}
