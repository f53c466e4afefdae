// Stand-in for StateLayout (com.drake.statelayout.StateLayout): a container that can cover its
// content with a state page. showLoading shows a centred spinner over the content (unless silent);
// showContent shows the content again.
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

public class StateLayout extends FrameLayout {
    private ProgressBar loadingView;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the loading state: the content children are hidden and a spinner is shown in their
     * place. With silent true nothing changes on screen. tag and refresh are kept by the library for
     * its own callbacks, which this project does not register.
     */
    public void showLoading(@Nullable Object tag, boolean silent, boolean refresh) {
        if (silent) {
            return;
        }
        if (loadingView == null) {
            // This stub always uses a plain ProgressBar; the library shows its configured loading
            // layout instead.
            loadingView = new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == loadingView ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the content state: the content children are shown again and the spinner is hidden. */
    public void showContent(@Nullable Object tag) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == loadingView ? View.GONE : View.VISIBLE);
        }
    }
}
