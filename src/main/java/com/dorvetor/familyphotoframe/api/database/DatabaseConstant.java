/*
 * Fixed ids 0 to 5, one for each background kind named by the constants, plus -1 as the default
 * category id, kept as a string.
 */
package com.dorvetor.familyphotoframe.api.database;

public final class DatabaseConstant {
	public static final DatabaseConstant INSTANCE = new DatabaseConstant();
	public static final int BACKGROUND_COLLAGE_ID = 0;
	public static final int BACKGROUND_EDITOR_ID = 3;
	public static final int BACKGROUND_FRAME_ID = 1;
	public static final int BACKGROUND_FREE_STYLE_ID = 2;
	public static final int BACKGROUND_MIRROR_ID = 5;
	public static final int BACKGROUND_STITCH_ID = 4;
	public static final String CATEGORY_ID_DEFAULT = "-1";
}
