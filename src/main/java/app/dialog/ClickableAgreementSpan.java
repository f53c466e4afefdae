package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable agreement name in a text: opens the agreement page ({@code url}) titled {@code title}
 * in the app's web screen. The text keeps its own colour and is not underlined.
 */
public class ClickableAgreementSpan extends ClickableSpan {

    /** The app's web screen (X5WebViewActivity), which shows {@code url} under {@code title}. */
    private static final String WEB_SCREEN = "com.dalrotor.driver.activity.X5WebViewActivity";

    private final Context context;
    private final String title;
    private final String url;

    public ClickableAgreementSpan(Context context, String title, String url) {
        this.context = context;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent().setClassName(context, WEB_SCREEN);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
