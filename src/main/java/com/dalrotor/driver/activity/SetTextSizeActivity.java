/*
 * Previews and saves an app-wide text-size level. The level (0, 1 or 2) is read from Hawk under
 * "autoSize" and turned into a scale of 1.0, 1.1 or 1.2. applyTextSize then highlights the
 * matching button and resizes three pairs of sample texts. The three buttons only preview; the
 * title bar's save action stores the level and restarts the home screen.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.util.TypedValue;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivitySetTextSizeBinding;
import com.dalrotor.driver.view.CustomTitleBarView;
import com.orhanobut.hawk.Hawk;

/**
 * 设置字体大小页面
 */
public class SetTextSizeActivity extends ProductBaseActivity<ActivitySetTextSizeBinding> {

    /**
     * Set only in applyTextSize, so it always matches the last previewed scale; this is the value
     * that save writes.
     */
    public int textSizeLevel; // 0=默认, 1=偏大, 2=更大

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_set_text_size;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitComplete() {
        super.onInitComplete();

        binding.titleBar.setRightText("保存");
        binding.titleBar.setRightListener(new CustomTitleBarView.RightListener() {
            @Override
            public void onClick() {
                // Stores the level, not the scale, so the read below has to turn it back into a
                // scale before previewing.
                Hawk.put("autoSize", textSizeLevel);
                HomeActivity.restartHome(SetTextSizeActivity.this);
            }
        });

        // 读取当前设置
        textSizeLevel = Hawk.get("autoSize", 0);
        // Level 2 gives 1.0f + 0.2f, which rounds to the same float as 1.2F, and level 1 likewise
        // equals 1.1F, so the exact == checks in applyTextSize pick the right button. A missing
        // key reads as 0, which gives scale 1.0.
        float scale = 1.0f + textSizeLevel / 10.0f;
        applyTextSize(scale);

        // 默认
        binding.smallButton.setOnClickListener(v -> applyTextSize(1.0F));
        // 偏大
        binding.mediumButton.setOnClickListener(v -> applyTextSize(1.1F));
        //更大
        binding.largeButton.setOnClickListener(v -> applyTextSize(1.2F));
    }

    /**
     * Any scale other than exactly 1.1F or 1.2F falls through to level 0 and highlights the
     * default button.
     */
    public void applyTextSize(float scale) {
        // 记录当前档位
        if (scale == 1.2F) {
            textSizeLevel = 2;
            binding.smallButton.setTextColor(getResources().getColor(R.color.ksh_theme_text_color));
            binding.smallButton.setBackgroundResource(R.drawable.bg_outline_theme);
            binding.mediumButton.setTextColor(getResources().getColor(R.color.ksh_theme_text_color));
            binding.mediumButton.setBackgroundResource(R.drawable.bg_outline_theme);
            binding.largeButton.setTextColor(getResources().getColor(R.color.white));
            binding.largeButton.setBackgroundResource(R.drawable.bg_theme_selected);
        } else if (scale == 1.1F) {
            textSizeLevel = 1;
            binding.smallButton.setTextColor(getResources().getColor(R.color.ksh_theme_text_color));
            binding.smallButton.setBackgroundResource(R.drawable.bg_outline_theme);
            binding.mediumButton.setTextColor(getResources().getColor(R.color.white));
            binding.mediumButton.setBackgroundResource(R.drawable.bg_theme_selected);
            binding.largeButton.setTextColor(getResources().getColor(R.color.ksh_theme_text_color));
            binding.largeButton.setBackgroundResource(R.drawable.bg_outline_theme);
        } else {
            textSizeLevel = 0;
            binding.smallButton.setTextColor(getResources().getColor(R.color.white));
            binding.smallButton.setBackgroundResource(R.drawable.bg_theme_selected);
            binding.mediumButton.setTextColor(getResources().getColor(R.color.ksh_theme_text_color));
            binding.mediumButton.setBackgroundResource(R.drawable.bg_outline_theme);
            binding.largeButton.setTextColor(getResources().getColor(R.color.ksh_theme_text_color));
            binding.largeButton.setBackgroundResource(R.drawable.bg_outline_theme);
        }

        // Each sample size is a base sp value times the scale: at 1.1 the title, body and caption
        // texts become 17.6, 15.4 and 12.1 sp.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f * scale);
        binding.titleSample.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f * scale);

        binding.bodyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f * scale);
        binding.bodySample.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f * scale);

        binding.captionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f * scale);
        binding.captionSample.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f * scale);
    }

}
