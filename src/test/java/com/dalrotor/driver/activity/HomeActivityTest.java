/*
 * Runs the rider's home screen against the backend under Robolectric, with native graphics so
 * screenshots render. Each test logs a rider in, opens HomeActivity, and waits for api/worker/info
 * and for the worker info to reach UserManager. It then taps views and reads both the UI and the
 * backend's JSON state. In that state, workStatus 2 shows as 休息中 and 1 as 听单中. Going online passes
 * through a confirmation, check-work-status and update-work-status, while pausing listening only
 * flips a stored flag.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.TimeUnit;

import app.account.UserManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import standin.Backend;
import util.ConfigStore;

/**
 * Jobs B1 (open the work home), B2 (go online) and B3 (pause/resume listening) on HomeActivity, as the login
 * opens it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    /**
     * Path of the request that changes the rider's work status; the tests check whether it was
     * sent or not.
     */
    private static final String UPDATE_STATUS = "api/worker/update-work-status";

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Later steps read the worker info, so this returns only once settle sees it stored, not
     * merely once the request has arrived.
     */
    private HomeActivity openHome() {
        app.loggedInRider();
        HomeActivity home = app.launch(HomeActivity.class);
        app.awaitRequest("api/worker/info");
        app.settle("the worker info to be stored", () -> UserManager.getInstance().getWorkerInfo() != null);
        return home;
    }

    @Test
    public void homeOpensWithItsTabsAndLoadsTheRider() throws Exception {
        HomeActivity home = openHome();
        // Prints the paths the backend received and all the screen's text, for reading in the test
        // log when an assertion fails.
        System.out.println("RECEIVED " + app.receivedPaths());
        System.out.println("TEXT " + StandInApp.allText(home.getWindow().getDecorView()));
        app.screenshot(home, "home_b1");
        XTabLayout tabs = home.binding.tabLayout;
        String[] titles = {"新任务", "待取单", "配送中"};
        // Each of the first three tabs has a custom view whose text1 holds its title, in the order
        // of the array.
        for (int i = 0; i < 3; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
            assertEquals(titles[i], title.getText().toString());
        }
        assertNotNull(app.backend.last("api/orders/expressOrder/list-order-tag"));
        assertEquals("休息中", home.binding.workStatusText.getText().toString());

        // the seed rider has no emergency contact: Home asks for one, and 去设置 opens the contact screen
        Dialog prompt = app.shownDialog("您还未设置紧急联系人，请先设置");
        app.screenshot(prompt, "home_emergency_prompt");
        app.tap(prompt.getWindow().getDecorView(), "去设置");
        assertFalse(prompt.isShowing());
        assertNotNull(app.nextStartedOf(UpdateEmergencyContactActivity.class));

        // the top bar's entries open the order history and the rider's page
        app.tap(home.binding.orderHistory);
        assertNotNull(app.nextStartedOf(OrderHistoryActivity.class));
        app.tap(home.binding.mineButton);
        assertNotNull(app.nextStartedOf(MineActivity.class));
    }

    @Test
    public void goingOnlineAsksFirstThenTheStandInAndThePillShowIt() throws Exception {
        HomeActivity home = openHome();
        // The seeded rider starts out resting, with workStatus 2.
        assertEquals(2, app.backend.state.getAsJsonObject("worker").get("workStatus").getAsInt());
        assertEquals("休息中", home.binding.workStatusText.getText().toString());

        // the status pill opens the switch, which reads 上线 while resting
        app.tap(home.binding.workStatusLayout);
        assertEquals(View.VISIBLE, home.binding.onlineSwitch.getVisibility());
        assertEquals("上线", home.binding.onlineSwitch.getText().toString());
        app.tap(home.binding.onlineSwitch);

        // the confirmation
        Dialog confirm = app.latestDialog();
        assertNotNull(confirm);
        View root = confirm.getWindow().getDecorView();
        assertNotNull(StandInApp.findText(root, "上线接单"));
        app.screenshot(confirm, "home_b2_confirm");
        // update-work-status must not go out before the dialog's confirm button is tapped.
        assertNull("nothing sent before confirming", app.backend.last(UPDATE_STATUS));
        app.tap(root, "确定开始接单");

        app.awaitRequest("api/worker/check-work-status");
        // After confirming, the app first calls check-work-status and then posts workStatus 1,
        // which the backend stores in its state.
        JsonObject body = Backend.bodyJson(app.awaitRequest(UPDATE_STATUS));
        assertEquals(1, body.get("workStatus").getAsInt());
        assertEquals(1, app.backend.state.getAsJsonObject("worker").get("workStatus").getAsInt());
        app.settle("the pill to show 听单中", () -> "听单中".equals(home.binding.workStatusText.getText().toString()));
        assertEquals("下线", home.binding.onlineSwitch.getText().toString());
        assertTrue(UserManager.getInstance().isOnline());
        app.screenshot(home, "home_b2_online");
    }

    /** The stand-in refuses going online (deposit too low): the rider stays offline and is told why. */
    @Test
    public void aRefusedGoingOnlineLeavesTheRiderOffline() {
        HomeActivity home = openHome();
        // isNeedDeposit 1 makes the backend refuse going online. The app shows the refusal as a
        // dialog, and the stored workStatus stays at 2.
        app.backend.state.getAsJsonObject("worker").addProperty("isNeedDeposit", 1);
        app.tap(home.binding.workStatusLayout);
        app.tap(home.binding.onlineSwitch);
        app.tap(app.shownDialog("上线接单").getWindow().getDecorView(), "确定开始接单");
        app.awaitRequest(UPDATE_STATUS);
        assertNotNull(app.shownDialog("保证金不足"));
        assertFalse(UserManager.getInstance().isOnline());
        assertEquals(2, app.backend.state.getAsJsonObject("worker").get("workStatus").getAsInt());
    }

    /** A worker check waiting for its retry ends with the home screen: none is sent once it is gone. */
    @Test
    public void aPendingWorkerCheckEndsWithTheScreen() {
        app.loggedInRider();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        app.awaitRequest("api/worker/info");
        // The manual clock replaces the computation scheduler, so the retry delay only passes when
        // the test advances it. io is made to run inline, so any check sent would be recorded at
        // once.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            // Queues a worker check with argument 10, and the screen is destroyed straight after.
            home.get().workerPresenter.scheduleWorkerCheck(10);
            home.pause().stop().destroy();
            // Counts the checks already received, so the assertion after the clock moves compares
            // against this count.
            long checks = app.receivedPaths().stream().filter(p -> p.contains("getWorkerValidDeviceTestingOrder")).count();
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            assertEquals(checks, app.receivedPaths().stream().filter(p -> p.contains("getWorkerValidDeviceTestingOrder")).count());
        } finally {
            // Resetting the handlers in finally keeps the replaced schedulers out of later tests,
            // even when an assertion fails.
            RxJavaPlugins.setComputationSchedulerHandler(null);
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** Home's prompts: each closes by its icon without acting; the deposit prompt's 去充值 opens the top-up page. */
    @Test
    public void promptsCloseByTheirIconsAndTheDepositPromptLeadsToTopUp() throws Exception {
        JsonObject worker = app.backend.state.getAsJsonObject("worker");
        // Together with isNeedDeposit 1, these seed values make Home show the deposit prompt in
        // addition to the emergency-contact prompt.
        worker.addProperty("registerStatus", 4);
        worker.addProperty("isNeedDeposit", 1);
        HomeActivity home = openHome();

        Dialog emergency = app.shownDialog("您还未设置紧急联系人，请先设置");
        // back_image_2 is the dialog's close icon; tapping it dismisses the dialog without
        // starting the contact screen.
        app.tap(emergency.findViewById(R.id.back_image_2));
        assertFalse(emergency.isShowing());
        assertNull(app.nextStartedOf(UpdateEmergencyContactActivity.class));

        Dialog deposit = app.shownDialog("保证金不足");
        app.screenshot(deposit, "home_deposit_prompt");
        app.tap(deposit.getWindow().getDecorView(), "去充值");
        assertFalse(deposit.isShowing());
        // The top-up page is a web page opened in HideBarWebViewActivity, and only the end of its
        // URL is checked.
        assertTrue(app.nextStartedOf(HideBarWebViewActivity.class).getStringExtra("url").endsWith("/#/myWallet/earnestMoneyTopUp"));

        app.tap(home.binding.workStatusLayout);
        app.tap(home.binding.onlineSwitch);
        Dialog confirm = app.shownDialog("上线接单");
        // Closing the confirmation by its icon sends neither status request and leaves the rider
        // resting.
        app.tap(confirm.findViewById(R.id.back_image_2));
        assertFalse(confirm.isShowing());
        assertNull(app.backend.last("api/worker/check-work-status"));
        assertNull(app.backend.last(UPDATE_STATUS));
        assertFalse(UserManager.getInstance().isOnline());
        assertEquals("休息中", home.binding.workStatusText.getText().toString());
    }

    @Test
    public void whileOnlineTheListenSwitchPausesAndResumesNewOrders() throws Exception {
        // Seeding workStatus 1 makes Home open with the rider already online, which is when the
        // listen switch is shown.
        app.backend.state.getAsJsonObject("worker").addProperty("workStatus", 1);
        HomeActivity home = openHome();
        app.settle("the pill to show 听单中", () -> "听单中".equals(home.binding.workStatusText.getText().toString()));
        assertEquals(View.VISIBLE, home.binding.listenSwitch.getVisibility());
        ConfigStore store = ConfigStore.getInstance(app.app());
        assertTrue(store.getBoolean("isListening", false));
        View list = home.grabbingFragment.binding.refreshLayout;
        // The request count is noted here, and the two taps below must leave it unchanged.
        int requests = app.backend.received.size();

        app.tap(home.binding.listenSwitch);
        // The first tap stores isListening as false, hides the order list and shows the offline
        // notice; the second tap reverses all three.
        assertFalse(store.getBoolean("isListening", true));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, home.grabbingFragment.binding.tvOffline.getVisibility());

        app.tap(home.binding.listenSwitch);
        assertTrue(store.getBoolean("isListening", false));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("pausing and resuming is local: nothing sent", requests, app.backend.received.size());
        assertEquals(1, app.backend.state.getAsJsonObject("worker").get("workStatus").getAsInt());
    }
}
