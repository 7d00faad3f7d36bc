/*
 * Gson target for one page of text presets, with a count, next and previous strings and the result
 * list, compared and hashed by value over all four fields.
 */
package com.dorvetor.familyphotoframe.api.model.preset;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PresetResponse {
	private int count;
	private String next;
	private String previous;
	private List<TextPreset> results;

	public final List<TextPreset> getResults() {
		return this.results;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PresetResponse)) {
			return false;
		} else {
			PresetResponse response = (PresetResponse)other;
			// Compares the primitive count first, then the nullable fields through
			// Intrinsics.areEqual, which counts two nulls as equal.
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
		// Integer.hashCode returns the count itself. With count 2 and every other field null, the
		// result is ((2*31 + 0)*31 + 0)*31 + 0 = 59582.
		int countHash = Integer.hashCode(this.count);
		int zero = 0;
		int result = countHash * 31;
		String next = this.next;
		int fieldHash;
		// next, previous and results may be null, and then they add 0.
		if (next == null) {
			fieldHash = 0;
		} else {
			fieldHash = next.hashCode();
		}

		result = (result + fieldHash) * 31;
		String previous = this.previous;
		fieldHash = zero;
		if (previous != null) {
			fieldHash = previous.hashCode();
		}

		return (result + fieldHash) * 31 + Objects.hashCode(this.results);
	}

	@Override
	public String toString() {
		return "PresetResponse(count=" + this.count + ", next=" + this.next + ", previous=" + this.previous + ", results=" + this.results + ")";
	}
}
