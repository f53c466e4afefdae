/*
 * Holds four final view references, an included toolbar binding, an image and two text views,
 * which a subclass resolves and passes in by position while the binding component, root and local
 * field count go to ViewDataBinding.
 */
package com.dalrotor.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPermissionTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ToolbarLayoutBinding toolbarBinding;

    /**
     * Parameters come in a different order from the fields above, and callers pass views by
     * position. Swapping the firstText and secondText arguments would exchange the two text views
     * with no error.
     */
    public ActivityPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarLayoutBinding toolbarBinding
        , ImageView iconImage
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
