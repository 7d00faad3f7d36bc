/*
 * Holds one entry of the model version payload: a model name, an app label, a published version
 * string and a last update time, compared by value over all four fields. The defaulting
 * constructor lets any caller, the no-argument one included, fill chosen arguments with an empty
 * string or 0.
 */
package com.dorvetor.familyphotoframe.api.model.modelversion;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;

public final class ModelVersion {
	@SerializedName("app_label")
	private String appLabel;
	/**
	 * Has no annotation, so Gson reads it from the JSON key model.
	 */
	private String model;
	@SerializedName("last_updated_at")
	private long lastUpdatedAt;
	@SerializedName("publish_version")
	private String publishVersion;

	/**
	 * Mask 15 sets bits 1, 2, 4 and 8, so all three nulls and the 0 are replaced by defaults
	 * before the null checks in the main constructor run.
	 */
	public ModelVersion() {
		this(null, null, null, 0L, 15, null);
	}

	/**
	 * Each string must be non-null, and the checks fail at once on null.
	 */
	public ModelVersion(String model, String appLabel, String publishVersion, long lastUpdatedAt) {
		Intrinsics.checkNotNullParameter(model, "model");
		Intrinsics.checkNotNullParameter(appLabel, "appLabel");
		Intrinsics.checkNotNullParameter(publishVersion, "publishVersion");
		this.model = model;
		this.appLabel = appLabel;
		this.publishVersion = publishVersion;
		this.lastUpdatedAt = lastUpdatedAt;
	}

	// Each bit set in mask replaces the matching argument with its default value.
	public ModelVersion(String model, String appLabel, String publishVersion, long lastUpdatedAt, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? "" : model,
				(mask & 2) != 0 ? "" : appLabel,
				(mask & 4) != 0 ? "" : publishVersion,
				(mask & 8) != 0 ? 0L : lastUpdatedAt);
	}

	public final String getPublishVersion() {
		return this.publishVersion;
	}

	// The sync code reads the published version as `value`.
	public final String getValue() {
		return this.publishVersion;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ModelVersion)) {
			return false;
		} else {
			ModelVersion version = (ModelVersion)other;
			if (!Intrinsics.areEqual(this.model, version.model)) {
				return false;
			} else if (!Intrinsics.areEqual(this.appLabel, version.appLabel)) {
				return false;
			} else if (!Intrinsics.areEqual(this.publishVersion, version.publishVersion)) {
				return false;
			} else {
				return this.lastUpdatedAt == version.lastUpdatedAt;
			}
		}
	}

	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals. A null string adds 0, and
		// Long.hashCode folds the two halves of the timestamp together.
		return ((Objects.hashCode(this.model) * 31 + Objects.hashCode(this.appLabel)) * 31 + Objects.hashCode(this.publishVersion)) * 31 + Long.hashCode(this.lastUpdatedAt);
	}

	@Override
	public String toString() {
		return "ModelVersion(model=" + this.model + ", appLabel=" + this.appLabel + ", publishVersion=" + this.publishVersion + ", lastUpdatedAt=" + this.lastUpdatedAt + ")";
	}
}
