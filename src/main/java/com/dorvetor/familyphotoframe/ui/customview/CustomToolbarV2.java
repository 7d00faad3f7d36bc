/*
 * Builds a simpler toolbar with an info image, a clickable title block holding the title text and
 * up/down icon, and an action image, configured from CustomToolbar styled attributes through the
 * same setters a caller uses. Taps on the title block flip up, swap the icon and notify an
 * optional OnToolbarV2Listener, while info and action taps pass the clicked view to it.
 * performClickAt, pressViewsAt and releasePressed replay a screen-space touch onto these children:
 * pressViewsAt marks hit children pressed until releasePressed clears them, and performClickAt
 * clicks hit children.
 */
package com.dorvetor.familyphotoframe.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvetor.familyphotoframe.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MathHelper;
import unnamed.ToolbarCustomViewBinding;
import unnamed.ViewAnimations;

/**
 * Custom Toolbar
 */

public final class CustomToolbarV2 extends LinearLayout {

	@NotNull public String textTitle;
	public int textColorTitle;
	public float textSizeTitle;

	public int resAction;
	public int resUp;
	public int resDown;

	public boolean showUpDown;
	public boolean showAction;
	public boolean up;

	/**
	 * Null until setOnToolbarListener is called; the three click handlers check it before calling.
	 */
	public OnToolbarV2Listener onToolbarListener;
	public ToolbarCustomViewBinding binding;

	public CustomToolbarV2(@NotNull Context context) {
		this(context, null);
	}

	public CustomToolbarV2(@NotNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomToolbarV2(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		textTitle = "";
		up = true;
		textSizeTitle = 18f;

		// Inflated before attributes are read, because the setters write into binding's views.
		binding = ToolbarCustomViewBinding.inflate(LayoutInflater.from(context), this, true);

		// Without attributes, resAction, resUp and resDown stay 0 and the show flags stay false,
		// while the views keep the inflated layout's state.
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar);

			String title = typedArray.getString(R.styleable.CustomToolbar_tv_title);
			setTextTitle(title != null ? title : "");
			setResAction(typedArray.getResourceId(2, R.drawable.selector_ic_home));
			setResUp(typedArray.getResourceId(5, R.drawable.icon_up));
			setResDown(typedArray.getResourceId(4, R.drawable.icon_down));

			// hasValue chooses between the attribute converted from pixels to sp and a flat 18;
			// 54px at scaledDensity 3 gives 18.
			setTextSizeTitle(typedArray.hasValue(14)
					? typedArray.getDimension(14, 18f) / getResources().getDisplayMetrics().scaledDensity
					: 18f);
			setTextColorTitle(typedArray.getColor(12, Color.parseColor("#191919")));

			// Both show flags become true when their attribute is absent, unlike the false field
			// defaults.
			setShowUpDown(typedArray.getBoolean(10, true));
			setShowAction(typedArray.getBoolean(6, true));

			typedArray.recycle();
		}

		binding.imageInfo.setOnClickListener(view -> {
			if (onToolbarListener != null) onToolbarListener.onBack(view);
		});
		binding.clTitle.setOnClickListener(view -> {
			setUp(!up);
			if (onToolbarListener != null) onToolbarListener.onUpDown(up);
		});
		binding.imageAction.setOnClickListener(view -> {
			if (onToolbarListener != null) onToolbarListener.onAction(view);
		});

		// setElevation takes pixels, so this is 14px whatever the screen density.
		setElevation(14f);
	}

	public final boolean isUp() { return up; }

	public final void updateUpDownIcon() {
		if (up) {
			binding.imageUpDown.setImageResource(resUp);
		} else {
			binding.imageUpDown.setImageResource(resDown);
		}
	}

	/**
	 * Hit-tests in screen coordinates: getRawX/getRawY and getGlobalVisibleRect share that space,
	 * so this works whichever view received the event. Rect.contains includes the left and top
	 * edges but not the right and bottom. For example, raw (120.6, 40.2) rounds to (121, 40),
	 * which lies inside an info rect of (100,20)-(160,80), so imageInfo.performClick fires onBack.
	 * The checks are independent, so overlapping rectangles click each matching view.
	 */
	public final void performClickAt(@NotNull MotionEvent event) {
		Rect rectIcon = new Rect();
		binding.imageInfo.getGlobalVisibleRect(rectIcon);

		Rect rectTitle = new Rect();
		binding.clTitle.getGlobalVisibleRect(rectTitle);

		Rect rectGameMode = new Rect();
		binding.imageAction.getGlobalVisibleRect(rectGameMode);

		if (rectIcon.contains(MathHelper.roundToInt(event.getRawX()), MathHelper.roundToInt(event.getRawY()))) {
			binding.imageInfo.performClick();
		}

		if (rectTitle.contains(MathHelper.roundToInt(event.getRawX()), MathHelper.roundToInt(event.getRawY()))) {
			binding.clTitle.performClick();
		}

		if (rectGameMode.contains(MathHelper.roundToInt(event.getRawX()), MathHelper.roundToInt(event.getRawY()))) {
			binding.imageAction.performClick();
		}
	}

	/**
	 * Same hit test, but it only sets the pressed state, which stays set until releasePressed
	 * clears it.
	 */
	public final void pressViewsAt(@NotNull MotionEvent event) {
		Rect rectIcon = new Rect();
		binding.imageInfo.getGlobalVisibleRect(rectIcon);

		Rect rectTitle = new Rect();
		binding.clTitle.getGlobalVisibleRect(rectTitle);

		Rect rectGameMode = new Rect();
		binding.imageAction.getGlobalVisibleRect(rectGameMode);

		if (rectIcon.contains(MathHelper.roundToInt(event.getRawX()), MathHelper.roundToInt(event.getRawY()))) {
			binding.imageInfo.setPressed(true);
		}

		if (rectTitle.contains(MathHelper.roundToInt(event.getRawX()), MathHelper.roundToInt(event.getRawY()))) {
			binding.clTitle.setPressed(true);
		}

		if (rectGameMode.contains(MathHelper.roundToInt(event.getRawX()), MathHelper.roundToInt(event.getRawY()))) {
			binding.imageAction.setPressed(true);
		}
	}

	/**
	 * Clears pressed on all three views regardless of which ones pressViewsAt set.
	 */
	public final void releasePressed() {
		binding.imageInfo.setPressed(false);
		binding.clTitle.setPressed(false);
		binding.imageAction.setPressed(false);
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

	public final boolean getShowUpDown() {
		return showUpDown;
	}

	public final void setShowUpDown(boolean value) {
		showUpDown = value;
		ViewAnimations.toggleSlide(binding.imageUpDown, showUpDown);
		invalidate();
	}

	/**
	 * Changes only the icon; the listener is called from the title block's click handler, not
	 * here.
	 */
	public final void setUp(boolean value) {
		up = value;
		updateUpDownIcon();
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

	@Nullable
	public final OnToolbarV2Listener getOnToolbarListener() {
		return onToolbarListener;
	}

	public final void setOnToolbarListener(@Nullable OnToolbarV2Listener value) {
		onToolbarListener = value;
	}

	/**
	 * All three callbacks are abstract, so a listener must implement each one.
	 */
	public interface OnToolbarV2Listener {

		void onBack(@NotNull View view);

		void onUpDown(boolean up);

		void onAction(@NotNull View view);
	}
}
