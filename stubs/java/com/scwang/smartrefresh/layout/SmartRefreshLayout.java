// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout):
// a pull-to-refresh container. It hosts its content child; when the content is at its top and the
// user drags down, the content follows the finger (scaled by the drag rate) and a spinner header
// shows above it. Released past headerHeight x triggerRate it opens the header fully, then calls the
// OnRefreshListener, and stays open until finishRefresh(); autoRefresh() does the same from code. This stand-in has
// no pull-up footer: setEnableLoadMore only records the flag (the project turns it off).
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Layout params of the children; a child may name its spinner style and background colour. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public SpinnerStyle spinnerStyle = null;
        public int backgroundColor = 0;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private final int touchSlop;
    private final LinearLayout header;
    private final TextView headerText;

    private OnRefreshListener refreshListener;
    private RefreshState state = RefreshState.None;
    private boolean enableLoadMore = true;
    private float dragRate = 0.5f;
    private int headerHeight;
    private float headerTriggerRate = 1f;

    private float downY;
    private float lastY;
    private boolean dragging;
    private int offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(100);
        header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER);
        ProgressBar spinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        header.addView(spinner);
        headerText = new TextView(context);
        headerText.setPadding(dp(8), 0, 0, 0);
        header.addView(headerText);
        header.setVisibility(View.INVISIBLE);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
    }

    // ---- settings ----

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Content movement per pixel of finger movement. */
    @Override
    public RefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    /** Height of the header, in dp: the content rests this far down while refreshing. */
    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        headerHeight = dp(dp);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = headerHeight;
        header.setLayoutParams(lp);
        return this;
    }

    /** Fraction of the header height the content must be pulled down for a release to refresh. */
    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        headerTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    // ---- refresh ----

    /** Opens the header and calls the refresh listener, as if the user had pulled; false when already busy. */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        startRefreshing();
        return true;
    }

    /** autoRefresh() after the given delay in milliseconds. */
    @Override
    public boolean autoRefresh(int delayed) {
        if (state != RefreshState.None) {
            return false;
        }
        postDelayed(this::autoRefresh, delayed);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /** Ends a refresh: the header says whether it succeeded and the content slides back up. */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // This closes at once. The library first waits for the header's finish time, showing the
        // result before closing.
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            headerText.setText(success ? "刷新完成" : "刷新失败");
            animateTo(0, () -> setState(RefreshState.None));
        }
        return this;
    }

    /** Opens the header; the refresh listener is called once it is fully open. */
    private void startRefreshing() {
        setState(RefreshState.Refreshing);
        animateTo(headerHeight, () -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    private void setState(RefreshState newState) {
        state = newState;
        if (newState == RefreshState.PullDownToRefresh) {
            headerText.setText("下拉可以刷新");
        } else if (newState == RefreshState.ReleaseToRefresh) {
            headerText.setText("释放立即刷新");
        } else if (newState == RefreshState.Refreshing) {
            headerText.setText("正在刷新...");
        }
    }

    // ---- moving ----

    private void moveTo(int newOffset) {
        offset = Math.max(0, newOffset);
        header.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
        header.setTranslationY(offset - headerHeight);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) {
                child.setTranslationY(offset);
            }
        }
    }

    private void animateTo(int target, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                moveTo(target);
                if (!canceled && end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && state == RefreshState.None && dy > touchSlop
                        && !canContentScrollUp(this, ev.getX(), ev.getY())) {
                    dragging = true;
                    lastY = ev.getY();
                    setState(RefreshState.PullDownToRefresh);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                // There is no upper limit here. The library damps the pull and stops the content
                // at headerMaxDragRate times the header height.
                moveTo(offset + Math.round((y - lastY) * dragRate));
                lastY = y;
                setState(offset >= headerHeight * headerTriggerRate ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefreshing();
                } else {
                    animateTo(0, () -> setState(RefreshState.None));
                }
                return true;
            default:
                return true;
        }
    }

    /** Whether a view under the touch point (other than the header) could still scroll up. */
    private boolean canContentScrollUp(View view, float x, float y) {
        if (view != this && view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child == header || child.getVisibility() != View.VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canContentScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- layout params ----

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
