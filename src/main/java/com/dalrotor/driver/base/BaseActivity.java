/*
 * Base for data-bound activities. initViews applies the app theme, inflates the layout into a
 * binding of type SV and locks portrait unless isPortraitLocked is overridden. getResources resets
 * any font scale to 1, and onConfigurationChanged reapplies that before it reruns
 * setupBaseComponents.
 */
package com.dalrotor.driver.base;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.R;

public abstract class BaseActivity<SV extends ViewDataBinding> extends BaseCoreActivity {

    public SV binding;

    /** Kotlin subclasses read the binding as the property bindingView. */
    public SV getBindingView() {
        return binding;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void initViews() {
        applyTheme();
        // setTheme has to run before setContentView for the inflated views to use it; the int from
        // getBarColorOverride is used as the layout id.
        binding = DataBindingUtil.setContentView(this, getBarColorOverride());
        if (isPortraitLocked()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Changes the returned configuration in place, so once a scale such as 1.3 is reset to 1,
        // later reads skip this block.
        if (resources != null && resources.getConfiguration().fontScale != 1) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1; //1 设置正常字体大小的倍数
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void onBtnBackClicked(View view) {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //禁止字体缩放
        if (newConfig.fontScale != 1)//非默认值
        {
            getResources();
        }
        setupBaseComponents();
    }

    /**
     * Return false in a subclass to allow rotation.
     */
    public boolean isPortraitLocked() {
        return true;
    }

    public final void applyTheme() {
        setTheme(R.style.AppTheme);
    }
}
