package util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.util.NavigationUtils;

/**
 * The "please sign" line of the signing screen: the prefix followed by the rider agreements, each
 * a link that opens the agreement page. The same agreements apply to city captains (the captain
 * flag selects no other document in this app).
 */
public final class AgreementUtils {

    /**
     * Entries are shown in this order. Each is a title and a page path for
     * NavigationUtils.openOssPage.
     */
    private static final String[][] AGREEMENTS = {
            {"骑手合作协议", "/agreement/worker/WorkerCooperateAgreement.html"},
            {"特定订单确认函", "/agreement/worker/WorkerSpecificOrderDoc.html"},
            {"骑手归属第三方配送服务运营确认函", "/agreement/worker/WorkerThirdDoc.html"},
    };

    private AgreementUtils() {
    }

    public static void setAgreementContent(String prefix, boolean isCaptain, TextView textView, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
        for (String[] agreement : AGREEMENTS) {
            final String title = agreement[0];
            final String path = agreement[1];
            // The span starts before "《", so the brackets are part of the link.
            int start = builder.length();
            builder.append("《").append(title).append("》");
            // title and path are per-iteration locals, so each link opens its own page.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    NavigationUtils.openOssPage(context, path, title);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#007f4e"));
                    ds.setUnderlineText(false);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        // Without a LinkMovementMethod the ClickableSpans never receive clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Keeps a tapped link from flashing a highlight background.
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
