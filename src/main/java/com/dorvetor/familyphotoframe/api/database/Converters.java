/*
 * Converts between the database's stored TEXT columns and the frame, editor, collage and preset
 * model objects by serializing them to and from JSON with Gson. Each method builds a fresh Gson,
 * so the shared INSTANCE holds no state and calls may come in any order. The from methods encode a
 * value and the to methods decode one. Most decoders treat null or an empty string as nothing
 * stored and return an empty list, null or a default object without parsing. The Border, Template
 * and BackgroundEditor decoders reject null and parse whatever text they get.
 */
package com.dorvetor.familyphotoframe.api.database;

import android.text.TextUtils;

import com.dorvetor.familyphotoframe.api.model.editor.BackgroundEditor;
import com.dorvetor.familyphotoframe.api.model.editor.Border;
import com.dorvetor.familyphotoframe.api.model.editor.Template;
import com.dorvetor.familyphotoframe.api.model.frame.DataCoordinates;
import com.dorvetor.familyphotoframe.api.model.frame.DataStickerCoordinates;
import com.dorvetor.familyphotoframe.api.model.frame.ImageSupport;
import com.dorvetor.familyphotoframe.api.model.framecollage.PathData;
import com.dorvetor.familyphotoframe.api.model.preset.TextPresetData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class Converters {
    public static final Converters INSTANCE = new Converters();

    /**
     * A null list throws NullPointerException in the Kotlin parameter check; an empty list encodes
     * as [].
     */
    public final String fromDataCoordinates(List<DataCoordinates> dataCoordinates) {
        Intrinsics.checkNotNullParameter(dataCoordinates, "dataCoordinates");
        return new Gson().toJson(dataCoordinates);
    }

    /**
     * Unlike the other encoders, null is allowed here and yields a null string, matching the
     * nullable imageSupport column of the frames table.
     */
    public final String fromImageSupport(ImageSupport imageSupport) {
        if (imageSupport == null) {
            return null;
        }
        return new Gson().toJson(imageSupport);
    }

    public final String fromDataStickerCoordinates(List<DataStickerCoordinates> dataStickerCoordinates) {
        Intrinsics.checkNotNullParameter(dataStickerCoordinates, "dataStickerCoordinates");
        return new Gson().toJson(dataStickerCoordinates);
    }

    public final String fromCategoriesIds(List<String> categoriesIds) {
        Intrinsics.checkNotNullParameter(categoriesIds, "categoriesIds");
        return new Gson().toJson(categoriesIds);
    }

    public final String fromTextPresetData(TextPresetData textPresetData) {
        Intrinsics.checkNotNullParameter(textPresetData, "textPresetData");
        return new Gson().toJson(textPresetData);
    }

    /**
     * Null or zero-length text decodes to a new mutable ArrayList, so a row with nothing stored
     * reads back as an empty list instead of reaching Gson.
     */
    public final List<DataCoordinates> toDataCoordinates(String value) {
        List<DataCoordinates> list;
        if (value == null || TextUtils.isEmpty(value)) {
            list = new ArrayList<>();
        } else {
            // The JSON array is decoded into a typed array and then wrapped; the not-null check
            // throws if Gson returns null, for example when the stored text is the literal null.
            Object fromJson = new Gson().fromJson(value, DataCoordinates[].class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(value, A\u2026Coordinates>::class.java)");
            // This branch returns the ArraysKt.asList result, not the ArrayList used in the
            // empty branch.
            list = ArraysKt.asList((DataCoordinates[]) fromJson);
        }
        return list;
    }

    /**
     * Empty text maps back to null, mirroring fromImageSupport, so a null value round-trips
     * through the column.
     */
    public final ImageSupport toImageSupport(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            return null;
        }
        return (ImageSupport) new Gson().fromJson(value, ImageSupport.class);
    }

    public final List<DataStickerCoordinates> toDataStickerCoordinates(String value) {
        List<DataStickerCoordinates> list;
        if (value == null || TextUtils.isEmpty(value)) {
            list = new ArrayList<>();
        } else {
            Object fromJson = new Gson().fromJson(value, DataStickerCoordinates[].class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(value, A\u2026Coordinates>::class.java)");
            // The decoded list is fixed-size: elements can be set, but adding or removing throws
            // UnsupportedOperationException.
            list = ArraysKt.asList((DataStickerCoordinates[]) fromJson);
        }
        return list;
    }

    public final List<String> toCategoriesIds(String value) {
        List<String> list;
        if (value == null || TextUtils.isEmpty(value)) {
            list = new ArrayList<>();
        } else {
            Object fromJson = new Gson().fromJson(value, String[].class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(value, Array<String>::class.java)");
            list = ArraysKt.asList((String[]) fromJson);
        }
        return list;
    }

    public final TextPresetData toTextPresetData(String value) {
        TextPresetData textPresetData;
        if (value == null || TextUtils.isEmpty(value)) {
            // Empty input yields a TextPresetData built from these default arguments instead of
            // null, so callers always get an object; an empty string is also what the 6→7
            // migration stores in textPresetData for existing preset rows.
            textPresetData = new TextPresetData(null, null, null, null, null, null, 0.0f, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, null, null, 0.0f, 0.0f, false, false, false, false, 134217727, null);
        } else {
            Object fromJson = new Gson().fromJson(value, TextPresetData.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(value, TextPresetData::class.java)");
            textPresetData = (TextPresetData) fromJson;
        }
        return textPresetData;
    }

    public final String fromBorder(Border border) {
        Intrinsics.checkNotNullParameter(border, "border");
        return new Gson().toJson(border);
    }

    public final String fromTemplateList(List<Template> templateList) {
        Intrinsics.checkNotNullParameter(templateList, "templateList");
        return new Gson().toJson(templateList);
    }

    public final String fromBackgroundEditor(BackgroundEditor backgroundEditor) {
        Intrinsics.checkNotNullParameter(backgroundEditor, "backgroundEditor");
        return new Gson().toJson(backgroundEditor);
    }

    /**
     * There is no empty-text guard here: null throws in the parameter check, and malformed JSON
     * makes Gson throw.
     */
    public final Border toBorder(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return (Border) new Gson().fromJson(value, Border.class);
    }

    public final List<Template> toTemplateList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Unlike toPathDataList, this has no empty-string branch, so the stored text must be a
        // JSON array such as [] for decoding to succeed.
        Object fromJson = new Gson().fromJson(value, Template[].class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(value, A\u2026ay<Template>::class.java)");
        return ArraysKt.asList((Template[]) fromJson);
    }

    public final BackgroundEditor toBackgroundEditor(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return (BackgroundEditor) new Gson().fromJson(value, BackgroundEditor.class);
    }

    /**
     * toPathDataList is the matching decoder; the empty default that the 6→7 migration gives
     * listPartImage in old frame_collage rows reads back as an empty list.
     */
    public final String fromListPartImage(List<PathData> listPartImage) {
        Intrinsics.checkNotNullParameter(listPartImage, "listPartImage");
        return new Gson().toJson(listPartImage);
    }

    public final List<PathData> toPathDataList(String value) {
        List<PathData> list;
        if (value == null || TextUtils.isEmpty(value)) {
            list = new ArrayList<>();
        } else {
            Object fromJson = new Gson().fromJson(value, PathData[].class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(value, A\u2026ay<PathData>::class.java)");
            list = ArraysKt.asList((PathData[]) fromJson);
        }
        return list;
    }
}
