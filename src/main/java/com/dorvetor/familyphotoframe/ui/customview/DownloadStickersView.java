/*
 * Shows download progress as a bar and a percentage label from an inflated layout, raised to
 * elevation 100px so it draws above siblings with lower elevation.
 */
package com.dorvetor.familyphotoframe.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DownloadStickersBinding;

public final class DownloadStickersView extends ConstraintLayout {
	public final DownloadStickersBinding binding;

	public DownloadStickersView(@NotNull Context context) {
		this(context, null);
	}

	public DownloadStickersView(@NotNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		binding = DownloadStickersBinding.inflate(LayoutInflater.from(context), this, true);
		setElevation(100f);
	}

	/**
	 * Formats with the default locale, so 45 becomes "45 %" in that locale's digits; the bar gets
	 * the same number, and ProgressBar clamps it to its own range.
	 */
	public final void updateProgress(int progress) {
		binding.tvProgress.setText(String.format(Locale.getDefault(), "%d %%", progress));
		binding.progressBar.setProgress(progress);
	}
}
