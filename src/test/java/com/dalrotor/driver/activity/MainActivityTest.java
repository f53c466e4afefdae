/*
 * Runs MainActivity under Robolectric against app.backend and carries screen results back by hand
 * through ShadowActivity, because Robolectric does not hand one activity's result to another by
 * itself. pickAddress plays a whole address round trip: tap, check the picker intent and request
 * code, fill and confirm AddressSelectActivity, then pass its result code and intent back to Main.
 * The first test returns from login, waits for the packages, picks both addresses, checks the
 * price request and the shown price, then goes through the appointment dialog to the payment
 * choices. The second test picks both addresses while login is still open and checks that no price
 * is asked for.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.dialog.DialogForTimeOfAppointment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserManager;
import standin.Backend;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job M5 (customer side): MainActivity without a token asks for login (result 12); after it the packages load
 * from the stand-in; the two addresses come from AddressSelectActivity (result 9 and 10) and only with both the
 * stand-in prices the move; the appointment time leads to OrderConfirmActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The price path; last(PRICE) being null means Main never asked for a price.
     */
    private static final String PRICE = "api/no-auth/calculate-order-price";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void packagesLoadAfterLoginAndBothAddressesPriceTheMove() throws Exception {
        MainActivity main = app.launch(MainActivity.class);
        ShadowActivity shadow = shadowOf(main);
        // Main asks for login right at launch, as the next activity started for a result, with
        // request code 12.
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(12, login.requestCode);

        // back from login: the packages load
        shadow.receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        // Returning RESULT_OK for the login intent is what makes Main load the packages.
        app.awaitRequest("api/no-auth/get-all-price-package");
        app.settle("packages shown", () -> "199.00".contentEquals(price(main)));
        assertEquals("小面畅搬\n货车无忧", StandInApp.allText(main.binding.tabLayout));

        // 从哪里搬: picked at the rider's position, 5th floor; one address alone prices nothing
        UserManager.getInstance().setLatLng(new LatLng(30.28, 120.13));
        pickAddress(main, R.id.tv_address_out, 9, "西湖区文三路100号", "5");
        assertNull(app.backend.last(PRICE));

        // 搬到哪里: 11.5 km away, ground floor → 2 km and 2 floors beyond the package
        UserManager.getInstance().setLatLng(new LatLng(30.28, 120.25));
        pickAddress(main, R.id.tv_address_in, 10, "滨江区江南大道88号", "1");
        JsonObject sent = Backend.bodyJson(app.awaitRequest(PRICE));
        // The location is longitude then latitude: LatLng(30.28, 120.13) is sent as
        // "120.13,30.28".
        assertEquals("120.13,30.28", sent.get("fromLocation").getAsString());
        assertEquals(5, sent.get("fromFloorNum").getAsInt());
        assertEquals(1, sent.get("pricePackageId").getAsInt());
        // 227.00 is 28.00 above the first package's 199.00, for the extra distance and floors.
        app.settle("the move's price", () -> "227.00".contentEquals(price(main)));

        // 预约时间 → the day pages; its title goes on to the order confirmation
        app.tap(main.findViewById(R.id.tv_time_of_appointment));
        app.idle();
        // Main shows the appointment dialog under the fragment tag "tag".
        DialogForTimeOfAppointment dialog = (DialogForTimeOfAppointment) main.getSupportFragmentManager().findFragmentByTag("tag");
        assertNotNull(dialog);
        app.tap(dialog.binding.titleText);
        app.idle();
        // Tapping the dialog's title started OrderConfirmActivity; the test launches it from that
        // intent.
        OrderConfirmActivity confirm = app.launch(OrderConfirmActivity.class, app.nextStartedOf(OrderConfirmActivity.class));
        app.tap(confirm.getWindow().getDecorView(), "微信支付");
        assertTrue(confirm.binding.viewWechat.isSelected());
        // choosing Alipay clears WeChat
        app.tap(confirm.getWindow().getDecorView(), "支付宝支付");
        assertTrue(confirm.binding.viewAlipay.isSelected());
        assertFalse(confirm.binding.viewWechat.isSelected());
    }

    @Test
    public void addressesPickedBeforeThePackagesLoadPriceNothing() throws Exception {
        MainActivity main = app.launch(MainActivity.class);
        // the login asked for is still open: no packages yet
        assertEquals(12, shadowOf(main).getNextStartedActivityForResult().requestCode);
        UserManager.getInstance().setLatLng(new LatLng(30.28, 120.13));
        pickAddress(main, R.id.tv_address_out, 9, "西湖区文三路100号", "5");
        pickAddress(main, R.id.tv_address_in, 10, "滨江区江南大道88号", "1");
        // Both addresses are set, but with no packages loaded Main still sends no price request.
        assertNull(app.backend.last(PRICE));
        assertFalse(main.isFinishing());
    }

    private void pickAddress(MainActivity main, int button, int requestCode, String address, String floor) {
        app.tap(main.findViewById(button));
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AddressSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(requestCode, pick.requestCode);
        AddressSelectActivity picker = app.launch(AddressSelectActivity.class, pick.intent);
        ((TextView) picker.findViewById(R.id.et_address)).setText(address);
        ((TextView) picker.findViewById(R.id.et_floor)).setText(floor);
        app.tap(picker.findViewById(R.id.tv_confirm));
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed back to Main by hand, as the for-result
        // request with this code.
        shadowOf(main).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        app.idle();
    }

    /**
     * Reads the shown price as a CharSequence, so callers compare it with contentEquals.
     */
    private static CharSequence price(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_price)).getText();
    }
}
