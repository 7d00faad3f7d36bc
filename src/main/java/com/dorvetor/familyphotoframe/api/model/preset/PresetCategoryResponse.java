/*
 * Gson target for one page of text preset categories. Only results has a getter, and it returns
 * null when the JSON has no results key.
 */
package com.dorvetor.familyphotoframe.api.model.preset;

import java.util.List;

public final class PresetCategoryResponse {
	private int count;
	private String next;
	private String previous;
	private List<TextPresetCategory> results;

	public final List<TextPresetCategory> getResults() {
		return this.results;
	}
}
