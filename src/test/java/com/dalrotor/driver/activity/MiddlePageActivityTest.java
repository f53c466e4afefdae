/*
 * Checks the middle page's driver-type dialog under Robolectric. Tapping qhdz adds a
 * DialogDriverType to the page's fragment manager, and its 关闭 button removes it. The dialog is
 * found by scanning the manager's fragments rather than by a tag.
 */
package com.dalrotor.driver.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.dialog.DialogDriverType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job M8: the middle page's qhdz opens the driver-type dialog, whose 关闭 closes it. */
@RunWith(RobolectricTestRunner.class)
public class MiddlePageActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void qhdzOpensTheDriverTypeDialog() {
        MiddlePageActivity page = app.launch(MiddlePageActivity.class);
        app.tap(page.findViewById(R.id.qhdz));
        // Fragment transactions commit asynchronously, so the main looper runs before the test
        // looks for the dialog.
        app.idle();
        DialogDriverType dialog = driverType(page);
        assertNotNull(dialog);
        assertNotNull(StandInApp.findText(dialog.requireView(), "切换骑手类型"));
        app.tap(dialog.requireView(), "关闭");
        app.idle();
        assertNull(driverType(page));
    }

    /** The open dialog comes back when the screen is recreated (a rotation), and still closes. */
    @Test
    public void theDriverTypeDialogSurvivesARotation() {
        ActivityController<MiddlePageActivity> page = Robolectric.buildActivity(MiddlePageActivity.class).setup();
        app.tap(page.get().findViewById(R.id.qhdz));
        app.idle();
        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // dialog through its no-argument constructor. The restored dialog has no click listener,
        // yet 关闭 still dismisses it.
        page.recreate();
        app.idle();
        DialogDriverType dialog = driverType(page.get());
        assertNotNull(dialog);
        app.tap(dialog.requireView(), "关闭");
        app.idle();
        assertNull(driverType(page.get()));
    }

    private static DialogDriverType driverType(MiddlePageActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogDriverType) {
                return (DialogDriverType) f;
            }
        }
        // Returns null when no such fragment is attached, which is how the tests assert that the
        // dialog has closed.
        return null;
    }
}
