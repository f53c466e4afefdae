package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/** Job C16: paid sign-off (付费签收): a reason and a photo, then the payment screen (PayActivity type 3). */
@RunWith(RobolectricTestRunner.class)
public class ForceReceiptSubmitActivityTest {

    /**
     * Used twice: to show nothing was sent while the form is incomplete, and to await the single
     * request sent on commit.
     */
    private static final String CREATE = "api/orders/expressOrder/compelSignCreate";

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void reasonAndPhotoCreateThePaidSignOffAndOpenPayment() {
        app.loggedInRider();
        // The test keeps this JsonObject from the backend's state and reads it again after commit,
        // relying on the backend updating it in place.
        JsonObject order = app.backend.state.getAsJsonArray("orders").get(2).getAsJsonObject();
        String orderNo = order.get("orderNo").getAsString();

        // what OrderTabDetailsActivity's sign-payment dialog starts
        Intent intent = new Intent(app.app(), ForceReceiptSubmitActivity.class);
        // The amount goes in as 500L, is sent as "500" and reaches PayActivity as 500L again, so
        // it passes through unconverted.
        intent.putExtra("bundlePayAmount", 500L);
        intent.putExtra("bundleOrderNo", orderNo);
        ForceReceiptSubmitActivity screen = app.launch(ForceReceiptSubmitActivity.class, intent);

        // mistakes: no reason, then no photo
        app.tapDisabled(screen.findViewById(R.id.btn_commit));
        ((EditText) screen.findViewById(R.id.et_reason)).setText("顾客不在家，放门卫室");
        // The counter shows typed length over the limit: the reason has 10 characters, giving
        // "10/80".
        assertEquals("10/80", ((android.widget.TextView) screen.findViewById(R.id.tv_count)).getText().toString());
        // A reason alone is still not enough; the next line confirms no create request reached the
        // backend.
        app.tapDisabled(screen.findViewById(R.id.btn_commit));
        assertNull(app.backend.last(CREATE));

        // the upload hands back the photo's address; the photo's preview and remove work on it
        RecyclerView photos = screen.findViewById(R.id.rv_images);
        screen.viewModel.getUploadPicUrl().setValue("https://files.test/sign1.jpg");
        previewAndRemove(app, photos, "https://files.test/sign1.jpg");
        // The address is set again after previewAndRemove deleted it, so exactly one photo is
        // present and signProof equals that single address.
        screen.viewModel.getUploadPicUrl().setValue("https://files.test/sign1.jpg");
        app.idle();
        app.tap(screen.findViewById(R.id.btn_commit));

        JsonObject sent = Backend.bodyJson(app.awaitRequest(CREATE));
        assertEquals(orderNo, sent.get("orderNo").getAsString());
        assertEquals("500", sent.get("signPenaltyAmount").getAsString());
        assertEquals("https://files.test/sign1.jpg", sent.get("signProof").getAsString());
        // Waits for the screen to finish before the backend state and the started PayActivity are
        // read.
        app.settle("payment opened", screen::isFinishing);
        assertEquals("WAIT_PAY", order.getAsJsonObject("compelSign").get("payStatus").getAsString());
        Intent pay = app.nextStartedOf(PayActivity.class);
        assertNotNull("PayActivity started", pay);
        assertEquals(3, pay.getIntExtra("type", 0));
        assertEquals(orderNo, pay.getStringExtra("orderNo"));
        assertEquals(500L, pay.getLongExtra("payAmount", 0));
        assertTrue(screen.isFinishing());
    }

    /** The photo just added to an upload list (UploadImageAdapter): tapping it previews it, its close removes it. */
    static void previewAndRemove(StandInApp app, RecyclerView photos, String url) {
        app.advance(100);
        // The last child is taken as the photo just added, so callers must set the upload address
        // right before calling.
        View row = photos.getChildAt(photos.getChildCount() - 1);
        app.tap(row.findViewById(R.id.photo));
        assertEquals(url, app.nextStartedOf(DocumentsImageOrderActivity.class).getStringExtra("imageUrl"));
        // The count is taken before the close tap; exactly one fewer afterwards shows close
        // removed only that photo.
        int before = photos.getAdapter().getItemCount();
        app.tap(row.findViewById(R.id.photoClose));
        assertEquals(before - 1, photos.getAdapter().getItemCount());
    }
}
