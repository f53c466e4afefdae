/*
 * Drives a logged-in rider's finished-order detail screen through its phone-list sheet three
 * times: with no dialer installed, a call tap starts nothing and closes the sheet; with a dialer
 * registered, it starts ACTION_DIAL with the receiving number; and the SMS button's popup leads to
 * the template screen. Each pass reopens the sheet by tapping "联系电话" and takes the newest dialog,
 * because the previous tap closed the earlier one. The order number comes from the backend state
 * the fixture holds.
 */
package com.dalrotor.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.PopupWindow;

import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.OrderTabDetailsDoneActivity;
import com.dalrotor.driver.activity.SmartListSendActivity;
import com.dalrotor.driver.support.StandInApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job C14: the phone list of an order: dial the pickup contact or the customer, or notify the customer. */
@RunWith(RobolectricTestRunner.class)
public class DialogForPhoneListTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void callButtonsDialAndTheSmsButtonOffersTheNotice() {
        app.loggedInRider();
        // The first finished order in the backend state is used, so the screen requests an order
        // that exists there.
        String orderNo = app.backend.state.getAsJsonArray("deliveryFinishedOrders").get(0).getAsJsonObject()
                .get("orderNo").getAsString();
        Intent open = new Intent(app.app(), OrderTabDetailsDoneActivity.class).putExtra("orderNo", orderNo);
        OrderTabDetailsDoneActivity screen = app.launch(OrderTabDetailsDoneActivity.class, open);
        // Waits until the screen has its detail; setFromPhone on the next line would otherwise hit
        // null.
        app.settle("the detail", () -> screen.orderDetail != null);
        screen.orderDetail.setFromPhone("13900001111");

        // the finished order's 联系电话 (OrderDetailsDoneViewLayout.showPhoneList)
        app.tap(screen.findViewById(R.id.order_info), "联系电话");
        // The cast throws ClassCastException if the newest dialog is any other kind.
        DialogForPhoneList dialog = (DialogForPhoneList) app.latestDialog();
        assertEquals("取单人电话", text(dialog.binding.fromPhoneItem, R.id.tv_type_label));
        assertEquals("收单人电话", text(dialog.binding.toPhoneItem, R.id.tv_type_label));
        assertEquals("13700001234", text(dialog.binding.toPhoneItem, R.id.tv_phone));

        // mistake: a device without a dialer: nothing is started, the sheet closes
        app.tap(dialog.binding.fromPhoneItem.findViewById(R.id.btn_call));
        // No activity resolves a dial intent yet, so nothing is started.
        assertNull(app.nextStarted());
        assertFalse(dialog.isShowing());

        // with a dialer: the dial screen with the number
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13700001234"));
        // Builds a dialer entry and registers it for this exact dial intent in Robolectric's
        // package manager, so the next call tap finds an activity to start.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new android.content.pm.ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(app.app().getPackageManager()).addResolveInfoForIntent(dial, dialer);
        // The sheet closed after the last tap, so it is opened again.
        app.tap(screen.findViewById(R.id.order_info), "联系电话");
        dialog = (DialogForPhoneList) app.latestDialog();
        app.tap(dialog.binding.toPhoneItem.findViewById(R.id.btn_call));
        Intent started = app.nextStarted();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:13700001234", started.getDataString());

        // the customer's SMS button offers SMS / voice / call; SMS opens the template screen
        app.tap(screen.findViewById(R.id.order_info), "联系电话");
        dialog = (DialogForPhoneList) app.latestDialog();
        app.tap(dialog.binding.toPhoneItem.findViewById(R.id.btn_sms));
        // Robolectric's shadow application gives the newest popup, or null if the SMS button
        // showed none.
        PopupWindow popup = shadowOf(app.app()).getLatestPopupWindow();
        assertNotNull("the notice choice", popup);
        // The positive button is the SMS choice and should start SmartListSendActivity.
        app.tap(popup.getContentView().findViewById(R.id.positive_button));
        Intent sms = app.nextStartedOf(SmartListSendActivity.class);
        assertNotNull(sms);
        // The default of 0 makes a missing "type" extra fail rather than pass.
        assertEquals(1, sms.getIntExtra("type", 0));
        assertEquals(orderNo, sms.getStringExtra("orderNo"));
        assertEquals("13700001234", sms.getStringExtra("toPhone"));
    }

    /**
     * Reads a TextView's text inside one row; a missing id gives NullPointerException, and a view
     * that is not a TextView gives ClassCastException.
     */
    private static String text(android.view.View item, int id) {
        return ((android.widget.TextView) item.findViewById(id)).getText().toString();
    }
}
