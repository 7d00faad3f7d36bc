/*
 * Resolves theme attributes to colors or color state lists, and blends colors. Most resolvers get
 * the TypedValue from ThemeUtils and then pass it to resolveTypedValueColor or
 * resolveTypedValueColorStateList. Both of those prefer a resource reference over raw data.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeColorUtils {
    /**
     * Scales the color's existing alpha by alpha/255 using integer division: an existing alpha of
     * 128 and an alpha of 128 give 16384/255 = 64.
     */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, ((alpha * Color.alpha(color)) / 255));
    }

    public static int resolveColorOr(Context context, int color, int defaultColor) {
        Integer resolved = resolveColorOrNull(context, color);
        return resolved != null ? resolved : defaultColor;
    }

    /**
     * Returns the color that the attribute resolves to; errorMessage is passed to the ThemeUtils
     * lookup.
     */
    public static int isLightColor(Context context, int value, String errorMessage) {
        return resolveTypedValueColor(context, ThemeUtils.getTypedValueOrThrow(context, value, errorMessage));
    }

    public static int resolveViewColor(View view, int value) {
        Context context = view.getContext();
        // Resolves the attribute against the view's own context.
        return resolveTypedValueColor(context, ThemeUtils.getTypedValueOrThrow(view, value));
    }

    public static int resolveViewColorOr(View view, int value, int defaultValue) {
        Context context = view.getContext();
        return resolveColorOr(context, value, defaultValue);
    }

    /**
     * Returns null, not a default, when the attribute does not resolve.
     */
    public static Integer resolveColorOrNull(Context context, int value) {
        TypedValue resolved = ThemeUtils.resolveTypedValue(context, value);
        if (resolved != null) {
            return resolveTypedValueColor(context, resolved);
        }
        return null;
    }

    public static ColorStateList resolveColorStateListOr(Context context, int value, ColorStateList defaultValue) {
        TypedValue resolved = ThemeUtils.resolveTypedValue(context, value);
        ColorStateList resolvedList = null;
        if (resolved != null) {
            resolvedList = resolveTypedValueColorStateList(context, resolved);
        }
        // Falls back to defaultValue both when the attribute does not resolve and when no list
        // comes back.
        return resolvedList != null ? resolvedList : defaultValue;
    }

    public static ColorStateList resolveColorStateList(Context context, int value) {
        TypedValue resolved = ThemeUtils.resolveTypedValue(context, value);
        if (resolved == null) {
            return null;
        }
        // A resource reference wins over raw data. Without one, a data value of 0 gives null
        // instead of a single-color list, unlike resolveTypedValueColorStateList.
        if (resolved.resourceId != 0) {
            return ContextColors.getColorStateList(context, resolved.resourceId);
        }
        if (resolved.data != 0) {
            return ColorStateList.valueOf(resolved.data);
        }
        return null;
    }

    public static boolean isLightColor(int color) {
        // A color of exactly 0 is never treated as light and skips calculateLuminance; otherwise
        // the threshold is a luminance above 0.5.
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    public static int blendColors(int background, int foreground) {
        // Passes foreground first and background second to ColorUtils.compositeColors.
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int blendWithAlpha(int background, int foreground, float alpha) {
        // Scales the foreground's alpha by alpha and rounds: an opaque 255 with alpha 0.5 gives
        // round(127.5) = 128.
        return blendColors(background, ColorUtils.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * alpha)));
    }

    public static int blendViewColors(View view, int background, int foreground, float alpha) {
        // Here background and foreground are attribute IDs, resolved through the view before
        // blending.
        return blendWithAlpha(resolveViewColor(view, background), resolveViewColor(view, foreground), alpha);
    }

    public static int resolveTypedValueColor(Context context, TypedValue typedValue) {
        // A non-zero resourceId means the value references a color resource, which is loaded via
        // ContextColors; otherwise data holds the color directly.
        if (typedValue.resourceId != 0) {
            return ContextColors.getColor(context, typedValue.resourceId);
        }
        return typedValue.data;
    }

    public static ColorStateList resolveTypedValueColorStateList(Context context, TypedValue typedValue) {
        if (typedValue.resourceId != 0) {
            return ContextColors.getColorStateList(context, typedValue.resourceId);
        }
        // Without a resource reference, wraps data as a single-color list, even when data is 0.
        return ColorStateList.valueOf(typedValue.data);
    }
}
