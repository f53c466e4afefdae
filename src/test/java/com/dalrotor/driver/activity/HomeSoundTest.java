package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.dalrotor.driver.bean.TimeOrderBean;
import com.dalrotor.driver.support.StandInApp;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowVibrator;

import app.util.LiveDataBus;
import app.util.SoundUtils;
import app.util.TimeOrderManager;

/**
 * Job N5: HomeActivity loads the order sounds (SoundUtils.initSounds), rings and vibrates for a pushed new order
 * as the sound switches say, and TimeOrderManager beeps (sound 7) when an order nears its deadline.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSoundTest {

    private static final int NEW_ORDER_SOUND = 2131689478; // SoundUtils key 1
    private static final int DEADLINE_SOUND = 2131689484; // SoundUtils key 7
    private static final int CANCEL_SOUND = 2131689475; // SoundUtils key 3

    @Rule
    public final StandInApp app = new StandInApp();

    private HomeActivity openOnlineHome() {
        SoundUtils.releaseSounds(); // the sample ids of an earlier test's pool
        return app.onlineHome();
    }

    /**
     * ShadowSoundPool records plays by resource id, so the sound constants are resource ids rather
     * than SoundUtils keys.
     */
    private static ShadowSoundPool pool() {
        return shadowOf(SoundUtils.soundPool);
    }

    private Vibrator vibrator() {
        return (Vibrator) app.app().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Code 2002 push whose data is a JSON string nested in JSON, hence the double escaping.
     * optType 1 is a new order; optType 4 below cancels one.
     */
    private static String newOrder(String orderNo) {
        return "{\"code\":2002,\"data\":\"{\\\"optType\\\":1,\\\"orderNo\\\":\\\"" + orderNo + "\\\"}\"}";
    }

    @Test
    public void aNewOrderRingsAndVibratesUnlessTheSwitchesAreOff() {
        HomeActivity home = openOnlineHome();
        assertTrue(app.backend.push(newOrder("EX2026121400011")));
        app.settle("the new-order sound", () -> pool().wasResourcePlayed(NEW_ORDER_SOUND));
        // A new order vibrates for 500 ms when vibration is on.
        assertEquals(500L, shadowOf(vibrator()).getMilliseconds());

        // the rider turns sound and vibration off, as the sound settings do (Hawk and the bus Home observes)
        Hawk.put("openSound", false);
        Hawk.put("openVibrator", false);
        LiveDataBus.get().with("openSound", Boolean.class).setValue(false);
        LiveDataBus.get().with("openVibrator", Boolean.class).setValue(false);
        // The recorded plays, the vibration and SoundUtils.lastPlayTime are reset, so nothing from
        // the first order bears on the second half.
        pool().clearPlayed();
        ShadowVibrator.reset();
        SoundUtils.lastPlayTime = 0;
        // a new order, then a cancellation (its sound, 3, plays whatever the switches say): once that one is
        // heard, the new order before it was handled, silently and without vibrating
        assertTrue(app.backend.push(newOrder("EX2026121400012")));
        // Cancels the first order, which the rider already received.
        assertTrue(app.backend.push("{\"code\":2002,\"data\":\"{\\\"optType\\\":4,\\\"orderNo\\\":\\\"EX2026121400011\\\"}\"}"));
        app.settle("the cancellation sound", () -> pool().wasResourcePlayed(CANCEL_SOUND));
        assertFalse(pool().wasResourcePlayed(NEW_ORDER_SOUND));
        assertEquals(0L, shadowOf(vibrator()).getMilliseconds());
    }

    @Test
    public void anOrderNearItsPickupDeadlineBeepsOnce() {
        // the rider holds an order 2 minutes from its pickup deadline; the seed's rule beeps once within 5 minutes
        app.backend.state.getAsJsonArray("orders").get(0).getAsJsonObject().addProperty("pickUpCountdownTime", "120");
        openOnlineHome();
        app.awaitRequest("rests/order-prompt-tone/worker-order-list");
        app.settle("the deadline beep", () -> pool().wasResourcePlayed(DEADLINE_SOUND));
        TimeOrderBean timed = TimeOrderManager.getInstance().orders.get(0);
        assertEquals("EX2026121400001", timed.getOrderNo());
        assertEquals(11, (int) timed.getPromptToneType());
        // Set once the beep has played; this is what keeps it to a single beep.
        assertTrue(timed.isNotNeedPlay());
        // The seed holds three orders, and each is tracked whether or not it is near its deadline.
        assertEquals("every held order counts down", 3, TimeOrderManager.getInstance().orders.size());
    }

    private void sleepAndIdle() {
        try {
            Thread.sleep(800);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        app.idle();
    }
}
