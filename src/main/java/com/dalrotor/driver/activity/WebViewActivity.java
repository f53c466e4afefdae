/*
 * Hosts a web page named by the "url" and "title" intent extras, optionally without the title bar.
 * When the title bar is shown, a placeholder above it is sized to the status bar, and the bar's
 * left button walks back through web history before closing. The CusWebView is built in code,
 * added to contentLayout and loaded. Back presses also walk its history first, and onDestroy
 * blanks, detaches and destroys it.
 */
package com.dalrotor.driver.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityBillingRulesBinding;
import com.dalrotor.driver.view.CusWebView;
import com.dalrotor.driver.view.CustomTitleBarView;

public class WebViewActivity extends ProductBaseActivity<ActivityBillingRulesBinding> {
  public CusWebView webView;

  @Override
  public void onInitComplete() {
    super.onInitComplete();
    String title = getIntent().getStringExtra("title");
    String url = getIntent().getStringExtra("url");
    // Defaults to false, so the title bar is shown unless the extra says otherwise.
    boolean isHideTitle = getIntent().getBooleanExtra("hideTitle", false);
    if (isHideTitle) {
      binding.placeholderView.setVisibility(View.GONE);
      binding.titleBarView.setVisibility(View.GONE);
    } else {
      binding.placeholderView.setVisibility(View.VISIBLE);
      ViewGroup.LayoutParams layoutParams = binding.placeholderView.getLayoutParams();
      // The placeholder is sized to the height returned by ImmersionBar.getStatusBarHeight, and only when the title bar is
      // visible.
      layoutParams.height = ImmersionBar.getStatusBarHeight(this);
      binding.placeholderView.setLayoutParams(layoutParams);
      binding.titleBarView.setVisibility(View.VISIBLE);
      binding.titleBarView.setTitle(title);
      binding.titleBarView.setLeftListener(new CustomTitleBarView.LeftListener() {
        @Override
        public void onClick() {
          // webView is null when no page was created, and the button then simply closes the
          // screen.
          if (webView != null && webView.canGoBack()) {
            webView.goBack();
          } else {
            finish();
          }
        }
      });
    }

    // The WebView is created only when url is non-empty and either a title is given or the title
    // bar is hidden. Otherwise the page stays blank.
    if (!TextUtils.isEmpty(url) && (isHideTitle || !TextUtils.isEmpty(title))) {
      LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
      // Built in code with fill-parent layout params, so it fills contentLayout.
      webView = new CusWebView(this);
      webView.setLayoutParams(linearParams);
      binding.contentLayout.addView(webView);
      webView.loadUrl(url);
    }
  }

  @Override
  public int getBarColorOverride() {
    return R.layout.activity_billing_rules;
  }

  @Override
  public boolean isKeyboardEnabled() {
    return false;
  }

  @Override
  public void onBackPressed() {
    // Back first walks the page history, and leaves the screen only when no earlier page remains
    // or there is no WebView.
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onDestroy() {
    if (webView != null) {
      // Loads a blank document and clears history before the view is detached and destroyed.
      // Nulling the field afterwards makes later back handling treat the page as absent.
      webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
      webView.clearHistory();
      ((ViewGroup) webView.getParent()).removeView(webView);
      webView.destroy();
      webView = null;
    }
    // The activity's own teardown runs only after the WebView is gone.
    super.onDestroy();
  }
}
