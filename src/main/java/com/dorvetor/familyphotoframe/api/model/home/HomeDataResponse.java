/*
 * Gson target for the home data payload, carrying three category lists read from the JSON keys
 * named in the annotations. Each list starts as an empty ArrayList, so a key absent from the JSON
 * leaves an empty list rather than null.
 */
package com.dorvetor.familyphotoframe.api.model.home;

import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory;
import com.dorvetor.familyphotoframe.api.model.frame.FrameCategory;
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HomeDataResponse {
	@SerializedName("background_categories")
	private List<BackgroundCategory> backgroundCategoryList = new ArrayList<>();
	/**
	 * The JSON key photo_categories feeds the frame category list.
	 */
	@SerializedName("photo_categories")
	private List<FrameCategory> frameCategoryList = new ArrayList<>();
	@SerializedName("sticker_categories")
	private List<StickerCategory> stickerCategoryList = new ArrayList<>();

	public final List<BackgroundCategory> getBackgroundCategoryList() {
		return this.backgroundCategoryList;
	}

	public final List<FrameCategory> getFrameCategoryList() {
		return this.frameCategoryList;
	}

	public final List<StickerCategory> getStickerCategoryList() {
		return this.stickerCategoryList;
	}
}
