package util;

import android.app.Activity;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

/**
 * Hands a prepaid Alipay order (the server's prepay result, the order string) to the Alipay SDK's
 * PayTask, off the main thread as the SDK requires. The outcome is checked with the server when the
 * paying screen resumes.
 */
public final class AlipayHelper {

    public static final AlipayHelper INSTANCE = new AlipayHelper();

    private AlipayHelper() {
    }

    public void pay(Activity activity, String prePaidResult) {
        // Blank or whitespace-only input shows a toast and starts nothing.
        if (prePaidResult == null || prePaidResult.trim().isEmpty()) {
            Toast.makeText(activity, "支付信息有误", Toast.LENGTH_SHORT).show();
            return;
        }
        // payV2 blocks, hence the separate thread. Its result is dropped; the server check on
        // resume decides the outcome.
        new Thread(() -> new PayTask(activity).payV2(prePaidResult, true)).start();
    }
}
