package com.dalrotor.driver.listener;

import android.widget.SeekBar;

/**
 * Base of the slide-to-confirm seek bars' listeners. Subclasses override
 * {@link #onProgressChanged(SeekBar, int, boolean)} (calling super) to react to the slide; when the
 * user lets go before the end, the thumb goes back to the start if {@code resetOnRelease} is set.
 */
public abstract class ThumbSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final boolean resetOnRelease;

    public ThumbSeekBarListener() {
        this(true);
    }

    public ThumbSeekBarListener(boolean resetOnRelease) {
        this.resetOnRelease = resetOnRelease;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (resetOnRelease && seekBar.getProgress() < seekBar.getMax()) {
            seekBar.setProgress(0);
        }
    }
}
