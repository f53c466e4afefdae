/*
 * WebView subclass that configures itself on construction. It installs a URL-loading client,
 * applies fixed settings, exposes a WebBridge object to page scripts under the name Android, and
 * adapts screen density. Phone links go to the system dialer, while every other navigation is
 * loaded inside this view. Density adaptation runs again whenever the over-scroll mode is set.
 */
package com.dalrotor.driver.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.map.style.WebBridge;
import app.util.ScreenMetrics;
import app.util.MoneyFormatter;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class X5WebView extends com.tencent.smtt.sdk.WebView {
    /**
     * Holds the client installed in the constructor; assigning a new object to this field alone
     * does not change which client the view uses.
     */
    public WebViewClient webViewClient;

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context) {
        super(context);
        webViewClient = new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                Log.e("webviewx5","tlet");
                String url= request.getUrl().toString();
                // Only tel links leave the view, and the scheme is compared without regard to
                // case.
                if ("tel".equalsIgnoreCase(request.getUrl().getScheme())){
                    url="tel:"+url.substring(4).replaceFirst("^/+", "");
                    Log.e("tag","tel"+url);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    // The dial starts only when some activity resolves the intent, which avoids an
                    // ActivityNotFoundException on devices without a dialer.
                    if (getContext().getPackageManager().resolveActivity(intent, PackageManager.GET_META_DATA) != null) {
                        getContext().startActivity(intent);
                    }
                }else{
                    view.loadUrl(url);
                }
                // Both branches return true, so the engine never performs the navigation itself,
                // and non-tel URLs are loaded here explicitly.
                return true;

            }
        };
        setWebViewClient(webViewClient);
        configureSettings();
        getView().setClickable(true);
        // Page scripts reach the WebBridge methods through window.Android, which relies on
        // JavaScript being enabled in configureSettings just above.
        addJavascriptInterface(new WebBridge(), "Android");
        ScreenMetrics.adaptDensity(context);


    }


    @SuppressLint("SetJavaScriptEnabled")
    public final void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 布局算法
        settings.setSupportZoom(true);
        // Remote inspection of web content is switched on only for debuggable builds, as read from
        // the application flags.
        WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0); // 开启内核调试
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND); // 插件按需加载
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 渲染优先级设为高
        settings.setCacheMode(-1);
        settings.setBuiltInZoomControls(false);
        settings.setSupportMultipleWindows(false);
        settings.setDisplayZoomControls(false);

        // The whole user-agent string is replaced, not appended to, with a query-style list of
        // device, app version, package name and brand name.
        String customUserAgent ="device=Android&version=" + MoneyFormatter.getVersion(getContext()) + "&packageName=" +
                MoneyFormatter.getPackageName(getContext())+"&brandName=com.dalrotor.driver";
        settings.setUserAgentString(customUserAgent);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public void setOverScrollMode(int mode) {
        super.setOverScrollMode(mode);
        // Density adaptation is re-applied each time the over-scroll mode changes, after the
        // superclass has applied the mode.
        ScreenMetrics.adaptDensity(getContext());
    }


}
