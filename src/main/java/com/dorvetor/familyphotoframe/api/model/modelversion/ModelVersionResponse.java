/*
 * Gson target for the model version payload: eleven ModelVersion entries, one per content kind
 * such as photo, sticker, font, background and preset text, most with a separate entry for their
 * category. The fields have no initializer, so any key missing from the JSON leaves that entry
 * null and its getter returns null, and callers must check before reading a version. equals,
 * hashCode and toString all cover the same eleven fields in the same order.
 */
package com.dorvetor.familyphotoframe.api.model.modelversion;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class ModelVersionResponse {
	/**
	 * Without an annotation the JSON key is the field name, photo. The annotated fields below map
	 * to all-lowercase keys such as photocategory.
	 */
	private ModelVersion photo;
	@SerializedName("photocategory")
	private ModelVersion photoCategory;
	@SerializedName("photosticker")
	private ModelVersion photoSticker;
	@SerializedName("photostickercategory")
	private ModelVersion photoStickerCategory;
	private ModelVersion font;
	private ModelVersion sticker;
	@SerializedName("stickercategory")
	private ModelVersion stickerCategory;
	private ModelVersion background;
	@SerializedName("backgroundcategory")
	private ModelVersion backgroundCategory;
	@SerializedName("presettext")
	private ModelVersion presetText;
	@SerializedName("presettextcategory")
	private ModelVersion presetTextCategory;

	/**
	 * Like every getter here, returns the stored entry itself, or null when the payload lacked its
	 * key.
	 */
	public final ModelVersion getBackground() {
		return this.background;
	}

	public final ModelVersion getBackgroundCategory() {
		return this.backgroundCategory;
	}

	public final ModelVersion getFont() {
		return this.font;
	}

	public final ModelVersion getPhoto() {
		return this.photo;
	}

	public final ModelVersion getPhotoCategory() {
		return this.photoCategory;
	}

	public final ModelVersion getPhotoSticker() {
		return this.photoSticker;
	}

	public final ModelVersion getPhotoStickerCategory() {
		return this.photoStickerCategory;
	}

	public final ModelVersion getPresetText() {
		return this.presetText;
	}

	public final ModelVersion getPresetTextCategory() {
		return this.presetTextCategory;
	}

	public final ModelVersion getSticker() {
		return this.sticker;
	}

	public final ModelVersion getStickerCategory() {
		return this.stickerCategory;
	}

	/**
	 * Compares the eleven entries one by one in declaration order and stops at the first
	 * difference. Intrinsics.areEqual treats two nulls as equal and otherwise defers to
	 * ModelVersion.equals, which compares all four of its fields.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ModelVersionResponse)) {
			return false;
		} else {
			ModelVersionResponse response = (ModelVersionResponse)other;
			if (!Intrinsics.areEqual(this.photo, response.photo)) {
				return false;
			} else if (!Intrinsics.areEqual(this.photoCategory, response.photoCategory)) {
				return false;
			} else if (!Intrinsics.areEqual(this.photoSticker, response.photoSticker)) {
				return false;
			} else if (!Intrinsics.areEqual(this.photoStickerCategory, response.photoStickerCategory)) {
				return false;
			} else if (!Intrinsics.areEqual(this.font, response.font)) {
				return false;
			} else if (!Intrinsics.areEqual(this.sticker, response.sticker)) {
				return false;
			} else if (!Intrinsics.areEqual(this.stickerCategory, response.stickerCategory)) {
				return false;
			} else if (!Intrinsics.areEqual(this.background, response.background)) {
				return false;
			} else if (!Intrinsics.areEqual(this.backgroundCategory, response.backgroundCategory)) {
				return false;
			} else if (!Intrinsics.areEqual(this.presetText, response.presetText)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.presetTextCategory, response.presetTextCategory);
			}
		}
	}

	/**
	 * Hashes every field through Objects.hashCode, so a null field counts as 0. This is the usual 31-fold: with two fields a and b the result would be
	 * a*31 + b.
	 */
	@Override
	public int hashCode() {
		// The first field ends up multiplied by 31 to the tenth power, so the sum wraps around the
		// int range for most inputs. Wrapping is normal int behaviour and keeps equal objects
		// hashing equal, and a null entry still contributes 0 at its position.
		return (((((((((Objects.hashCode(this.photo) * 31 + Objects.hashCode(this.photoCategory)) * 31 + Objects.hashCode(this.photoSticker)) * 31 + Objects.hashCode(this.photoStickerCategory)) * 31 + Objects.hashCode(this.font)) * 31 + Objects.hashCode(this.sticker)) * 31 + Objects.hashCode(this.stickerCategory)) * 31 + Objects.hashCode(this.background)) * 31 + Objects.hashCode(this.backgroundCategory)) * 31 + Objects.hashCode(this.presetText)) * 31 + Objects.hashCode(this.presetTextCategory);
	}

	@Override
	public String toString() {
		// Copies each field into a local before concatenating. A null entry prints as the text
		// null, and a present one prints through ModelVersion.toString.
		ModelVersion photo = this.photo;
		ModelVersion photoCategory = this.photoCategory;
		ModelVersion photoSticker = this.photoSticker;
		ModelVersion photoStickerCategory = this.photoStickerCategory;
		ModelVersion font = this.font;
		ModelVersion sticker = this.sticker;
		ModelVersion stickerCategory = this.stickerCategory;
		ModelVersion background = this.background;
		ModelVersion backgroundCategory = this.backgroundCategory;
		ModelVersion presetText = this.presetText;
		ModelVersion presetTextCategory = this.presetTextCategory;
		return "ModelVersionResponse(photo=" + photo + ", photoCategory=" + photoCategory + ", photoSticker=" + photoSticker + ", photoStickerCategory=" + photoStickerCategory + ", font=" + font + ", sticker=" + sticker + ", stickerCategory=" + stickerCategory + ", background=" + background + ", backgroundCategory=" + backgroundCategory + ", presetText=" + presetText + ", presetTextCategory=" + presetTextCategory + ")";
	}
}
