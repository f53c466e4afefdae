/*
 * A WebView set up in code for in-app pages: the constructor installs a client that hands tel
 * links to the dialer and loads every other link in this same view, applies JavaScript, storage,
 * zoom and user-agent settings, then calls ScreenMetrics.adaptDensity with the context.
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
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.MoneyFormatter;
import app.util.ScreenMetrics;

public class CusWebView extends WebView {
    public WebViewClient webViewClient; // 拦截H5的拨打电话链接

    @SuppressLint("SetJavaScriptEnabled")
    public CusWebView(Context context) {
        super(context);
        webViewClient = new WebViewClient() {
            /**
             * 拦截拨打电话链接，其余链接在当前WebView中加载
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.e("webviewx5", "tlet");
                String url;
                url = request.getUrl().toString();
                // Any URL with the "tel" scheme is treated as a phone link; slashes after "tel:" are
                // dropped, so "tel://123" dials "tel:123".
                if ("tel".equalsIgnoreCase(request.getUrl().getScheme())) {
                    url = "tel:" + url.substring(4).replaceFirst("^/+", "");
                    Log.e("tag", "tel" + url);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    //系统规定格式 这里填电话号码
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    //这个PackageManager类下的方法resolveActivity可以判断该intent有没有被处理
                    if (getContext().getPackageManager().resolveActivity(intent, PackageManager.GET_META_DATA) != null) {
                        getContext().startActivity(intent);
                    }
                } else {
                    // Other links are loaded explicitly and true returned, so navigation stays in
                    // this view.
                    view.loadUrl(url);
                }
                return true;
            }
        };

        setWebViewClient(webViewClient);
        initSettings();
        ScreenMetrics.adaptDensity(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initSettings() {
        // Remote debugging is a process-wide static switch, turned on here only when the app is
        // marked debuggable; the user agent is replaced entirely by a key=value string with the
        // app version, package name and a fixed brand name, so pages see no browser identifier.
        WebSettings webSettings = getSettings();

        //设置javascrip生效
        webSettings.setJavaScriptEnabled(true);

        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置支持文件访问
        webSettings.setAllowFileAccess(true);

        //设置WebView视图布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // Honours the page's viewport meta tag width together with the narrow-column layout above.
        webSettings.setUseWideViewPort(true);

        //可调试版本下设置Web视图远程调试
        WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        //设置支持存储
        webSettings.setDomStorageEnabled(true);

        //设置支持地理定位
        webSettings.setGeolocationEnabled(true);

        //设置支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        //设置高渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        //使用默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);

        //通过UserAgent传递app信息
        webSettings.setUserAgentString("device=Android&version=" + MoneyFormatter.getVersionName(getContext()) + "&packageName=" + MoneyFormatter.getPackageName(getContext()) +
                "&brandName=com.dalrotor.driver");
    }

    /**
     * Only delegates to WebView drawing; no custom painting.
     */
    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }
}
