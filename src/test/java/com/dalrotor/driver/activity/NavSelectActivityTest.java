package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.SettingItemSwitchView;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job E4: Mine → 设置中心 → 地图导航 (icon_item_four) → NavSelectActivity: the travel mode the navigation uses (Hawk
 * "navType"), confirm-before-navigate ("needConfirmNav", "设置已成功") and the location permission shortcut.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavSelectActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void travelModeAndConfirmBeforeNavigateAreStored() throws Exception {
        app.loggedInRider();
        SettingActivity settings = app.launch(SettingActivity.class);
        // icon_item_four is the settings hub's 地图导航 entry.
        app.tap(settings.findViewById(R.id.icon_item_four));
        Intent open = app.nextStartedOf(NavSelectActivity.class);
        assertNotNull("NavSelectActivity started", open);
        // follow creates the activity from the captured intent.
        NavSelectActivity screen = (NavSelectActivity) app.follow(open);

        // first use: mode 1 is ticked, confirmation is off, location not granted
        assertTrue(screen.findViewById(R.id.nav_type_one_check).isSelected());
        // Advance the clock 600 ms before reading the permission switch; the same wait follows
        // onResume below.
        app.advance(600);
        assertTrue(StandInApp.allText(screen.findViewById(R.id.location_permission_switch)).contains("已关闭"));

        // the second mode is stored and ticked instead of the first
        app.tap(screen.findViewById(R.id.nav_type_two_layout));
        // The default 0 means a missing value fails; only a stored 2 passes.
        assertEquals(2, (int) Hawk.get("navType", 0));
        assertTrue(screen.findViewById(R.id.nav_type_two_check).isSelected());
        assertFalse(screen.findViewById(R.id.nav_type_one_check).isSelected());

        // confirm-before-navigate flips on, then off again
        SettingItemSwitchView confirm = screen.findViewById(R.id.confirm_nav_switch);
        app.tap(confirm);
        assertEquals("设置已成功", app.lastToastText());
        // The default false means only a stored true passes.
        assertTrue(Hawk.get("needConfirmNav", false));
        assertTrue(confirm.isOpen());
        app.tap(confirm);
        // The default true means only a stored false passes.
        assertFalse(Hawk.get("needConfirmNav", true));

        // the location shortcut opens the app's system settings; coming back with the permission shows it granted
        app.tap(screen.findViewById(R.id.location_permission_switch));
        // Read from the screen's shadow, since this intent carries a system action rather than an
        // app activity class.
        Intent system = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // onResume is called by hand to stand for coming back from the system settings.
        screen.onResume();
        app.advance(600);
        assertTrue(StandInApp.allText(screen.findViewById(R.id.location_permission_switch)).contains("已开启"));

        // a later visit shows what was stored
        NavSelectActivity again = app.launch(NavSelectActivity.class);
        assertTrue(again.findViewById(R.id.nav_type_two_check).isSelected());
        app.screenshot(again, "nav-select");
    }
}
