/*
 * Holds seven final view references, an avatar image, four SimpleItemView rows, a text view and an
 * included toolbar binding, which a subclass passes in by position while ViewDataBinding receives
 * the binding component, root and local field count.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.view.SimpleItemView;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final SimpleItemView nameItem;
    @NonNull
    public final SimpleItemView emailItem;
    @NonNull
    public final SimpleItemView addressItem;
    @NonNull
    public final SimpleItemView phoneItem;
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final ToolbarLayoutBinding toolbarBinding;

    /**
     * Parameters arrive in a different order from the field list, and callers bind by position. A
     * mismatch would put, say, the address row into emailItem with no error, since both rows share
     * one type.
     */
    public ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleItemView nameItem
        , ImageView avatarImage
        , SimpleItemView phoneItem
        , SimpleItemView emailItem
        , SimpleItemView addressItem
        , ToolbarLayoutBinding toolbarBinding
        , TextView logoutText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameItem = nameItem;
        this.avatarImage = avatarImage;
        this.phoneItem = phoneItem;
        this.emailItem = emailItem;
        this.addressItem = addressItem;
        this.toolbarBinding = toolbarBinding;
        this.logoutText = logoutText;
    }
}
