package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.databinding.ActivitySettingOrderServiceBinding;
import com.dalrotor.driver.databinding.ActivitySettingOrderSoundBinding;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.SettingItemSwitchView;
import com.dalrotor.driver.view.floatingwindow.VoiceFloatingService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import app.util.LiveDataBus;
import standin.Backend;

/**
 * The order settings reached from the settings hub: I14 (接单设置), I15 (新订单显示), I16 (shortcut buttons), I17 (list
 * sort), I18 (text size), I19 (sound), I20 (order service options), I21 (default smart SMS / voice template).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSettingsTest {

    /**
     * A JUnit rule field, so each test method gets its own StandInApp with its own backend state
     * and store, and no setting leaks between tests.
     */
    @Rule
    public final StandInApp app = new StandInApp();

    private JsonObject worker() {
        return app.backend.state.getAsJsonObject("worker");
    }

    /** Job I14: take-order type and the grab popup are saved by the stand-in; the float window needs the overlay permission. */
    @Test
    public void takeOrderSettingsSaveAndFloatWindowNeedsOverlayPermission() {
        app.loggedInRider();
        SettingTakeActivity take = app.launch(SettingTakeActivity.class);
        app.awaitRequest("api/worker/info");
        // The switches only reflect the rider once the worker info request has answered, so their
        // states are read after workerInfo is set.
        app.settle("switches drawn", () -> take.workerInfo != null);
        // the seeded rider slides to take orders (type other than 2): the fourth switch is the open one
        assertTrue(take.binding.switchItemFourth.isOpen());
        assertFalse(take.binding.switchItemSecond.isOpen());

        app.tap(take.binding.switchItemSecond);
        // Checks the request body before the screen updates: the second switch sends
        // takeOrderOptType 2, the type that the seeded rider's open fourth switch is not.
        assertEquals(2, Backend.bodyJson(app.awaitRequest("api/worker/modify/take-order-opt-type")).get("takeOrderOptType").getAsInt());
        app.settle("设置已成功", () -> take.binding.switchItemSecond.isOpen());
        assertEquals(2, worker().get("takeOrderOptType").getAsInt());
        assertEquals("设置已成功", app.lastToastText());

        app.tap(take.binding.switchItemTenth);
        app.awaitRequest("api/worker/updateGrabOrdersPopupFlag");
        app.settle("popup on", () -> take.binding.switchItemTenth.isOpen());
        // Turning the grab popup on stores a flag of 1 in the rider object.
        assertEquals(1, worker().get("userGrabOrdersPopupFlag").getAsInt());

        // float window without the overlay permission: the system page is asked, coming back without it is refused
        ShadowSettings.setCanDrawOverlays(false);
        // With the overlay permission denied, tapping the float-window switch starts the system
        // overlay settings page for a result instead of turning on.
        app.tap(take.binding.switchItemThird);
        Intent ask = shadowOf(take).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        // Returning RESULT_CANCELED while the permission is still off gives the refusal toast, and
        // openFloat stays at its false default.
        shadowOf(take).receiveResult(ask, Activity.RESULT_CANCELED, null);
        app.idle();
        assertEquals("请开启弹窗权限", app.lastToastText());
        assertFalse(Hawk.get("openFloat", false));

        // Once overlays are allowed, the same tap needs no settings page: it stores openFloat,
        // opens the switch and starts the floating voice service.
        ShadowSettings.setCanDrawOverlays(true);
        app.tap(take.binding.switchItemThird);
        app.idle();
        assertTrue(Hawk.get("openFloat", false));
        assertTrue(take.binding.switchItemThird.isOpen());
        // The service start is read from the application's shadow, where services started through
        // the app context are recorded.
        Intent service = shadowOf(app.app()).getNextStartedService();
        assertEquals(VoiceFloatingService.class.getName(), service.getComponent().getClassName());
    }

    /** Job I15: 新订单显示 switches are stored. */
    @Test
    public void newOrderAddressSwitchIsStored() {
        app.loggedInRider();
        OrderNewSettingActivity screen = app.launch(OrderNewSettingActivity.class);
        // The address-detail switch is stored in Hawk right away, with the same success toast that
        // the server-side settings show.
        app.tap(screen.binding.switchItemOne);
        app.idle();
        assertTrue(Hawk.get("switchAddressAcceptDetail", false));
        assertTrue(screen.binding.switchItemOne.isOpen());
        assertEquals("设置已成功", app.lastToastText());
    }

    /** Job I16: a shortcut switch (multi-take on the 待取单 tab) is stored, and Home's button follows it. */
    @Test
    public void shortcutSwitchShowsTheHomeButton() {
        app.loggedInRider();
        HomeActivity home = app.launch(HomeActivity.class);
        app.awaitRequest("api/worker/info");
        // Switches Home to page 1, where the multi-take button lives, so that its later change of
        // visibility can be observed.
        home.binding.viewPager.setCurrentItem(1);
        app.idle();
        // Nothing is stored yet, so the button starts hidden.
        assertEquals(View.GONE, home.binding.takeMultiButton.getVisibility());

        OrderShortcutSettingActivity screen = app.launch(OrderShortcutSettingActivity.class);
        app.tap(screen.binding.switchItemTwentyThree);
        app.idle();
        assertTrue(Hawk.get("switchTakeMultiWait", false));
        assertTrue(screen.binding.switchItemTwentyThree.isOpen());
        assertEquals("设置已成功", app.lastToastText());
        // The same Home instance from before now shows the button, so Home follows the setting
        // while it stays open, without being relaunched.
        assertEquals(View.VISIBLE, home.binding.takeMultiButton.getVisibility());

        app.tap(screen.binding.switchItemTwentyThree);
        app.idle();
        // The default of true makes this assertion prove that false was stored, not just that the
        // key is missing.
        assertFalse(Hawk.get("switchTakeMultiWait", true));
        assertEquals(View.GONE, home.binding.takeMultiButton.getVisibility());
    }

    /** Job I17: the list sort is stored and the boxes follow it. */
    @Test
    public void sortOrderIsStored() {
        app.loggedInRider();
        OrderSortSetActivity screen = app.launch(OrderSortSetActivity.class);
        // With nothing stored, the nearest box starts checked.
        assertTrue(screen.binding.cbSortNearest.isChecked());
        app.tap(screen.binding.cbSortFurtest);
        // The default of 1 here means the assertion only passes if 2 was actually written: 1
        // nearest, 2 furthest, 3 manual.
        assertEquals(2, (int) Hawk.get("sortType", 1));
        assertTrue(screen.binding.cbSortFurtest.isChecked());
        assertFalse(screen.binding.cbSortNearest.isChecked());
        // the order lists are told on the "sortType" channel
        assertEquals(Integer.valueOf(2), LiveDataBus.get().with("sortType", Integer.class).getValue());
        app.tap(screen.binding.cbSortManual);
        assertEquals(3, (int) Hawk.get("sortType", 1));
        assertFalse(screen.binding.cbSortFurtest.isChecked());
        // pickup order: nearest first, a second tap clears it (neither, 3)
        app.tap(screen.binding.cbSortPickupNearest);
        // Pickup sort is stored separately from list sort. The first tap stores 1, and the default
        // of 3 makes the assertion prove that it was written.
        assertEquals(1, (int) Hawk.get("pickSortType", 3));
        assertTrue(screen.binding.cbSortPickupNearest.isChecked());
        app.tap(screen.binding.cbSortPickupNearest);
        // The second tap on the same box stores 3, meaning no pickup order. The default is now 1,
        // so this checks the stored value.
        assertEquals(3, (int) Hawk.get("pickSortType", 1));
        assertFalse(screen.binding.cbSortPickupNearest.isChecked());
    }

    /** Job I18: a chosen text size is kept only on 保存, which restarts Home. */
    @Test
    public void textSizeSavedRestartsHome() {
        app.loggedInRider();
        SetTextSizeActivity screen = app.launch(SetTextSizeActivity.class);
        app.tap(screen.binding.largeButton);
        // Choosing a size alone stores nothing, so autoSize stays at its default of 0.
        assertEquals(0, (int) Hawk.get("autoSize", 0));
        app.tap(StandInApp.findText(screen.getWindow().getDecorView(), "保存"));
        app.idle();
        // Only 保存 writes the size, storing 2 for the large button, and starts Home again so that
        // the new size takes effect.
        assertEquals(2, (int) Hawk.get("autoSize", 0));
        assertNotNull("Home restarted", app.nextStartedOf(HomeActivity.class));
    }

    /** Job I19: sound during calls needs the phone permission; vibration is stored. */
    @Test
    public void soundDuringCallsNeedsPhonePermission() {
        app.loggedInRider();
        SoundSettingActivity screen = app.launch(SoundSettingActivity.class);
        // The screen's binding field is declared more generally, so it is cast to reach the sound
        // layout's switches.
        ActivitySettingOrderSoundBinding b = (ActivitySettingOrderSoundBinding) screen.binding;
        assertTrue(b.switchItemTwo.isOpen());
        shadowOf(app.app()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        app.tap(b.switchItemTwo);
        app.idle();
        assertEquals("需获取电话权限才可判断是否通话中", app.lastToastText());
        // Without the phone permission, the tap is refused with a toast and the switch stays open.
        assertTrue(b.switchItemTwo.isOpen());

        shadowOf(app.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        app.tap(b.switchItemTwo);
        app.idle();
        // With the permission granted, the tap goes through and stores false. The default of true
        // makes the check meaningful.
        assertFalse(Hawk.get("openSoundOnThePhone", true));
        assertFalse(b.switchItemTwo.isOpen());

        app.tap(b.switchItemThree);
        app.idle();
        // The vibration switch needs no permission; one tap stores false.
        assertFalse(Hawk.get("openVibrator", true));
    }

    /** Job I20: route display is switched at the stand-in; smart SMS is stored; the template lists open. */
    @Test
    public void orderServiceOptions() {
        app.loggedInRider();
        OrderServiceSettingActivity screen = app.launch(OrderServiceSettingActivity.class);
        // The binding is cast to the service layout to reach its switches and items.
        ActivitySettingOrderServiceBinding b = (ActivitySettingOrderServiceBinding) screen.binding;
        app.awaitRequest("api/ordermap/query");
        assertFalse(b.routePlanSwitch.isOpen());
        app.tap(b.routePlanSwitch);
        JsonObject sent = Backend.bodyJson(app.awaitRequest("api/ordermap/modify"));
        assertEquals(2, sent.get("ctype").getAsInt());
        assertEquals(1, sent.get("openState").getAsInt());
        app.settle("route display on", () -> b.routePlanSwitch.isOpen());
        assertEquals(1, app.backend.state.getAsJsonObject("home").getAsJsonObject("orderMap").get("routePlanState").getAsInt());

        app.tap(b.smartSmsSwitch);
        app.idle();
        assertTrue(Hawk.get("smartSms", false));

        // The second template item opens the template list with smartType 2, which the test reads
        // back from the started intent.
        app.tap(b.smartTypeTwoItem);
        app.idle();
        Intent list = app.nextStartedOf(SmartSmsListActivity.class);
        assertEquals(2, list.getIntExtra("smartType", 0));
    }

    /** Job I21: the SMS templates are listed and another one is made the default at the stand-in. */
    @Test
    public void smartSmsTemplateDefault() {
        app.loggedInRider();
        // Starts the list as the service screen would for type 1; the list request then carries
        // that type as the string "1".
        Intent intent = new Intent(app.app(), SmartSmsListActivity.class).putExtra("smartType", 1);
        SmartSmsListActivity screen = app.launch(SmartSmsListActivity.class, intent);
        assertEquals("1", Backend.bodyJson(app.awaitRequest("rests/rests/expressSmsTemplate/getSmsTemplateByWorkerApp"))
                .get("smsTemplateType").getAsString());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        app.settle("two SMS templates", () -> list.getChildCount() == 2);
        assertEquals("默认", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_default)).getText().toString());
        assertEquals("设为默认", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.tv_default)).getText().toString());

        // Tapping the second row's select icon sends set-default for s2. The list reloads so that
        // s2 shows 默认 and the first row goes back to 设为默认.
        app.tap(list.getChildAt(1).findViewById(R.id.iv_select));
        app.awaitRequest("rests/rests/expressSmsTemplateWorker/set-default/s2");
        app.settle("s2 is the default", () -> "默认".contentEquals(
                ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.tv_default)).getText()));
        assertEquals("设为默认", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_default)).getText().toString());
        for (JsonElement e : app.backend.state.getAsJsonArray("deliverySmsTemplates")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("smsTemplateType").getAsInt() == 1) {
                assertEquals(t.get("id").getAsString().equals("s2") ? 1 : 2, t.get("isDefault").getAsInt());
            }
        }
    }
}
