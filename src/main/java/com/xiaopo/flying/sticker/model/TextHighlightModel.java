/*
 * Holds two optional lists of int values, colors and gradients, and picks one value by index with
 * getColor, falling back from colors to gradients to -1. writeToParcel writes each list as a
 * presence flag, a count and the values, and TextHighlightModelCreator reads the same layout back.
 * A null list therefore stays null, and an empty one comes back as an empty ArrayList. equals and
 * hashCode compare the lists by content through List.equals and List.hashCode, treating null as
 * equal only to null.
 */
package com.xiaopo.flying.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextHighlightModel implements Parcelable {
    public static final Creator<TextHighlightModel> CREATOR = new TextHighlightModelCreator();
    /**
     * Public, mutable and nullable; the lists are stored by reference, so outside changes to them
     * show through getColor, equals and hashCode.
     */
    public List<Integer> colors;
    public List<Integer> gradients;

    public TextHighlightModel(List<Integer> colors, List<Integer> gradients) {
        this.colors = colors;
        this.gradients = gradients;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<Integer> colors = this.colors;
        if (colors == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            int colorCount = colors.size();
            out.writeInt(colorCount);
            for (int i = 0; i < colorCount; ++i) {
                // Each element is unboxed for writeInt, so a list holding a null element throws
                // here.
                out.writeInt(colors.get(i));
            }
        }

        List<Integer> gradients = this.gradients;
        if (gradients == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            int gradientCount = gradients.size();
            out.writeInt(gradientCount);
            for (int i = 0; i < gradientCount; ++i) {
                out.writeInt(gradients.get(i));
            }
        }
    }

    @NotNull
    public final TextHighlightModel copy(List<Integer> colors, List<Integer> gradients) {
        return new TextHighlightModel(colors, gradients);
    }

    // Every argument whose bit is set in mask is replaced by the value of model.
    public static TextHighlightModel copy(TextHighlightModel model, List<Integer> colors, List<Integer> gradients, int mask, Object unused) {
        // Example: mask 2 keeps the passed colors and takes model's gradients; mask 3 returns a
        // copy sharing both of model's lists.
        if ((mask & 1) != 0) {
            colors = model.colors;
        }

        if ((mask & 2) != 0) {
            gradients = model.gradients;
        }

        return model.copy(colors, gradients);
    }

    @NotNull
    public String toString() {
        List<Integer> colors = this.colors;
        List<Integer> gradients = this.gradients;
        return "TextHighlightModel(colors=" + colors + ", gradients=" + gradients + ")";
    }

    public int hashCode() {
        List<Integer> list = this.colors;
        int colorsHash;
        if (list == null) {
            colorsHash = 0;
        } else {
            colorsHash = list.hashCode();
        }

        int result = colorsHash * 31;
        list = this.gradients;
        int gradientsHash;
        if (list == null) {
            gradientsHash = 0;
        } else {
            gradientsHash = list.hashCode();
        }

        return result + gradientsHash;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof TextHighlightModel) {
                TextHighlightModel model = (TextHighlightModel) other;
                if (!Intrinsics.areEqual(this.colors, model.colors)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.gradients, model.gradients)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    // Color at index, else the gradient color at index % 5, else -1.
    public final int getColor(int index) {
        List<Integer> colors = this.colors;
        Integer color = null;
        if (colors != null) {
            // getOrNull returns null for an out-of-range index, including a negative one, instead
            // of throwing, so a missing or null entry falls through to gradients.
            color = (Integer) CollectionsKt.getOrNull(colors, index);
        }

        if (color == null) {
            List<Integer> gradients = this.gradients;
            if (gradients != null) {
                // Example: with three colors and five gradients, index 7 reads gradients[2] since
                // 7 % 5 = 2. With fewer than five gradients, a remainder past the end yields -1. A
                // negative index keeps a negative remainder in Java (-1 % 5 = -1), so it finds
                // nothing and getColor returns -1.
                color = (Integer) CollectionsKt.getOrNull(gradients, index % 5);
            }
        }

        return color != null ? color : -1;
    }

    public static final class TextHighlightModelCreator implements Creator {
        @NotNull
        public final TextHighlightModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<Integer> colors = null;
            // Reads the layout that writeToParcel wrote: the presence flag, then the count, then
            // that many ints; the count also presizes the ArrayList.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                colors = new ArrayList<>(size);
                for (int i = 0; i != size; ++i) {
                    colors.add(parcel.readInt());
                }
            }

            ArrayList<Integer> gradients = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                gradients = new ArrayList<>(size);
                for (int i = 0; i != size; ++i) {
                    gradients.add(parcel.readInt());
                }
            }

            return new TextHighlightModel(colors, gradients);
        }

        public final TextHighlightModel[] newArray(int size) {
            return new TextHighlightModel[size];
        }
    }
}
