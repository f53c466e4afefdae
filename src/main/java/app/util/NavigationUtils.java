/*
 * Starts screens inside and outside the app. Web pages open in in-app web view activities, with
 * the title, a hide-title flag and the URL passed as extras. Identity checks, the system
 * app-details page and WeChat sharing leave the app. Relative paths are joined either to a fixed
 * static host or to the base URL of the server config held by UserManager's current environment,
 * while full URLs pass through unchanged.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.DocumentsImageOrderActivity;
import com.dalrotor.driver.activity.HideBarWebViewActivity;
import com.dalrotor.driver.activity.X5WebViewActivity;
import com.dalrotor.driver.view.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.account.UserManager;

import config.ServerConfig;

import java.util.Objects;

public class NavigationUtils {

    public static void openOssPage(Context context, String url, String title) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("title", title);
        // The url sits between the fixed host and a packageName query, so a path such as
        // "/doc/a.html" becomes host + "/doc/a.html?packageName=...".
        intent.putExtra("url", "https://static.example" + url + "?packageName=com.dalrotor.driver");
        context.startActivity(intent);
    }

    public static void openHelpCenter(Context context) {
        Intent intent = new Intent(context, HideBarWebViewActivity.class);
        intent.putExtra("title", "详情");
        intent.putExtra("hideTitle", true);
        ServerConfig serverConfig = UserManager.INSTANCE.getEnvironment().getServerConfig();
        // Throws NullPointerException before any activity starts when the current environment has
        // no server config.
        Objects.requireNonNull(serverConfig);
        intent.putExtra("url", serverConfig.getBaseUrl() + "/#/helpCenter");
        context.startActivity(intent);
    }

    public static void openDetailPage(Context context, String url) {
        openDetailPageWithTitle(context, url, true);
    }

    /**
     * Here url is a path appended to the server base URL. b is passed straight through as the
     * hideTitle extra, and openDetailPage fixes it to true.
     */
    public static void openDetailPageWithTitle(Context context, String url, boolean b) {
        Intent intent = new Intent(context, HideBarWebViewActivity.class);
        intent.putExtra("title", "详情");
        intent.putExtra("hideTitle", b);
        ServerConfig serverConfig = UserManager.INSTANCE.getEnvironment().getServerConfig();
        Objects.requireNonNull(serverConfig);
        intent.putExtra("url", serverConfig.getBaseUrl() + url);
        context.startActivity(intent);
    }

    /**
     * Takes an absolute URL unchanged and always hides the title.
     */
    public static void openFullPage(Context context, String url) {
        Intent intent = new Intent(context, HideBarWebViewActivity.class);
        intent.putExtra("title", "详情");
        intent.putExtra("hideTitle", true);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void openFullPageWithTitle(Context context, String url, boolean b) {
        Intent intent = new Intent(context, HideBarWebViewActivity.class);
        intent.putExtra("title", "详情");
        intent.putExtra("hideTitle", b);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void openIdentityVerify(Context context) {
        String url = "https://cmccsign.com/identity_trust/#/loginZjh?companyTransactionId=YOUR_COMPANY_TRANSACTION_ID&platformId=YOUR_PLATFORM_ID";
        // ACTION_VIEW hands the link to whichever installed app handles it, not to an in-app web
        // view.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    public static void openAppSettings(Activity context) {
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Request code 999 is the code the activity's onActivityResult receives when the user
        // comes back from the settings page.
        context.startActivityForResult(localIntent, 999);
    }

    public static void shareWebPageToWeChat(String url, String title, String description, boolean isTimeLine) {
        try {
            // A new API object is created and registered on every share. If WeChat is not
            // installed, the user gets a toast and nothing is sent.
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(App.getInstance(), "YOUR_WECHAT_APP_ID", true);
            if (!iwxapi.isWXAppInstalled()) {
                ToastUtils.show(App.getInstance(), "微信版本过低，或者您还未安装微信", Toast.LENGTH_SHORT);
                return;
            }
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = url;
            WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
            mediaMessage.title = title;
            mediaMessage.description = description;
            Bitmap thumb = BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.ic_launcher); // 加载缩略图资源
            // The launcher icon, converted to PNG bytes, serves as the thumbnail of the shared
            // card.
            mediaMessage.thumbData = BitmapCompressor.toPngBytes(thumb, true);


            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage";
            req.message = mediaMessage;
            // Timeline posts to the user's moments feed; otherwise the share goes to a chat picked
            // inside WeChat.
            req.scene = isTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openDocumentImage(String url, Context context) {
        // A null or empty URL returns without opening anything.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, DocumentsImageOrderActivity.class);
        intent.putExtra("save", true);
        intent.putExtra("imageUrl", url);
        context.startActivity(intent);
    }
}
