package com.dalrotor.driver.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.map.style.WebBridge;
import app.util.DensityAdapter;
import app.util.MoneyFormatter;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import n8.q_2;

public class X5WebView extends com.tencent.smtt.sdk.WebView {
    public WebViewClient webViewClient;

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context) {
        super(context);
        webViewClient = new WebViewClient(){
            @Override
            public boolean v(com.tencent.smtt.sdk.WebView view, q_2 request) {
                Log.e("webviewx5","tlet");
                String url= request.getUrl().toString();
                if (url.contains("tel")){
                    url=url.substring(url.lastIndexOf("/")+1);
                    Log.e("tag","tel"+url);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    if (getContext().getPackageManager().resolveActivity(intent, PackageManager.GET_META_DATA) != null) {
                        getContext().startActivity(intent);
                    }
                }else{
                    view.E(url);
                }
                return true;

            }
        };
        setWebViewClient(webViewClient);
        configureSettings();
        getView().setClickable(true);
        addJavascriptInterface(new WebBridge(), "Android");
        DensityAdapter.adaptDensity(context);


    }


    @SuppressLint("SetJavaScriptEnabled")
    public final void configureSettings() {
        WebSettings settings = getSettings();
        settings.j(true);
        settings.i(true);
        settings.a(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 布局算法
        settings.o(true);
        WebView.setWebContentsDebuggingEnabled(true); // 开启内核调试
        settings.b(true);
        settings.g(true);
        settings.h(true);
        settings.c(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND); // 插件按需加载
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 渲染优先级设为高
        settings.e(-1);
        settings.d(false);
        settings.n(false);
        settings.f(false);

        String customUserAgent ="device=Android&version=" + MoneyFormatter.getVersion(getContext()) + "&packageName=" +
                MoneyFormatter.getPackageName(getContext())+"&brandName=com.dalrotor.driver";
        settings.p(customUserAgent);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public void setOverScrollMode(int mode) {
        super.setOverScrollMode(mode);
        DensityAdapter.adaptDensity(getContext());
    }


}
