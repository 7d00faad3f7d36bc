package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/** Utility class for resolving theme attribute values. */
public abstract class ThemeUtils {

  /**
   * Returns a {@link TypedValue} for an attribute value from a {@link android.content.res.Resources.Theme} that is set
   * on a context's theme.
   *
   * <p>If the value can not be resolved, null will be returned.
   *
   * <p>If the value is referring to another resource, this will follow that reference and return
   * the result.
   */
  @Nullable
  public static TypedValue resolveTypedValue(Context context, int attrResId) {
    TypedValue outAttrValue = new TypedValue();
    // Passing true follows references to their final value. Returns false, and so null here, when
    // the theme does not set the attribute.
    if (context.getTheme().resolveAttribute(attrResId, outAttrValue, true)) {
      return outAttrValue;
    }
    return null;
  }

  /**
   * Returns the {@code boolean} value of an attribute resource. If the resource is a reference,
   * then it will be resolved with the given {@link Context}.
   */
  public static boolean getBooleanFromAttribute(
      Context context, int attributeResourceId, boolean defaultValue) {
    TypedValue value = resolveTypedValue(context, attributeResourceId);
    // Only a boolean-typed value counts, and any non-zero data is true. Other types, including
    // integers, leave defaultValue as passed.
    if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
      defaultValue = value.data != 0;
    }
    return defaultValue;
  }

  /**
   * Returns the decimal integer value of an attribute resource, or the fallback if it cannot be
   * resolved as one.
   */
  public static int getIntegerOrDefault(Context context, int attributeResourceId, int fallback) {
    TypedValue value = resolveTypedValue(context, attributeResourceId);
    // Only TYPE_INT_DEC is accepted, so a hex integer such as 0x10 falls back too.
    return (value != null && value.type == TypedValue.TYPE_INT_DEC)
        ? value.data
        : fallback;
  }

  /**
   * Retrieves an integer from an attribute value set on the theme of the given {@link Context}.
   *
   * <p>An {@link IllegalArgumentException} will be thrown if the attribute is not set in the
   * theme.
   *
   * <p>This will resolve the value as an attribute or resource is necessary.
   */
  public static int getIntFromAttribute(
      Context context, int attributeResourceId, String errorMessageComponent) {
    TypedValue value = getTypedValueOrThrow(context, attributeResourceId, errorMessageComponent);
    // data is returned without a type check. For a dimension it is the packed complex value, not
    // pixels.
    return value.data;
  }

  /**
   * Retrieves the specified theme attribute as {@code typedValue}, or raises an {@link
   * IllegalArgumentException} with a helpful message.
   *
   * @see #resolveTypedValue(Context, int)
   */
  public static TypedValue getTypedValueOrThrow(
      Context context, int attributeResourceId, String errorMessageComponent) {
    TypedValue value = resolveTypedValue(context, attributeResourceId);
    if (value == null) {
      // The message names the attribute through getResourceName, which throws
      // Resources.NotFoundException for an unknown id.
      throw new IllegalArgumentException(
          String.format(
              "%1$s requires a value for the %2$s attribute to be set in your app theme. You "
                  + "can either set the attribute in your theme or update your theme to inherit "
                  + "from Theme.MaterialComponents (or a descendant).",
              errorMessageComponent, context.getResources().getResourceName(attributeResourceId)));
    }
    return value;
  }

  /**
   * Retrieves the specified {@code attributeName} as a {@code typedValue}, or raises an {@link
   * IllegalArgumentException} with a helpful message.
   *
   * @see #resolveTypedValue(Context, int)
   */
  public static TypedValue getTypedValueOrThrow(View view, int attributeName) {
    // The message uses the view's canonical class name. It is null for anonymous and local
    // classes, and then prints as "null".
    return getTypedValueOrThrow(
        view.getContext(), attributeName, view.getClass().getCanonicalName());
  }
}
