/*
 * Checks the help-buy proof form of an order being picked up. The commit button stays disabled
 * until an amount in range and all three photo slots are filled. Each slot is filled by tapping it
 * and then setting an address on the view model's upload LiveData. A valid submit sends the
 * amount, photo addresses and rider location to the save endpoint, and the backend then moves the
 * order to delivery. The screen then returns to Home. A second test shows deleting one photo
 * disables commit again.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserManager;
import standin.Backend;

/** Job C15: the help-buy proof (amount + shop, goods and receipt photos) of a help-buy order being picked up. */
@RunWith(RobolectricTestRunner.class)
public class HelpBuySubmitActivityTest {

    private static final String SAVE = "api/orders/expressOrder/expressOrderHelpBuyDetail/saveUpdate";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void amountAndThreePhotosConfirmTheHelpBuy() {
        app.loggedInRider();
        // The location is sent as "longitude,latitude", so LatLng(30.28, 120.13) becomes
        // "120.13,30.28".
        UserManager.getInstance().setLatLng(new LatLng(30.28, 120.13));
        JsonObject order = app.backend.state.getAsJsonArray("orders").get(0).getAsJsonObject();
        // Makes order 0 a help-buy order (creation type 4) in PICKING; after confirmation the
        // backend sets it to DISTRIBUTION.
        order.addProperty("orderCreationType", 4);
        order.addProperty("expressStatus", "PICKING");
        String orderNo = order.get("orderNo").getAsString();

        // OrderTabDetailsActivity's pickup button on a help-buy order (creation type 4)
        Intent intent = new Intent(app.app(), HelpBuySubmitActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("orderId", order.get("id").getAsString());
        HelpBuySubmitActivity screen = app.launch(HelpBuySubmitActivity.class, intent);
        EditText amount = screen.findViewById(R.id.et_amount);

        // mistake: no amount, no photos: the button stays disabled
        app.tapDisabled(screen.findViewById(R.id.btn_commit));

        // Photos are filled first, so from here only the amount decides whether commit is enabled.
        fillPhotoSlots(screen);
        // an amount out of range keeps it disabled
        amount.setText("1000");
        app.tapDisabled(screen.findViewById(R.id.btn_commit));
        amount.setText("12.5");
        assertTrue(screen.findViewById(R.id.btn_commit).isClickable());
        app.tap(screen.findViewById(R.id.btn_commit));

        JsonObject sent = Backend.bodyJson(app.awaitRequest(SAVE));
        // 12.5 is sent as "1250", the typed amount times 100; the backend stores the same value on
        // the order.
        assertEquals("1250", sent.get("productCost").getAsString());
        // Slot 0's address is sent as shopImages and slot 2's as billImages; slot 1 is not checked
        // here.
        assertEquals("https://files.test/helpbuy0.jpg", sent.get("shopImages").getAsString());
        assertEquals("https://files.test/helpbuy2.jpg", sent.get("billImages").getAsString());
        assertEquals("120.13,30.28", sent.get("workerLocation").getAsString());
        app.settle("confirmed", () -> app.toastTexts().contains("确认帮买成功"));
        assertEquals("DISTRIBUTION", order.get("expressStatus").getAsString());
        assertEquals("1250", order.getAsJsonObject("expressOrderHelpBuyDetailDt").get("productCost").getAsString());
        Intent home = app.nextStartedOf(HomeActivity.class);
        assertNotNull("back to Home", home);
        // Home is reopened with currentItem 1.
        assertEquals(1, home.getIntExtra("currentItem", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDeletedPhotoFreesItsSlot() {
        app.loggedInRider();
        // Launched without order extras; only the button's enabled state is checked, so no request
        // is needed.
        HelpBuySubmitActivity screen = app.launch(HelpBuySubmitActivity.class, new Intent(app.app(), HelpBuySubmitActivity.class));
        ((EditText) screen.findViewById(R.id.et_amount)).setText("12.5");
        fillPhotoSlots(screen);
        assertTrue(screen.findViewById(R.id.btn_commit).isClickable());
        // the shop photo's delete button: the slot is empty again and the button disabled
        app.tap(screen.findViewById(R.id.iv_del1));
        app.tapDisabled(screen.findViewById(R.id.btn_commit));
    }

    /** Each photo slot: tap it (the photo dialog opens), the upload hands back the photo's address. */
    private void fillPhotoSlots(HelpBuySubmitActivity screen) {
        // The slots' order matters: index i receives the address helpbuy<i>.jpg, which the first
        // test maps to the request's fields.
        int[] slots = {R.id.ibDocImage, R.id.ibDocImage2, R.id.ibDocImage3};
        for (int i = 0; i < slots.length; i++) {
            // The slot is tapped before its address is set, so the address set next belongs to the
            // slot just tapped.
            app.tap(screen.findViewById(slots[i]));
            app.idle();
            screen.viewModel.getUploadPicUrl().setValue("https://files.test/helpbuy" + i + ".jpg");
            app.idle();
        }
    }
}
