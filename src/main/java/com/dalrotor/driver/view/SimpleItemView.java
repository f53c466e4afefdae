/*
 * Builds a list-row widget from an inflated layout, with an optional icon at each side and up to
 * four text labels at the corners. When the view is created from XML, readAttributes first copies
 * the styled attributes into the public fields. initView then inflates the layout, looks up its
 * child views and applies those fields, hiding any label whose text is empty and any icon that is
 * switched off. The public setters later update one field and, when the new value is non-empty or
 * non-null, push it into the matching child view using the size and color captured earlier.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotor.driver.R;

/**
 * 通用条目View：左右两侧可选图标，四个角可显示文字
 */

public class SimpleItemView extends RelativeLayout {

    /**
     * Holds what View.inflate returns. Because this view is passed as the root and the layout is
     * attached to it, that is this view itself, not the layout's top element.
     */
    public View rootView;

    public ImageView leftIconView;
    public ImageView rightIconView;
    public TextView leftTopView;
    public TextView leftBottomView;
    public TextView rightTopView;
    public TextView rightBottomView;
    public int defaultColor;
    public LinearLayout leftContainer;
    public LinearLayout rightContainer;

    public Drawable leftIcon;
    public String leftTopText;
    public String leftBottomText;
    public String rightTopText;
    public String rightBottomText;
    /**
     * Style flags handed to Typeface.defaultFromStyle. Only the left-top label gets a typeface;
     * the other three keep the layout's.
     */
    public int leftTopTextStyle;
    /**
     * All four sizes are pixel values from getDimensionPixelSize held as floats, which is why they
     * are applied with COMPLEX_UNIT_PX rather than as sp.
     */
    public float leftTopTextSize;
    public float leftBottomTextSize;
    public float rightTopTextSize;
    public float rightBottomTextSize;
    public int leftTopTextColor;
    public int leftBottomTextColor;
    public int rightTopTextColor;
    public int rightBottomTextColor;
    public Drawable rightIcon;
    public boolean showLeftIcon;
    public boolean showRightIcon;
    public int leftIconSize;
    public int rightIconSize;


    /**
     * The code-only constructor skips readAttributes, so every field keeps its Java default. Texts
     * are null and both show flags are false, so initView hides all four labels and both icon
     * views.
     */
    public SimpleItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SimpleItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initView, which only consumes the fields and never looks
        // at attrs itself.
        readAttributes(context, attrs);
        initView(context);
    }

    public final int dpToPx(int dp) {
        // The cast truncates the float result: at a density of 2.75, dpToPx(16) gives 44.0 and
        // then 44; at 1.5, dpToPx(20) gives 30.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());

    }

    public final void initView(Context context) {
        rootView = View.inflate(context, R.layout.layout_common_item, this);
        leftIconView = rootView.findViewById(R.id.leftIcon);

        leftTopView = rootView.findViewById(R.id.titleLeftTop);
        leftBottomView = rootView.findViewById(R.id.titleLeftBottom);
        rightTopView = rootView.findViewById(R.id.titleRightTop);
        rightBottomView = rootView.findViewById(R.id.titleRightBottom);
        rightIconView = rootView.findViewById(R.id.rightIcon);
        leftContainer = rootView.findViewById(R.id.leftContainer);
        rightContainer = rootView.findViewById(R.id.rightContainer);
        // TextUtils.isEmpty is true for null and for a zero-length string, so a missing attribute
        // and an empty one both hide the label.
        if (TextUtils.isEmpty(leftTopText)) {
            leftTopView.setVisibility(GONE);
        } else {
            leftTopView.setText(leftTopText);
            leftTopView.setTextColor(leftTopTextColor);
            leftTopView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTopTextSize);
            leftTopView.setTypeface(Typeface.defaultFromStyle(leftTopTextStyle));
        }
        if (TextUtils.isEmpty(leftBottomText)) {
            leftBottomView.setVisibility(GONE);
        } else {
            leftBottomView.setText(leftBottomText);
            leftBottomView.setTextColor(leftBottomTextColor);
            leftBottomView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftBottomTextSize);
        }

        if (TextUtils.isEmpty(rightTopText)) {
            rightTopView.setVisibility(GONE);
        } else {
            rightTopView.setText(rightTopText);
            rightTopView.setTextColor(rightTopTextColor);
            rightTopView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTopTextSize);
        }

        if (TextUtils.isEmpty(rightBottomText)) {
            rightBottomView.setVisibility(GONE);
        } else {
            rightBottomView.setText(rightBottomText);
            rightBottomView.setTextColor(rightBottomTextColor);
            rightBottomView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightBottomTextSize);
        }

        if (!showLeftIcon) {
            leftIconView.setVisibility(GONE);
            // The cast requires the container's params to be RelativeLayout.LayoutParams;
            // otherwise it throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) leftContainer.getLayoutParams();
            layoutParams.leftMargin = 0;
            leftContainer.setLayoutParams(layoutParams);
        } else {
            if (leftIcon != null) {
                ViewGroup.LayoutParams layoutParams = leftIconView.getLayoutParams();
                // Width and height both take leftIconSize, so the icon gets a square box, 20dp by
                // default.
                layoutParams.width = layoutParams.height = leftIconSize;
                leftIconView.setLayoutParams(layoutParams);

                leftIconView.setImageDrawable(leftIcon);
            }
        }

        if (!showRightIcon) {
            rightIconView.setVisibility(GONE);
            RelativeLayout.LayoutParams layoutParams1 = (LayoutParams) rightContainer.getLayoutParams();
            // With the icon gone, the container is pinned to the parent's right edge with no right
            // margin.
            layoutParams1.addRule(ALIGN_PARENT_RIGHT);
            layoutParams1.rightMargin = 0;
            rightContainer.setLayoutParams(layoutParams1);

        } else {
            // Unlike the left side, showRightIcon is not cleared when no drawable was given. A
            // true flag with a null rightIcon leaves rightIconView visible with whatever the
            // layout supplies.
            if (rightIcon != null) {
                ViewGroup.LayoutParams layoutParams = rightIconView.getLayoutParams();
                layoutParams.width = layoutParams.height = rightIconSize;
                rightIconView.setLayoutParams(layoutParams);

                rightIconView.setImageDrawable(rightIcon);
            }

        }
    }


    public final void readAttributes(Context context, AttributeSet attrs) {
        // The integer arguments below are positional indexes into R.styleable.common_item, so each
        // must match that array's order; a wrong index reads a different attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_item);
        leftTopText = typedArray.getString(6);
        leftBottomText = typedArray.getString(0);
        rightTopText = typedArray.getString(16);
        rightBottomText = typedArray.getString(10);

        // The default 0 equals Typeface.NORMAL.
        leftTopTextStyle = typedArray.getInt(9, 0);

        // Each label falls back to 16dp converted to pixels when its size attribute is absent.
        leftTopTextSize = typedArray.getDimensionPixelSize(8, dpToPx(16));
        leftBottomTextSize = typedArray.getDimensionPixelSize(2, dpToPx(16));
        rightTopTextSize = typedArray.getDimensionPixelSize(18, dpToPx(16));
        rightBottomTextSize = typedArray.getDimensionPixelSize(12, dpToPx(16));

        // A missing color attribute falls back to the theme's default text color.
        defaultColor = new TextView(context).getCurrentTextColor();
        leftTopTextColor = typedArray.getColor(7, defaultColor);
        leftBottomTextColor = typedArray.getColor(1, defaultColor);
        rightTopTextColor = typedArray.getColor(17, defaultColor);
        rightBottomTextColor = typedArray.getColor(11, defaultColor);

        leftIcon = typedArray.getDrawable(3);
        rightIcon = typedArray.getDrawable(13);

        showLeftIcon = typedArray.getBoolean(5, true);
        showRightIcon = typedArray.getBoolean(15, true);
        // The left icon is shown only when a drawable was supplied, whatever the flag says.
        if (leftIcon == null) {
            showLeftIcon = false;
        }
        leftIconSize = typedArray.getDimensionPixelSize(4, dpToPx(20));
        rightIconSize = typedArray.getDimensionPixelSize(14, dpToPx(20));
        // Recycling returns the array to the framework, so every read has to come before this
        // call.
        typedArray.recycle();
    }

    public String getLeftBottomText() {
        return leftBottomText;
    }

    public Drawable getLeftIcon() {
        return leftIcon;
    }

    public String getLeftTopText() {
        return leftTopText;
    }

    public String getRightBottomText() {
        return rightBottomText;
    }

    public String getRightTopText() {
        return rightTopText;
    }

    /**
     * Null or empty text only updates the field: the label keeps its previous text and visibility
     * rather than being hidden. Color and size come from the fields captured at construction.
     */
    public void setLeftBottomText(String leftBottomText) {
        this.leftBottomText = leftBottomText;
        if (!TextUtils.isEmpty(leftBottomText)) {
            leftBottomView.setVisibility(VISIBLE);
            leftBottomView.setText(leftBottomText);
            leftBottomView.setTextColor(leftBottomTextColor);
            leftBottomView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftBottomTextSize);
        }
    }

    /**
     * Only resizes and sets the image; visibility is untouched, so if initView hid leftIconView
     * the new drawable stays invisible. A null argument clears the field but leaves the old image
     * shown.
     */
    public void setLeftIcon(Drawable leftIcon) {
        this.leftIcon = leftIcon;
        if (this.leftIcon != null) {
            ViewGroup.LayoutParams layoutParams = leftIconView.getLayoutParams();
            layoutParams.width = layoutParams.height = leftIconSize;
            leftIconView.setLayoutParams(layoutParams);

            leftIconView.setImageDrawable(this.leftIcon);
        }
    }

    /**
     * Same rule as setLeftBottomText, except the typeface set in initView is not reapplied here.
     */
    public void setLeftTopText(String leftTopText) {

        this.leftTopText = leftTopText;
        if (!TextUtils.isEmpty(leftTopText)) {
            leftTopView.setVisibility(VISIBLE);
            leftTopView.setText(leftTopText);
            leftTopView.setTextColor(leftTopTextColor);
            leftTopView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTopTextSize);
        }

    }

    /**
     * Same rule as setLeftBottomText: empty text changes nothing on screen.
     */
    public void setRightBottomText(String rightBottomText) {
        this.rightBottomText = rightBottomText;
        if (!TextUtils.isEmpty(rightBottomText)) {
            rightBottomView.setVisibility(VISIBLE);
            rightBottomView.setText(rightBottomText);
            rightBottomView.setTextColor(rightBottomTextColor);
            rightBottomView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightBottomTextSize);
        }
    }

    /**
     * Same as setLeftIcon: visibility is not changed, and null leaves the current image in place.
     */
    public void setRightIcon(Drawable rightIcon) {
        this.rightIcon = rightIcon;
        if (this.rightIcon != null) {
            ViewGroup.LayoutParams layoutParams = rightIconView.getLayoutParams();
            layoutParams.width = layoutParams.height = rightIconSize;
            rightIconView.setLayoutParams(layoutParams);

            rightIconView.setImageDrawable(this.rightIcon);
        }
    }

    /**
     * Same rule as setLeftBottomText, using the right-top color and size fields.
     */
    public void setRightTopText(String rightTopText) {
        this.rightTopText = rightTopText;
        if (!TextUtils.isEmpty(rightTopText)) {
            rightTopView.setVisibility(VISIBLE);
            rightTopView.setText(rightTopText);
            rightTopView.setTextColor(rightTopTextColor);
            rightTopView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTopTextSize);
        }
    }

    /**
     * Only stores the color; the label picks it up the next time setRightTopText is called with
     * non-empty text.
     */
    public void setRightTopTextColor(int rightTopTextColor) {
        this.rightTopTextColor = rightTopTextColor;
    }


}
