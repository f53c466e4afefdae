package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.account.UserManager;

/**
 * The settings hub and its small pages: I8 (the hub's entries), I11 (clear the cache), I12 (the agreement pages),
 * I13 (version info and ICP).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingScreensTest {

    /**
     * Base of every agreement URL; each page adds its file name and the packageName query.
     */
    private static final String STATIC = "https://static.example/agreement/worker/";

    @Rule
    public final StandInApp app = new StandInApp();

    /** Job I8: each entry of the settings hub opens its screen; 修改密码 fetches the phone first when none is cached. */
    @Test
    public void settingsHubOpensItsScreens() {
        app.loggedInRider();
        SettingActivity settings = app.launch(SettingActivity.class);
        // Entries are checked one by one on the same hub; each must start its own screen.
        assertOpens(settings.binding.iconItemOne, SettingTakeActivity.class);
        assertOpens(settings.binding.iconItemTwo, OrderServiceSettingActivity.class);
        assertOpens(settings.binding.iconItemThree, SignAgreementListActivity.class);
        assertOpens(settings.binding.iconItemFour, NavSelectActivity.class);
        assertOpens(settings.binding.iconItemSix, SoundSettingActivity.class);
        assertOpens(settings.binding.settingItemThree, UserLogOutActivity.class);
        assertOpens(settings.binding.settingItemFour, VersionInfoActivity.class);
        assertOpens(settings.binding.layoutBottom, IcpActivity.class);

        // 修改密码 without cached worker info: the info is fetched, then the password page opens with the phone
        app.tap(settings.binding.iconItemFive);
        app.awaitRequest("api/worker/info");
        Intent[] pwd = new Intent[1];
        // The page opens only after the info response arrives, so settle polls for the started
        // intent.
        app.settle("password page", () -> (pwd[0] = app.nextStartedOf(SetNewPwdActivity.class)) != null);
        // The phone extra comes from the fetched worker info.
        assertEquals(app.seedPhone(), pwd[0].getStringExtra("phone"));
    }

    /** Job I11: 清除缓存 clears the cache in the background and says so. */
    @Test
    public void clearCacheSaysDone() {
        app.loggedInRider();
        SettingActivity settings = app.launch(SettingActivity.class);
        app.tap(settings.binding.settingItemSix);
        // The clearing runs in the background, so the toast is awaited rather than read at once.
        app.settle("清除成功", () -> "清除成功".equals(app.lastToastText()));
    }

    /** Job I12: the user and privacy agreements, the agreement list, and the signed-agreement pages. */
    @Test
    public void agreementPagesOpenTheirStaticUrls() throws Exception {
        app.loggedInRider();
        SettingActivity settings = app.launch(SettingActivity.class);
        app.tap(settings.binding.settingItemOne);
        // The packageName query names the app's own package.
        assertWebPage("用户协议", STATIC + "WorkerUserAgreement.html?packageName=com.dalrotor.driver");
        app.tap(settings.binding.settingItemTwo);
        assertWebPage("隐私协议", STATIC + "WorkerPrivacyAgreement.html?packageName=com.dalrotor.driver");

        // 协议列表 opens the agreement list with its agreements
        app.tap(settings.binding.iconItemThree);
        // follow launches the started intent so its items can be tapped.
        SignAgreementListActivity signed = (SignAgreementListActivity) app.follow(app.nextStartedOf(SignAgreementListActivity.class));
        app.tap(signed.findViewById(R.id.cooperate_agreement_item));
        assertWebPage("骑手合作协议", STATIC + "WorkerCooperateAgreement.html?packageName=com.dalrotor.driver");
        app.tap(signed.findViewById(R.id.specific_order_confirmation_item));
        assertWebPage("特定订单确认函", STATIC + "WorkerSpecificOrderDoc.html?packageName=com.dalrotor.driver");
        app.tap(signed.findViewById(R.id.ownership_confirmation_of_driver_agreement));
        assertWebPage("骑手归属第三方配送服务运营确认函", STATIC + "WorkerThirdDoc.html?packageName=com.dalrotor.driver");
    }

    /** Job I13: version info shows the rider's name and phone; the ICP page copies its number. */
    @Test
    public void versionInfoAndIcpCopy() {
        app.loggedInRider();
        // the worker info is cached by the "Mine" screen that leads to the settings
        app.launch(MineActivity.class);
        app.settle("worker info stored", () -> UserManager.getInstance().getWorkerInfo() != null);
        VersionInfoActivity version = app.launch(VersionInfoActivity.class);
        assertEquals("张三", version.binding.realNameText.getText().toString());
        assertEquals(app.seedPhone(), version.binding.phoneText.getText().toString());
        // Only non-empty is checked, so the test does not pin the build version.
        assertTrue(version.binding.versionText.getText().length() > 0);

        IcpActivity icp = app.launch(IcpActivity.class);
        assertEquals("ICP备案", icp.binding.toolbarLayout.titleText.getText().toString());
        app.tap(icp.binding.textView2);
        app.idle();
        assertEquals("复制成功", app.lastToastText());
        ClipboardManager clip = (ClipboardManager) icp.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(icp.binding.textView2.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Job I10: deleting the account is refused while orders are in progress, then done and back to login. */
    @Test
    public void deleteAccountAfterConfirmation() throws Exception {
        app.loggedInRider();
        UserLogOutActivity screen = app.launch(UserLogOutActivity.class);
        // The seeded rider still has orders in progress, so the first delete request is answered
        // with the refusal dialog.
        confirmDelete(screen);
        app.awaitRequest("api/worker/unsubscribe");
        app.settle("refusal shown", () -> app.latestDialog() != null
                && StandInApp.allText(app.latestDialog().getWindow().getDecorView()).contains("进行中的订单"));
        // The refusal leaves the screen open.
        assertFalse(screen.isFinishing());
        android.app.Dialog refusal = app.latestDialog();
        app.screenshot(refusal, "delete_account_refused");
        app.tap(refusal.getWindow().getDecorView(), "我知道了");
        assertFalse(refusal.isShowing());

        // the rider's orders are done: deleting goes through
        app.backend.state.add("orders", new com.google.gson.JsonArray());
        confirmDelete(screen);
        app.settle("login opened", () -> screen.isFinishing());
        assertNotNull("LoginActivity started", app.nextStartedOf(LoginActivity.class));
        // The backend records which account was deleted.
        assertEquals("w1001", app.backend.state.get("mineUnsubscribed").getAsString());
    }

    /**
     * Taps 注销账户, then 确定 in the confirmation; idle lets the dialog show before it is looked up.
     */
    private void confirmDelete(UserLogOutActivity screen) {
        app.tap(StandInApp.findText(screen.getWindow().getDecorView(), "注销账户"));
        app.idle();
        android.app.Dialog ask = app.latestDialog();
        assertNotNull(StandInApp.findText(ask.getWindow().getDecorView(), "确定要注销当前账户？"));
        app.tap(StandInApp.findText(ask.getWindow().getDecorView(), "确定"));
    }

    /**
     * Taps one entry and requires the given screen to have been started.
     */
    private void assertOpens(View entry, Class<? extends Activity> screen) {
        app.tap(entry);
        app.idle();
        assertNotNull(screen.getSimpleName() + " started", app.nextStartedOf(screen));
    }

    /**
     * Requires the next started web page to carry exactly this title and URL.
     */
    private void assertWebPage(String title, String url) {
        app.idle();
        Intent web = app.nextStartedOf(X5WebViewActivity.class);
        assertNotNull(title + " web page", web);
        assertEquals(title, web.getStringExtra("title"));
        assertEquals(url, web.getStringExtra("url"));
    }
}
