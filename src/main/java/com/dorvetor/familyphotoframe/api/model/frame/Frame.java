/*
 * Holds one stored frame row as plain mutable fields, read and written only through the getters
 * and setters below. Every string field starts as an empty string and every int as 0, so a value
 * that was never set reads as "" or 0. The class does no checks or conversions of its own.
 */
package com.dorvetor.familyphotoframe.api.model.frame;

/**
 * A row of the `frame` table: a frame as an older version of the app stored it, with its
 * coordinates kept as JSON text. The frame sync reads these rows once to carry their local files
 * and coordinates over to the `frames` table, then clears the table.
 */
public final class Frame {
    private String frameId = "";
    private String frameCategoryId = "";
    private String thumb = "";
    private String temp = "";
    private int numberFrame;
    private int numberIndex;
    /**
     * Both coordinate fields hold raw text that this class never parses; only the code that reads
     * the row decodes it.
     */
    private String dataCoordinatesStr = "";
    private String dataStickerCoordinatesStr = "";
    private int imageWidth;
    private int imageHeight;
    private int levelVip;

    /**
     * Getters return the field exactly as held, with no copy and no default applied.
     */
    public final String getFrameId() {
        return this.frameId;
    }

    /**
     * Setters overwrite the field directly; a null passed in stays null and is returned by later
     * getters in place of the initial "".
     */
    public final void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    public final String getFrameCategoryId() {
        return this.frameCategoryId;
    }

    public final void setFrameCategoryId(String frameCategoryId) {
        this.frameCategoryId = frameCategoryId;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final String getTemp() {
        return this.temp;
    }

    public final void setTemp(String temp) {
        this.temp = temp;
    }

    public final int getNumberFrame() {
        return this.numberFrame;
    }

    public final void setNumberFrame(int numberFrame) {
        this.numberFrame = numberFrame;
    }

    public final int getNumberIndex() {
        return this.numberIndex;
    }

    public final void setNumberIndex(int numberIndex) {
        this.numberIndex = numberIndex;
    }

    public final String getDataCoordinatesStr() {
        return this.dataCoordinatesStr;
    }

    public final void setDataCoordinatesStr(String dataCoordinatesStr) {
        this.dataCoordinatesStr = dataCoordinatesStr;
    }

    public final String getDataStickerCoordinatesStr() {
        return this.dataStickerCoordinatesStr;
    }

    public final void setDataStickerCoordinatesStr(String dataStickerCoordinatesStr) {
        this.dataStickerCoordinatesStr = dataStickerCoordinatesStr;
    }

    public final int getImageWidth() {
        return this.imageWidth;
    }

    public final void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public final int getImageHeight() {
        return this.imageHeight;
    }

    public final void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public final int getLevelVip() {
        return this.levelVip;
    }

    public final void setLevelVip(int levelVip) {
        this.levelVip = levelVip;
    }
}
