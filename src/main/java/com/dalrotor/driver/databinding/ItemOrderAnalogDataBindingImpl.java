/*
 * Binds one order row. It keeps an order bean and a click listener, records which of them changed
 * as bits in mDirtyFlags, and on executeBindings turns the bean into distance, amount and type
 * labels plus two backgrounds. Setters and invalidateAll only mark bits and ask for a rebind.
 * executeBindings reads and clears the bits under the same lock and writes only the views whose
 * inputs changed.
 */
package com.dalrotor.driver.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.OrderAnalogBean;

import app.util.MoneyFormatter;

public class ItemOrderAnalogDataBindingImpl extends ItemOrderAnalogDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 6 to 15 of the 16-entry array that mapBindings fills;
        // slots 0 to 5 hold the views this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298503, 6);
        sViewsWithIds.put(2131297455, 7);
        sViewsWithIds.put(2131298242, 8);
        sViewsWithIds.put(2131298284, 9);
        sViewsWithIds.put(2131296978, 10);
        sViewsWithIds.put(2131297110, 11);
        sViewsWithIds.put(2131297067, 12);
        sViewsWithIds.put(2131296715, 13);
        sViewsWithIds.put(2131297915, 14);
        sViewsWithIds.put(R.id.bottom, 15);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemOrderAnalogDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemOrderAnalogDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own field order, not slot order, so each slot
        // index here must match the view placed in that slot.
        super(bindingComponent, root, 0
            , (View) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (View) bindings[11]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (View) bindings[6]
            );
        this.actionButton.setTag(null);
        this.startDistanceText.setTag(null);
        this.endDistanceText.setTag(null);
        this.amountText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderTypeText.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass fills every view; this replaces the
        // all-ones field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes both the 0x5 and 0x6 checks in
                // executeBindings true.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 takes an OrderAnalogBean and id 1 a click listener, and a value of another type
        // throws ClassCastException at the cast. Any other id returns false and stores nothing.
        if (2 == variableId) {
            setOrderAnalog((OrderAnalogBean) variable);
        }
        else if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderAnalog(@Nullable OrderAnalogBean OrderAnalog) {
        this.mOrderAnalog = OrderAnalog;
        synchronized(this) {
            // Bit 0x1 marks the bean; executeBindings recomputes every label and background when
            // this bit or 0x4 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 marks only the listener, so setting it alone re-attaches the click listener
            // without touching texts or backgrounds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during the pass leaves a
            // fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderAnalogBean orderAnalog = mOrderAnalog;
        View.OnClickListener clickListener = mClickListener;
        String endDistance = null;
        Drawable actionBackground = null;
        String startDistanceLabel;
        Drawable orderTypeBackground;
        String amountLabel;
        String endDistanceLabel;
        String orderTypeLabel;

        // 0x5 means the bean or invalidateAll. With neither set, the labels stay null and the view
        // writes below are skipped, not cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            Long orderAmount;
            int orderType;
            String startDistance;
            // A null bean gives null distances, a null amount and type 0, so both type tests below
            // are false.
            if (orderAnalog != null) {
                endDistance = orderAnalog.getEndDistance();
                orderAmount = orderAnalog.getOrderAmount();
                orderType = orderAnalog.getOrderType();
                startDistance = orderAnalog.getStartDistance();
            }
            else {
                startDistance = null;
                orderAmount = null;
                orderType = 0;
            }
            endDistanceLabel = endDistance + "km";
            // safeUnbox turns a null amount into 0, so MoneyFormatter always receives a number.
            long amount = ViewDataBinding.safeUnbox(orderAmount);
            // Type 2 gives the first action drawable, the first type background and, since it is
            // not 1, the second label. Type 1 gives the second drawables and the first label; type
            // 0 gives the second of each.
            boolean renderHelpBuy = (orderType == 2);
            boolean renderRealTime = (orderType == 1);
            startDistanceLabel = startDistance + "km";
            if ((dirtyFlags & 0x5L) != 0) {
                if (renderHelpBuy) {
                    dirtyFlags |= 0x10L | 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= renderRealTime ? 0x40L : 0x20L;
            }
            amountLabel = MoneyFormatter.format(amount);
            // The action drawable is resolved from the button's context and the type background
            // from the root's; the choice of both depends only on type 2.
            actionBackground = AppCompatResources.getDrawable(actionButton.getContext(), renderHelpBuy ? 2131231046 : 2131231067);
            int orderTypeBackgroundRes = renderHelpBuy ? 2131558738 : 2131558772;
            orderTypeLabel = renderRealTime ? "\u5b9e\u65f6" : "\u9884\u7ea6";
            orderTypeBackground = ContextCompat.getDrawable(getRoot().getContext(), orderTypeBackgroundRes);
        }
        else {
            startDistanceLabel = null;
            endDistanceLabel = null;
            amountLabel = null;
            orderTypeBackground = null;
            orderTypeLabel = null;
        }
        // 0x6 means the listener or invalidateAll, so a bean change alone leaves the listener in
        // place.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, actionBackground);
            TextViewBindingAdapter.setText(this.startDistanceText, startDistanceLabel);
            TextViewBindingAdapter.setText(this.endDistanceText, endDistanceLabel);
            TextViewBindingAdapter.setText(this.amountText, amountLabel);
            ViewBindingAdapter.setBackground(this.orderTypeText, orderTypeBackground);
            TextViewBindingAdapter.setText(this.orderTypeText, orderTypeLabel);
        }
    }
    // dirty flag: 0x1 orderAnalog, 0x2 clickListener, 0x4 invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
