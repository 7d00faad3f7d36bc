/*
 * Pairs a preset category id with a response string and passes the pair between Android components
 * as a Parcelable. The constructor requires both fields to be non-null, which lets hashCode call
 * hashCode on them directly.
 */
package com.dorvetor.familyphotoframe.api.model.preset;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PresetOfCategory implements Parcelable {
	/**
	 * Android looks up this static field by name to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<PresetOfCategory> CREATOR = new PresetOfCategory.Creator();
	private String presetCategoryId;
	private String response;

	public PresetOfCategory(String presetCategoryId, String response) {
		Intrinsics.checkNotNullParameter(presetCategoryId, "presetCategoryId");
		Intrinsics.checkNotNullParameter(response, "response");
		this.presetCategoryId = presetCategoryId;
		this.response = response;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PresetOfCategory)) {
			return false;
		} else {
			PresetOfCategory category = (PresetOfCategory)other;
			if (!Intrinsics.areEqual(this.presetCategoryId, category.presetCategoryId)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.response, category.response);
			}
		}
	}

	@Override
	public int hashCode() {
		return this.presetCategoryId.hashCode() * 31 + this.response.hashCode();
	}

	@Override
	public String toString() {
		return "PresetOfCategory(presetCategoryId=" + this.presetCategoryId + ", response=" + this.response + ")";
	}

	/**
	 * Writes the id first and the response second. createFromParcel reads them in that same order,
	 * so the two methods must change together.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeString(this.presetCategoryId);
		out.writeString(this.response);
	}

	public static final class Creator implements Parcelable.Creator<PresetOfCategory> {
		@Override
		public final PresetOfCategory createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Java evaluates arguments left to right, so the first readString gets the id. A null
			// read from the parcel would fail the constructor's null check.
			return new PresetOfCategory(parcel.readString(), parcel.readString());
		}

		@Override
		public final PresetOfCategory[] newArray(int size) {
			return new PresetOfCategory[size];
		}
	}
}
