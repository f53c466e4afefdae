package com.dalrotor.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.support.StandInApp;
import com.dalrotor.driver.view.dialog.DialogForSex;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job M7 (customer side): the drawer's 我的信息 opens the personal data; the name comes back from
 * ChangeNameActivity, the sex from its dialog; 退出登录 drops the stored token and opens login.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PersonalDataActivityTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void nameAndSexAreChangedAndLogoutDropsTheToken() throws Exception {
        // loggedInRider returns the token. It is stored in Hawk here so that logging out has a
        // token to drop.
        Hawk.put("token", app.loggedInRider());
        app.consentGiven();
        app.app().initSdk(); // as the start screen does once the user agreed
        MainActivity main = app.launch(MainActivity.class);
        app.tap(main.findViewById(R.id.tv_mine));
        // Each pass moves the clock one frame (16 ms) and draws the decor view into a bitmap the
        // size of the 320x470 test screen.
        app.settle("the drawer open", () -> { // it slides open as frames are drawn
            app.advance(16);
            main.getWindow().getDecorView().draw(new android.graphics.Canvas(
                    android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888)));
            return main.binding.drawerLayout.isDrawerOpen(android.view.Gravity.START);
        });
        app.tap(main.findViewById(R.id.tv_personal_data));
        PersonalDataActivity data = (PersonalDataActivity) app.follow(app.nextStartedOf(PersonalDataActivity.class));
        assertEquals("个人资料", data.binding.toolbarBinding.secondText.getText().toString());

        // 姓名 → ChangeNameActivity (result 1) → the typed name is shown
        app.tap(data.findViewById(R.id.phone_item));
        // The name screen is started for a result, so its intent is taken from the shadow and the
        // screen is launched by hand.
        ShadowActivity.IntentForResult change = shadowOf(data).getNextStartedActivityForResult();
        assertEquals(ChangeNameActivity.class.getName(), change.intent.getComponent().getClassName());
        ChangeNameActivity name = app.launch(ChangeNameActivity.class, change.intent);
        ((TextView) name.findViewById(R.id.et_name)).setText("李雷");
        app.tap(name.findViewById(R.id.tv_save));
        // The name screen's result code and intent are fed back to the personal data screen, as on
        // a real return.
        shadowOf(data).receiveResult(change.intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("李雷", data.binding.phoneItem.rightTopView.getText().toString());

        // 性别 → the dialog's second choice
        app.tap(data.findViewById(R.id.address_item));
        // The sex dialog only exists after the tap above, so the field is read afterwards.
        DialogForSex sex = data.sexDialog;
        app.tap(sex.binding.girlText);
        assertEquals("女", data.binding.addressItem.rightTopView.getText().toString());

        // 退出登录
        app.tap(data.findViewById(R.id.logout_text));
        assertNull(Hawk.get("token"));
        assertNotNull(app.nextStartedOf(LoginActivity.class));
    }
}
