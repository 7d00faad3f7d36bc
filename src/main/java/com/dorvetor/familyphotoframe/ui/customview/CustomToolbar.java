/*
 * Composes a toolbar from an inflated layout: a back image, a title, an up/down image, an action
 * image, an action text, and a line view alongside the root background. Each setter stores its
 * value in a public field and pushes it straight into the matching child view, so fields and views
 * stay in step only when changes go through the setters. The constructor fills defaults, inflates
 * the binding, applies styled XML attributes through those same setters, then wires child clicks
 * to an optional OnToolbarListener. The up flag is the one piece of state the view changes itself:
 * title or up/down taps flip it, refresh the icon through updateUpDownIcon, and report the new
 * value.
 */
package com.dorvetor.familyphotoframe.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvetor.familyphotoframe.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CustomToolbarBinding;
import unnamed.ViewAnimations;

/**
 * Custom Toolbar
 */

public final class CustomToolbar extends LinearLayout {

	/**
	 * Each field mirrors what its setter last pushed into the child views; assigning a field
	 * directly skips that push, so the views change only through the setters.
	 */
	@NotNull public String textTitle;
	public int textColorTitle;
	public float textSizeTitle;

	@NotNull public String textAction;
	public int textColorAction;
	public float textSizeAction;

	/**
	 * Drawable resource ids; resUp and resDown are swapped into the up/down image according to up
	 * by updateUpDownIcon.
	 */
	public int resBack;
	public int resAction;
	public int resUp;
	public int resDown;

	public boolean showBack;
	/**
	 * ViewAnimations.toggleVisibility reads this together with showBack, so setShowBack and
	 * setInvisibleBack each pass the current value of the other flag; during construction it is
	 * still false.
	 */
	public boolean invisibleBack;
	public boolean showUpDown;
	public boolean showAction;
	public boolean showTvAction;
	public boolean showBackground;
	/**
	 * Starts true; each tap on the up/down image or the title flips it before the listener hears
	 * the new value.
	 */
	public boolean up;

	public OnToolbarListener onToolbarListener;
	public CustomToolbarBinding binding;

	public CustomToolbar(@NotNull Context context) {
		this(context, null);
	}

	public CustomToolbar(@NotNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomToolbar(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		textTitle = "";
		textAction = "";
		resBack = R.drawable.selector_ic_back;
		resAction = R.drawable.selector_ic_home;
		resUp = R.drawable.icon_up;
		resDown = R.drawable.icon_down;
		showBack = true;
		showBackground = true;
		up = true;
		textSizeTitle = 18f;
		textSizeAction = 16f;

		// Inflated and attached before any attribute is read, because every setter below writes
		// into binding's views and would throw on a null binding.
		binding = CustomToolbarBinding.inflate(LayoutInflater.from(context), this, true);

		// With no attribute set, none of the setters run, so the child views keep what the
		// inflated layout holds while the fields keep the defaults above.
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar);

			String title = typedArray.getString(R.styleable.CustomToolbar_tv_title);
			setTextTitle(title != null ? title : "");
			String action = typedArray.getString(R.styleable.CustomToolbar_tv_action);
			setTextAction(action != null ? action : "");
			// Resource ids, sizes, colors and flags are read by raw styleable index, each falling
			// back to the field's current default when the attribute is absent.
			setResBack(typedArray.getResourceId(3, resBack));
			setResAction(typedArray.getResourceId(2, resAction));
			setResUp(typedArray.getResourceId(5, resUp));
			setResDown(typedArray.getResourceId(4, resDown));

			// getDimension returns pixels, so dividing by scaledDensity gives the sp value that
			// TextView.setTextSize expects; 36px at scaledDensity 2 becomes 18, and an absent
			// attribute yields the default 18 or 16 unchanged.
			float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
			setTextSizeTitle(typedArray.getDimension(14, 18f * scaledDensity) / scaledDensity);
			setTextSizeAction(typedArray.getDimension(13, 16f * scaledDensity) / scaledDensity);
			setTextColorTitle(typedArray.getColor(12, Color.parseColor("#191919")));
			setTextColorAction(typedArray.getColor(11, Color.WHITE));

			setShowBack(typedArray.getBoolean(7, showBack));
			setShowUpDown(typedArray.getBoolean(10, showUpDown));
			setShowAction(typedArray.getBoolean(6, showAction));
			setShowTvAction(typedArray.getBoolean(9, showTvAction));
			setShowBackground(typedArray.getBoolean(8, showBackground));

			// Releases the TypedArray, so it must come after the last read from it.
			typedArray.recycle();
		}

		binding.imageBack.setOnClickListener(view -> {
			if (onToolbarListener != null) onToolbarListener.onBack();
		});

		// Flips up first, which swaps the icon, then reports the new value: starting from up true,
		// a tap shows resDown and calls onUpDown(false).
		binding.imageUpDown.setOnClickListener(view -> {
			setUp(!up);
			if (onToolbarListener != null) onToolbarListener.onUpDown(up);
		});

		// Same toggle as the image; setShowUpDown enables the title only while the up/down control
		// is shown, and a disabled view does not dispatch taps, so title taps toggle only then.
		binding.tvTitle.setOnClickListener(view -> {
			setUp(!up);
			if (onToolbarListener != null) onToolbarListener.onUpDown(up);
		});

		// Only this callback receives the clicked view; the other callbacks take no view.
		binding.imageAction.setOnClickListener(view -> {
			if (onToolbarListener != null) onToolbarListener.onAction(view);
		});

		binding.tvAction.setOnClickListener(view -> {
			if (onToolbarListener != null) onToolbarListener.onTvAction();
		});
	}

	@NotNull
	public final String getTextTitle() {
		return textTitle;
	}

	public final void setTextTitle(@NotNull String value) {
		textTitle = value;
		binding.tvTitle.setText(textTitle);
		invalidate();
	}

	public final int getTextColorTitle() {
		return textColorTitle;
	}

	public final void setTextColorTitle(int value) {
		textColorTitle = value;
		binding.tvTitle.setTextColor(textColorTitle);
		invalidate();
	}

	public final float getTextSizeTitle() {
		return textSizeTitle;
	}

	public final void setTextSizeTitle(float value) {
		textSizeTitle = value;
		binding.tvTitle.setTextSize(textSizeTitle);
		invalidate();
	}

	@NotNull
	public final String getTextAction() {
		return textAction;
	}

	public final void setTextAction(@NotNull String value) {
		textAction = value;
		binding.tvAction.setText(textAction);
		invalidate();
	}

	public final int getTextColorAction() {
		return textColorAction;
	}

	public final void setTextColorAction(int value) {
		textColorAction = value;
		binding.tvAction.setTextColor(textColorAction);
		invalidate();
	}

	public final float getTextSizeAction() {
		return textSizeAction;
	}

	public final void setTextSizeAction(float value) {
		textSizeAction = value;
		binding.tvAction.setTextSize(textSizeAction);
		invalidate();
	}

	public final boolean getShowUpDown() {
		return showUpDown;
	}

	public final void setShowUpDown(boolean value) {
		showUpDown = value;
		ViewAnimations.toggleSlide(binding.imageUpDown, showUpDown);
		binding.tvTitle.setEnabled(showUpDown);
		invalidate();
	}

	public final boolean isUp() { return up; }

	public final void setUp(boolean value) {
		up = value;
		updateUpDownIcon();
		invalidate();
	}

	/**
	 * Reads up, resUp and resDown, so setUp, setResUp and setResDown all route through it and the
	 * image matches the latest of the three.
	 */
	public final void updateUpDownIcon() {
		if (up) binding.imageUpDown.setImageResource(resUp);
		else binding.imageUpDown.setImageResource(resDown);
	}

	public final int getResBack() {
		return resBack;
	}

	public final void setResBack(int value) {
		resBack = value;
		binding.imageBack.setImageResource(resBack);
		invalidate();
	}

	public final boolean getShowBack() { return showBack; }

	public final void setShowBack(boolean value) {
		showBack = value;
		ViewAnimations.toggleVisibility(binding.imageBack, showBack, invisibleBack);
		invalidate();
	}

	public final boolean getInvisibleBack() {
		return invisibleBack;
	}

	public final void setInvisibleBack(boolean value) {
		invisibleBack = value;
		ViewAnimations.toggleVisibility(binding.imageBack, showBack, invisibleBack);
		invalidate();
	}

	public final int getResAction() {
		return resAction;
	}

	public final void setResAction(int value) {
		resAction = value;
		binding.imageAction.setImageResource(resAction);
		invalidate();
	}

	public final int getResUp() {
		return resUp;
	}

	public final void setResUp(int value) {
		resUp = value;
		updateUpDownIcon();
		invalidate();
	}

	public final int getResDown() {
		return resDown;
	}

	public final void setResDown(int value) {
		resDown = value;
		updateUpDownIcon();
		invalidate();
	}

	public final boolean getShowAction() {
		return showAction;
	}

	public final void setShowAction(boolean value) {
		showAction = value;
		ViewAnimations.toggleSlide(binding.imageAction, showAction);
		invalidate();
	}

	public final boolean getShowTvAction() {
		return showTvAction;
	}

	public final void setShowTvAction(boolean value) {
		showTvAction = value;
		ViewAnimations.toggleSlide(binding.tvAction, showTvAction);
		invalidate();
	}

	public final boolean getShowBackground() { return showBackground; }

	public final void setShowBackground(boolean value) {
		showBackground = value;

		// Resource id 0 clears the background; binding.viewLineToolbar is toggled with the same
		// flag.
		if (showBackground) setBackgroundResource(R.drawable.bg_toolbar);
		else setBackgroundResource(0);

		ViewAnimations.toggleSlide(binding.viewLineToolbar, showBackground);
		invalidate();
	}

	@Nullable
	public final OnToolbarListener getOnToolbarListener() {
		return onToolbarListener;
	}

	/**
	 * May be null; every click handler checks for null, so clearing the listener only silences the
	 * callbacks.
	 */
	public final void setOnToolbarListener(@Nullable OnToolbarListener value) {
		onToolbarListener = value;
	}

	/**
	 * Implementers must supply onBack and onTvAction; onUpDown and onAction default to empty
	 * bodies.
	 */
	public interface OnToolbarListener {

		void onBack();

		default void onUpDown(boolean up) {
		}

		default void onAction(@NotNull View view) {
		}

		void onTvAction();

		/** The default bodies, for listeners that hand a call back to them. */
		final class ToolbarListenerDefaults {
			private ToolbarListenerDefaults() {
			}

			/**
			 * Each static method here has an empty body and ignores its arguments.
			 */
			public static void onTvAction(OnToolbarListener listener) {
			}

			public static void onUpDown(OnToolbarListener listener, boolean up) {
			}
		}

		/** The same defaults under the name Kotlin gives them. */
		final class DefaultImpls {
			private DefaultImpls() {
			}

			public static void onTvAction(OnToolbarListener listener) {
			}

			public static void onUpDown(OnToolbarListener listener, boolean up) {
			}

			public static void onAction(OnToolbarListener listener, View view) {
			}
		}
	}
}
