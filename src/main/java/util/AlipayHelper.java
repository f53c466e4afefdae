package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Hands a prepaid Alipay order to the Alipay app. The server's prepay result is a payment link
 * (http(s) or alipays:); it is opened with the Alipay app or the browser. The outcome is checked
 * with the server when the paying screen resumes.
 */
public final class AlipayHelper {

    public static final AlipayHelper INSTANCE = new AlipayHelper();

    private AlipayHelper() {
    }

    public void pay(Activity activity, String prePaidResult) {
        if (prePaidResult == null || prePaidResult.trim().isEmpty()) {
            Toast.makeText(activity, "支付信息有误", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(prePaidResult.trim()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "请先安装支付宝", Toast.LENGTH_SHORT).show();
        }
    }
}
