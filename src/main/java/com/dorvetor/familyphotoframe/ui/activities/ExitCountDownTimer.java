package com.dorvetor.familyphotoframe.ui.activities;

import unnamed.PausableCountDownTimer;

// Leaves the screen when no ad load result arrived before the timer ran out.
public final class ExitCountDownTimer extends PausableCountDownTimer {
    public final TestActivity activity;

    public ExitCountDownTimer(TestActivity activity) {
        // The window is 3000 ms with 10 ms ticks. onTick does nothing, so only the finish matters.
        super(3000L, 10L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinishTimer() {
        // Once an ad result has arrived, leaving is left to the ad callbacks.
        if (TestActivity.access$getAdShown$p(this.activity)) {
        } else {
            TestActivity.access$finishFlow(this.activity);
        }
    }
}
