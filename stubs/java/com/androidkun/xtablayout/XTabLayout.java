// Stand-in for XTabLayout (com.androidkun:XTabLayout, com.androidkun.xtablayout.XTabLayout):
// a horizontal row of tabs with a selection indicator. Tabs are added by hand (newTab/addTab) or
// taken from a ViewPager's page titles (setupWithViewPager, which also keeps tab and page in step);
// a tapped or selected tab notifies the OnTabSelectedListeners. setxTabDisplayNum(n) gives each tab
// 1/n of the width; otherwise tabs share the width (mode 1, fixed) or wrap their text (mode 0, scrollable).
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private static final int MODE_SCROLLABLE = 0;

    private final TabStrip tabStrip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private OnTabSelectedListener setListener;
    private Tab selectedTab;
    private int tabMode = 1;
    private int displayNum;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private OnTabSelectedListener pagerTabListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are only passed to the superclass. XML attributes such as xTabMode, xTabDisplayNum
     * and the indicator and text colors are not read. The tab text colors and the accent-colored
     * indicator are fixed in this stub. The library's XTabLayout reads those attributes.
     */
    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // ---- tabs ----

    @NonNull
    public Tab newTab() {
        return new Tab(this);
    }

    /** Appends the tab; the first tab added becomes the selected one. */
    public void addTab(@NonNull Tab tab) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different XTabLayout.");
        }
        tab.position = tabs.size();
        tabs.add(tab);
        tabStrip.addView(tab.view, tabLayoutParams());
        if (tabs.size() == 1) {
            selectTab(tab);
        }
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    private void removeAllTabs() {
        tabStrip.removeAllViews();
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        selectedTab = null;
    }

    // ---- listeners ----

    /** Replaces the listener given by the previous call of this method; listeners added with addOnTabSelectedListener stay. */
    public void setOnTabSelectedListener(@Nullable OnTabSelectedListener listener) {
        if (setListener != null) {
            listeners.remove(setListener);
        }
        setListener = listener;
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void selectTab(Tab tab) {
        Tab old = selectedTab;
        List<OnTabSelectedListener> snapshot = new ArrayList<>(listeners);
        if (pagerTabListener != null) {
            snapshot.add(0, pagerTabListener);
        }
        if (old == tab) {
            if (old != null) {
                for (OnTabSelectedListener l : snapshot) {
                    l.onTabReselected(tab);
                }
            }
            return;
        }
        selectedTab = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
        }
        tabStrip.invalidate();
        if (tab != null) {
            scrollToTab(tab);
        }
        if (old != null) {
            for (OnTabSelectedListener l : snapshot) {
                l.onTabUnselected(old);
            }
        }
        if (tab != null) {
            for (OnTabSelectedListener l : snapshot) {
                l.onTabSelected(tab);
            }
        }
    }

    private void scrollToTab(final Tab tab) {
        post(() -> {
            View v = tab.view;
            if (v.getParent() == tabStrip) {
                int target = v.getLeft() + v.getWidth() / 2 - getWidth() / 2;
                smoothScrollTo(Math.max(0, target), 0);
            }
        });
    }

    // ---- view pager ----

    /** Makes one tab per page, titled with the page titles; selecting a tab shows its page and turning a page selects its tab. */
    public void setupWithViewPager(@Nullable final ViewPager pager) {
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        pagerTabListener = null;
        if (pager == null) {
            return;
        }
        removeAllTabs();
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        }
        for (int i = 0, count = adapter.getCount(); i < count; i++) {
            addTab(newTab().setText(adapter.getPageTitle(i)));
        }
        int current = pager.getCurrentItem();
        if (current != getSelectedTabPosition() && current < tabs.size()) {
            selectTab(tabs.get(current));
        }
        pagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (pager.getCurrentItem() != tab.position) {
                    pager.setCurrentItem(tab.position);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        // Only onPageSelected is handled, so in this stub the indicator and the tab row jump once
        // the page settles. The library's page listener also uses onPageScrolled, which slides the
        // indicator and scrolls the tab row while a page is being dragged.
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position >= 0 && position < tabs.size() && getSelectedTabPosition() != position) {
                    selectTab(tabs.get(position));
                }
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
    }

    // ---- sizing ----

    /** Each tab takes 1/num of this view's width. */
    public void setxTabDisplayNum(int num) {
        displayNum = num;
        requestLayout();
    }

    /** 1: tabs share the width (fixed); 0: tabs wrap their text and the row scrolls. */
    public void setTabMode(int mode) {
        tabMode = mode;
        requestLayout();
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (Tab tab : tabs) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.view.getLayoutParams();
            int w;
            float weight;
            if (displayNum > 0 && width > 0) {
                w = width / displayNum;
                weight = 0;
            } else if (tabMode == MODE_SCROLLABLE) {
                w = ViewGroup.LayoutParams.WRAP_CONTENT;
                weight = 0;
            } else {
                w = 0;
                weight = 1;
            }
            if (lp.width != w || lp.weight != weight) {
                lp.width = w;
                lp.weight = weight;
                tab.view.setLayoutParams(lp);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int accentColor() {
        TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, Color.BLACK);
        a.recycle();
        return color;
    }

    /** The row holding the tab views; draws the indicator line under the selected tab. */
    private final class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            indicatorPaint.setColor(accentColor());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (selectedTab != null && selectedTab.view.getParent() == this) {
                View v = selectedTab.view;
                int height = dp(2);
                canvas.drawRect(v.getLeft(), getHeight() - height, v.getRight(), getHeight(), indicatorPaint);
            }
        }
    }

    // ---- tab ----

    public static class Tab {
        final XTabLayout parent;
        final FrameLayout view;
        private final TextView textView;
        private CharSequence text;
        private View customView;
        int position = -1;

        Tab(XTabLayout parent) {
            this.parent = parent;
            Context context = parent.getContext();
            view = new FrameLayout(context);
            int pad = parent.dp(12);
            view.setPadding(pad, 0, pad, 0);
            view.setClickable(true);
            view.setOnClickListener(v -> select());
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setTextColor(new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                    new int[]{0xFF333333, 0xFF999999}));
            view.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }

        public int getPosition() {
            return position;
        }

        @NonNull
        public Tab setText(@Nullable CharSequence text) {
            this.text = text;
            showText();
            return this;
        }

        /** Shows the given layout in place of the plain title; its android.R.id.text1 TextView, if any, gets the title. */
        @NonNull
        public Tab setCustomView(int layoutResId) {
            View custom = LayoutInflater.from(view.getContext()).inflate(layoutResId, view, false);
            if (customView != null) {
                view.removeView(customView);
            }
            customView = custom;
            view.addView(custom);
            textView.setVisibility(View.GONE);
            custom.setSelected(view.isSelected());
            showText();
            return this;
        }

        @Nullable
        public View getCustomView() {
            return customView;
        }

        public void select() {
            parent.selectTab(this);
        }

        private void showText() {
            textView.setText(text);
            if (customView != null) {
                View title = customView.findViewById(android.R.id.text1);
                if (title instanceof TextView) {
                    ((TextView) title).setText(text);
                }
            }
        }
    }
}
