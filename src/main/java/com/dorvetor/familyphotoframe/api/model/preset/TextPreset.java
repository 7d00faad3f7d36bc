/*
 * Models one text preset. Gson fills the remote fields, mapping the image, thumbnail and zip URLs
 * and a nested TextPresetData from annotated JSON keys, while setters update the local file paths
 * and the downloaded, update, downloading, progress and selected state on the same object. The
 * constructors and setters keep every String and the data object non-null, and the mask
 * constructor supplies empty strings, false, 0 or a default data object for any argument whose bit
 * is set. Instances cross Android component boundaries as a Parcelable, and writeToParcel and the
 * nested Creator must keep one shared field order.
 */
package com.dorvetor.familyphotoframe.api.model.preset;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;

public final class TextPreset implements Parcelable {
	/**
	 * Android looks up this static field under this exact name to rebuild presets from a Parcel.
	 */
	public static final Parcelable.Creator<TextPreset> CREATOR = new TextPreset.Creator();
	/**
	 * id and presetCategoryId have no annotation, so Gson matches them to JSON keys of the same
	 * names.
	 */
	private String id;
	private String presetCategoryId;
	@SerializedName("image_url")
	private String url;
	@SerializedName("image_thumbnail_url")
	private String thumbUrl;
	@SerializedName("zip_file_url")
	private String zipFileUrl;
	/**
	 * From here on only textPresetData carries an annotation. The remaining fields also take JSON
	 * keys equal to their names if the payload has them, and otherwise keep the defaults set by
	 * the no-argument constructor.
	 */
	private boolean isDownloaded;
	@SerializedName("data")
	private TextPresetData textPresetData;
	private String path;
	private String thumb;
	private String textFontPath;
	private String textFontThumb;
	private boolean isAsset;
	private boolean isUpdate;
	private boolean isDownloading;
	/**
	 * progress is a plain int with no range check here. Any value set is stored, parcelled and
	 * compared as is.
	 */
	private int progress;
	private boolean isSelected;

	/**
	 * 65535 sets the low sixteen bits, one per field, so every argument is replaced before any
	 * null check runs. Strings become empty, flags false, progress 0 and textPresetData a fresh
	 * default.
	 */
	public TextPreset() {
		this(null, null, null, null, null, false, null, null, null, null, null, false, false, false, 0, false, 65535, null);
	}

	/**
	 * All ten reference parameters must be non-null, and the checks fail at once otherwise. The
	 * five booleans and progress take any value.
	 */
	public TextPreset(String id, String presetCategoryId, String url, String thumbUrl, String zipFileUrl, boolean isDownloaded, TextPresetData textPresetData, String path, String thumb, String textFontPath, String textFontThumb, boolean isAsset, boolean isUpdate, boolean isDownloading, int progress, boolean isSelected) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(presetCategoryId, "presetCategoryId");
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
		Intrinsics.checkNotNullParameter(zipFileUrl, "zipFileUrl");
		Intrinsics.checkNotNullParameter(textPresetData, "textPresetData");
		Intrinsics.checkNotNullParameter(path, "path");
		Intrinsics.checkNotNullParameter(thumb, "thumb");
		Intrinsics.checkNotNullParameter(textFontPath, "textFontPath");
		Intrinsics.checkNotNullParameter(textFontThumb, "textFontThumb");
		this.id = id;
		this.presetCategoryId = presetCategoryId;
		this.url = url;
		this.thumbUrl = thumbUrl;
		this.zipFileUrl = zipFileUrl;
		this.isDownloaded = isDownloaded;
		this.textPresetData = textPresetData;
		this.path = path;
		this.thumb = thumb;
		this.textFontPath = textFontPath;
		this.textFontThumb = textFontThumb;
		this.isAsset = isAsset;
		this.isUpdate = isUpdate;
		this.isDownloading = isDownloading;
		this.progress = progress;
		this.isSelected = isSelected;
	}

	// Each bit set in mask replaces the matching argument with its default value.
	public TextPreset(String id, String presetCategoryId, String url, String thumbUrl, String zipFileUrl, boolean isDownloaded, TextPresetData textPresetData, String path, String thumb, String textFontPath, String textFontThumb, boolean isAsset, boolean isUpdate, boolean isDownloading, int progress, boolean isSelected, int mask, DefaultConstructorMarker marker) {
		// Bit values double per position, from 1 for id up to 0x8000 for isSelected, so mask 64
		// alone replaces only textPresetData.
		this((mask & 1) != 0 ? "" : id,
				(mask & 2) != 0 ? "" : presetCategoryId,
				(mask & 4) != 0 ? "" : url,
				(mask & 8) != 0 ? "" : thumbUrl,
				(mask & 16) != 0 ? "" : zipFileUrl,
				(mask & 32) != 0 ? false : isDownloaded,
				(mask & 64) != 0
						? new TextPresetData(null, null, null, null, null, null, 0.0F, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F, null, null, 0.0F, 0.0F, false, false, false, false, 134217727, null)
						: textPresetData,
				(mask & 128) != 0 ? "" : path,
				(mask & 256) != 0 ? "" : thumb,
				(mask & 512) != 0 ? "" : textFontPath,
				(mask & 1024) != 0 ? "" : textFontThumb,
				(mask & 2048) != 0 ? false : isAsset,
				(mask & 4096) != 0 ? false : isUpdate,
				(mask & 8192) != 0 ? false : isDownloading,
				(mask & 16384) != 0 ? 0 : progress,
				(mask & 0x8000) != 0 ? false : isSelected);
	}

	/**
	 * Like every String setter in this class, rejects null, so the constructor's non-null rule
	 * still holds after construction.
	 */
	public final void setTextFontThumb(String textFontThumb) {
		Intrinsics.checkNotNullParameter(textFontThumb, "<set-?>");
		this.textFontThumb = textFontThumb;
	}

	public final void setTextPresetData(TextPresetData textPresetData) {
		Intrinsics.checkNotNullParameter(textPresetData, "<set-?>");
		this.textPresetData = textPresetData;
	}

	public final void setThumb(String thumb) {
		Intrinsics.checkNotNullParameter(thumb, "<set-?>");
		this.thumb = thumb;
	}

	public final void setThumbUrl(String thumbUrl) {
		Intrinsics.checkNotNullParameter(thumbUrl, "<set-?>");
		this.thumbUrl = thumbUrl;
	}

	public final void setUpdate(boolean isUpdate) {
		this.isUpdate = isUpdate;
	}

	public final void setUrl(String url) {
		Intrinsics.checkNotNullParameter(url, "<set-?>");
		this.url = url;
	}

	public final void setZipFileUrl(String zipFileUrl) {
		Intrinsics.checkNotNullParameter(zipFileUrl, "<set-?>");
		this.zipFileUrl = zipFileUrl;
	}

	/**
	 * Compares only the three remote URLs, using TextUtils.equals so that two nulls match. Ids,
	 * local paths, data and flags are ignored, so two presets can match here while equals says
	 * they differ.
	 */
	public final boolean hasSameUrls(TextPreset textPreset) {
		Intrinsics.checkNotNullParameter(textPreset, "textPreset");
		return TextUtils.equals(this.url, textPreset.url) && TextUtils.equals(this.thumbUrl, textPreset.thumbUrl) && TextUtils.equals(this.zipFileUrl, textPreset.zipFileUrl);
	}

	public final String getId() {
		return this.id;
	}

	public final String getPath() {
		return this.path;
	}

	public final String getPresetCategoryId() {
		return this.presetCategoryId;
	}

	public final String getTextFontPath() {
		return this.textFontPath;
	}

	public final String getTextFontThumb() {
		return this.textFontThumb;
	}

	public final TextPresetData getTextPresetData() {
		return this.textPresetData;
	}

	public final String getThumb() {
		return this.thumb;
	}

	public final String getThumbUrl() {
		return this.thumbUrl;
	}

	public final String getUrl() {
		return this.url;
	}

	public final String getZipFileUrl() {
		return this.zipFileUrl;
	}

	public final boolean isAsset() {
		return this.isAsset;
	}

	public final boolean isDownloaded() {
		return this.isDownloaded;
	}

	public final boolean isDownloading() {
		return this.isDownloading;
	}

	/**
	 * Needs both flags. Downloaded true with update false gives true, downloaded true with update
	 * true gives false, and anything not yet downloaded gives false.
	 */
	public final boolean isReadyToUse() {
		return this.isDownloaded && !this.isUpdate;
	}

	public final boolean isSelected() {
		return this.isSelected;
	}

	public final boolean isUpdate() {
		return this.isUpdate;
	}

	public final void setAsset(boolean isAsset) {
		this.isAsset = isAsset;
	}

	public final void setDownloaded(boolean isDownloaded) {
		this.isDownloaded = isDownloaded;
	}

	public final void setDownloading(boolean isDownloading) {
		this.isDownloading = isDownloading;
	}

	public final void setId(String id) {
		Intrinsics.checkNotNullParameter(id, "<set-?>");
		this.id = id;
	}

	public final void setPath(String path) {
		Intrinsics.checkNotNullParameter(path, "<set-?>");
		this.path = path;
	}

	public final void setPresetCategoryId(String presetCategoryId) {
		Intrinsics.checkNotNullParameter(presetCategoryId, "<set-?>");
		this.presetCategoryId = presetCategoryId;
	}

	public final void setProgress(int progress) {
		this.progress = progress;
	}

	public final void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public final void setTextFontPath(String textFontPath) {
		Intrinsics.checkNotNullParameter(textFontPath, "<set-?>");
		this.textFontPath = textFontPath;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Checks all sixteen fields in declaration order, including the changing progress, downloading
	 * and selected state. So a copy taken before a progress change no longer equals the preset.
	 * textPresetData is compared through its own equals.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof TextPreset)) {
			return false;
		} else {
			TextPreset preset = (TextPreset)other;
			if (!Intrinsics.areEqual(this.id, preset.id)) {
				return false;
			} else if (!Intrinsics.areEqual(this.presetCategoryId, preset.presetCategoryId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.url, preset.url)) {
				return false;
			} else if (!Intrinsics.areEqual(this.thumbUrl, preset.thumbUrl)) {
				return false;
			} else if (!Intrinsics.areEqual(this.zipFileUrl, preset.zipFileUrl)) {
				return false;
			} else if (this.isDownloaded != preset.isDownloaded) {
				return false;
			} else if (!Intrinsics.areEqual(this.textPresetData, preset.textPresetData)) {
				return false;
			} else if (!Intrinsics.areEqual(this.path, preset.path)) {
				return false;
			} else if (!Intrinsics.areEqual(this.thumb, preset.thumb)) {
				return false;
			} else if (!Intrinsics.areEqual(this.textFontPath, preset.textFontPath)) {
				return false;
			} else if (!Intrinsics.areEqual(this.textFontThumb, preset.textFontThumb)) {
				return false;
			} else if (this.isAsset != preset.isAsset) {
				return false;
			} else if (this.isUpdate != preset.isUpdate) {
				return false;
			} else if (this.isDownloading != preset.isDownloading) {
				return false;
			} else if (this.progress != preset.progress) {
				return false;
			} else {
				return this.isSelected == preset.isSelected;
			}
		}
	}

	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals. Booleans add 1 or 0, and a null object
		// field adds 0.
		int result = ((((Objects.hashCode(this.id) * 31 + Objects.hashCode(this.presetCategoryId)) * 31 + Objects.hashCode(this.url)) * 31 + Objects.hashCode(this.thumbUrl)) * 31 + Objects.hashCode(this.zipFileUrl)) * 31;
		int downloaded = this.isDownloaded ? 1 : 0;

		// progress is added as its raw int value. The int arithmetic wraps, which still keeps
		// equal presets hashing equal.
		result = (((((((((result + downloaded) * 31 + Objects.hashCode(this.textPresetData)) * 31 + Objects.hashCode(this.path)) * 31 + Objects.hashCode(this.thumb)) * 31 + Objects.hashCode(this.textFontPath)) * 31 + Objects.hashCode(this.textFontThumb)) * 31 + (this.isAsset ? 1 : 0)) * 31 + (this.isUpdate ? 1 : 0)) * 31 + (this.isDownloading ? 1 : 0)) * 31 + this.progress;
		int selected = this.isSelected ? 1 : 0;

		return result * 31 + selected;
	}

	@Override
	public String toString() {
		// Reads every field into a local first, then concatenates all sixteen. textPresetData
		// prints through its own toString.
		String id = this.id;
		String presetCategoryId = this.presetCategoryId;
		String url = this.url;
		String thumbUrl = this.thumbUrl;
		String zipFileUrl = this.zipFileUrl;
		boolean isDownloaded = this.isDownloaded;
		TextPresetData textPresetData = this.textPresetData;
		String path = this.path;
		String thumb = this.thumb;
		String textFontPath = this.textFontPath;
		String textFontThumb = this.textFontThumb;
		boolean isAsset = this.isAsset;
		boolean isUpdate = this.isUpdate;
		boolean isDownloading = this.isDownloading;
		int progress = this.progress;
		boolean isSelected = this.isSelected;
		return "TextPreset(id=" + id + ", presetCategoryId=" + presetCategoryId + ", url=" + url + ", thumbUrl=" + thumbUrl + ", zipFileUrl=" + zipFileUrl + ", isDownloaded=" + isDownloaded + ", textPresetData=" + textPresetData + ", path=" + path + ", thumb=" + thumb + ", textFontPath=" + textFontPath + ", textFontThumb=" + textFontThumb + ", isAsset=" + isAsset + ", isUpdate=" + isUpdate + ", isDownloading=" + isDownloading + ", progress=" + progress + ", isSelected=" + isSelected + ")";
	}

	/**
	 * The write order is the contract with Creator.createFromParcel: five strings, isDownloaded,
	 * the nested data, four strings, isAsset, isUpdate, isDownloading, progress, then isSelected.
	 * Any field added, removed or moved must change on both sides at once, or every later value is
	 * read into the wrong field.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeString(this.id);
		out.writeString(this.presetCategoryId);
		out.writeString(this.url);
		out.writeString(this.thumbUrl);
		out.writeString(this.zipFileUrl);
		// Booleans go out as int 1 or 0. The byte and int locals only hold that value before
		// writeInt, and the reader turns any nonzero int back into true.
		byte byteFlag;
		if (this.isDownloaded) {
			byteFlag = 1;
		} else {
			byteFlag = 0;
		}

		out.writeInt(byteFlag);
		// The nested data is written inline with no class name or null marker, so textPresetData
		// must be non-null here. For the same reason the reader calls TextPresetData.CREATOR
		// directly.
		this.textPresetData.writeToParcel(out, flags);
		out.writeString(this.path);
		out.writeString(this.thumb);
		out.writeString(this.textFontPath);
		out.writeString(this.textFontThumb);
		int intFlag;
		if (this.isAsset) {
			intFlag = 1;
		} else {
			intFlag = 0;
		}

		out.writeInt(intFlag);
		if (this.isUpdate) {
			intFlag = 1;
		} else {
			intFlag = 0;
		}

		out.writeInt(intFlag);
		if (this.isDownloading) {
			byteFlag = 1;
		} else {
			byteFlag = 0;
		}

		out.writeInt(byteFlag);
		// progress is written as a raw int between the downloading flag and the selected flag.
		out.writeInt(this.progress);
		byte selectedFlag;
		if (this.isSelected) {
			selectedFlag = 1;
		} else {
			selectedFlag = 0;
		}

		out.writeInt(selectedFlag);
	}

	public static final class Creator implements Parcelable.Creator<TextPreset> {
		@Override
		public final TextPreset createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Java evaluates arguments left to right, which is what makes these reads follow the
			// write order. A null string read back fails the constructor's null check.
			return new TextPreset(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, TextPresetData.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0);
		}

		@Override
		public final TextPreset[] newArray(int size) {
			return new TextPreset[size];
		}
	}
}
