/*
 * Exposes native actions and values to JavaScript in a WebView through @JavascriptInterface
 * methods. Most methods do no work themselves. They turn the page's call into a message, either a
 * value on a named LiveDataBus channel or a bean on EventBus, for whichever screen observes it.
 * The getters read stored preferences, the session or the App instance and return plain values.
 * Storage-permission checks apply only below Android 10, and a missing permission is reported
 * through the requestStoragePermission channel.
 */
package app.map.style;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.bean.AutoConfigEditBean;
import com.dalrotor.driver.bean.NavAddressRequestBean;
import com.dalrotor.driver.bean.PayActivityBean;
import com.dalrotor.driver.bean.WebNativeBean;
import com.dalrotor.driver.view.App;
import com.orhanobut.hawk.Hawk;

import java.util.Arrays;

import app.account.UserManager;

import app.util.DebugLog;
import app.util.LiveDataBus;
import app.util.NavigationUtils;
import app.util.ImageSaver;

import org.greenrobot.eventbus.EventBus;

public class WebBridge
{

    /**
     * The WebView calls these methods on its JavaScript thread, not the main thread, which is why
     * channels are fed with postValue.
     */
    @JavascriptInterface
    public void closeWeb()
    {
        LiveDataBus.getInstance().channel("web").postValue(true);
    }

    /**
     * Records a fixed agreement URL on the session's user info, then closes the page through the
     * web channel as closeWeb does.
     */
    @JavascriptInterface
    public void signAgreementSuccess()
    {
        UserManager.INSTANCE.getSession().getUserInfo().setSignAgreementUrl("www.baidu.com");
        LiveDataBus.getInstance().channel("web").postValue(true);
    }

    /**
     * Observers tell EventBus requests apart by the method name set on the bean.
     */
    @JavascriptInterface
    public void recordReceipt()
    {
        WebNativeBean webNativeBean = new WebNativeBean();
        webNativeBean.setMethod("recordReceipt");
        EventBus.getDefault().post(webNativeBean);

    }

    @JavascriptInterface
    public void signTextSuccess()
    {
        UserManager.INSTANCE.getSession().getUserInfo().setSignAgreementUrl("www.baidu.com");
        LiveDataBus.getInstance().channel("web").postValue(true);
    }

    /**
     * Login requests use their own goLogin channel rather than web.
     */
    @JavascriptInterface
    public void gotoLogin()
    {
        LiveDataBus.getInstance().channel("goLogin").postValue(true);
    }

    @JavascriptInterface
    public void ScanningOrders()
    {
        WebNativeBean webNativeBean = new WebNativeBean();
        webNativeBean.setMethod("ScanningOrders");
        EventBus.getDefault().post(webNativeBean);
    }

    /**
     * Order numbers travel as a fixed-size list backed by the page's array; the two methods below
     * do the same under their own method names.
     */
    @JavascriptInterface
    public void multiTrans(String[] orderNoList)
    {
        WebNativeBean webNativeBean = new WebNativeBean();
        webNativeBean.setMethod("multiTrans");
        webNativeBean.setOrderNoList(Arrays.asList(orderNoList));
        EventBus.getDefault().post(webNativeBean);
    }

    @JavascriptInterface
    public void multiPhotoTake(String[] orderNoList)
    {
        WebNativeBean webNativeBean = new WebNativeBean();
        webNativeBean.setMethod("multiPhotoTake");
        webNativeBean.setOrderNoList(Arrays.asList(orderNoList));
        EventBus.getDefault().post(webNativeBean);
    }

    @JavascriptInterface
    public void multiPhotoSign(String[] orderNoList)
    {
        WebNativeBean webNativeBean = new WebNativeBean();
        webNativeBean.setMethod("multiPhotoSign");
        webNativeBean.setOrderNoList(Arrays.asList(orderNoList));
        EventBus.getDefault().post(webNativeBean);
    }

    /**
     * The coordinates are passed on as the page's strings, unparsed.
     */
    @JavascriptInterface
    public void navToAddr(String lat, String lng)
    {
        LiveDataBus.getInstance().channel("navToAddr", NavAddressRequestBean.class).postValue(new NavAddressRequestBean(lat, lng));
    }

    @JavascriptInterface
    public String getNativeToken()
    {
        DebugLog.debugTagged("H5调用token", "-------");
        return (String) Hawk.get("token", "");
    }

    @JavascriptInterface
    public String getPhoneNum()
    {
        return (String) Hawk.get("phoneNum", "");
    }

    /**
     * Longitude comes first, matching the upload format; an empty result means the session has no
     * fix yet.
     */
    @JavascriptInterface
    public String getLocation()
    {
        LatLng latLng = UserManager.INSTANCE.getSession().getLatLng();
        if (latLng != null)
        {
            return latLng.longitude + "," + latLng.latitude;
        }
        else
        {
            return "";
        }
    }

    @JavascriptInterface
    public int getStatusBarHeight()
    {
        return App.getInstance().getStatusBarHeight();
    }

    /**
     * From Android 10, saving skips the WRITE_EXTERNAL_STORAGE check. Below that, a missing
     * permission sends the encoded image on requestStoragePermission, so the observer can request
     * access and then save it.
     */
    @JavascriptInterface
    public void saveImage(String backgroundImage)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            ImageSaver.INSTANCE.saveEncodedImage(backgroundImage);
        }
        else
        {
            int isReadPermission = App.getInstance().getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, App.getInstance().getPackageName());
            boolean hasPermission = isReadPermission == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission)
            {
                LiveDataBus.getInstance().channel("requestStoragePermission").postValue(backgroundImage);
            }
            else
            {
                ImageSaver.INSTANCE.saveEncodedImage(backgroundImage);
            }
        }


    }

    @JavascriptInterface
    public void payActivity(@NonNull String data, String zfb)
    {
    }

    /**
     * data must be a decimal integer string: 1500 becomes 1500L, and anything else makes
     * Long.parseLong throw before anything is posted.
     */
    @JavascriptInterface
    public void goPay(String data, int type, @NonNull String weixin, String zfb)
    {
        Log.e("ssss", "ss" + type + ",ss" + data);
        LiveDataBus.getInstance().channel("payAmount").postValue(new PayActivityBean(Long.parseLong(data), type, weixin, zfb));

    }

    /**
     * Overload for numeric calls; the weixin and zfb values are left empty.
     */
    @JavascriptInterface
    public void goPay(long amount, int paySceneCode)
    {
        LiveDataBus.getInstance().channel("payAmount").postValue(new PayActivityBean(amount, paySceneCode, "", ""));
    }

    @JavascriptInterface
    public boolean isWorking()
    {
        return UserManager.INSTANCE.getSession().isWorking();
    }

    /**
     * Returns 1 or 0 rather than a boolean. When the permission is missing it also posts true on
     * requestStoragePermission, whereas saveImage posts the image data on that channel.
     */
    @JavascriptInterface
    public int haveStoragePermission()
    {

        int isReadPermission = App.getInstance().getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, App.getInstance().getPackageName());
        boolean hasPermission = isReadPermission == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission)
        {
            LiveDataBus.getInstance().channel("requestStoragePermission").postValue(true);
        }
        return hasPermission ? 1 : 0;
    }

    /**
     * Notifies EventBus subscribers with an empty AutoConfigEditBean.
     */
    @JavascriptInterface
    public void saveAutoGrabOrderConfigSuccess()
    {
        EventBus.getDefault().post(new AutoConfigEditBean());
    }

    /**
     * Posts the exam result first, then closes the page through the web channel.
     */
    @JavascriptInterface
    public void passTheExam()
    {
        LiveDataBus.getInstance().channel("passTheExam", Boolean.class).postValue(true);
        LiveDataBus.getInstance().channel("web").postValue(true);
    }

    /**
     * Delegates to NavigationUtils with targetUrl, title, an empty description and flag.
     */
    @JavascriptInterface
    public void shareToWx(String imgUrl, String targetUrl, String title, boolean flag)
    {
        NavigationUtils.shareWebPageToWeChat(targetUrl, title, "", flag);
    }
}
