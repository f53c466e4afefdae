/*
 * Shows and edits the user's profile screen: avatar, sex, name and logout. The avatar path runs
 * through showHeadDialog, then a result with request code 2 whose first selected path is loaded as
 * a bitmap, saved, downsampled, saved again and shown in avatarImage. Name changes come back from
 * ChangeNameActivity on request code 1, and sex comes from DialogForSex through onSexSelected.
 */
package com.dalrotor.driver.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.Nullable;

import app.image.ImageLoaderFacade;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityPersonalDataBinding;
import com.dalrotor.driver.view.dialog.DialogForHead;
import com.dalrotor.driver.view.dialog.DialogForSex;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.util.BitmapCompressor;
import app.util.DebugLog;

import storage.FileUtil;

/**
 * 个人资料界面
 */

public class PersonalDataActivity extends ProductBaseActivity<ActivityPersonalDataBinding> {

    /**
     * Index last reported by the sex dialog; it stays 0 until a choice is made.
     */
    public int selectedSexIndex;

    public DialogForHead headDialog;
    public DialogForSex sexDialog;

    private void saveAndUploadHead(Bitmap bitmap) {
        // The timestamp, taken from a default-locale calendar, is the common stem of both file
        // names; hh in this pattern is the 12-hour field.
        String time = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.getDefault())).toString();
        String path = FileUtil.getImageDir(this);
        String fullPath = FileUtil.saveImage(bitmap, path, time + "first.jpg");
        Bitmap scaled = BitmapCompressor.downsampleFile(bitmap, fullPath);
        // The second save writes the bitmap returned by the downsampling step; the earlier
        // "first.jpg" file stays in the same directory.
        String finalPath = FileUtil.saveImage(scaled, path, time + ".jpg");
        ImageLoaderFacade.getInstance().load(this, finalPath, binding.avatarImage);

    }

    public final void showHeadDialog() {
        // Both dialogs are built on first use and reused afterwards; cropping is turned off before
        // the head dialog is first shown.
        if (headDialog == null) {
            headDialog = new DialogForHead(this, this);
            headDialog.setCropEnabled(false);
        }
        headDialog.show();
    }

    public final void showSexDialog() {
        if (sexDialog == null) {
            sexDialog = new DialogForSex(this);
            sexDialog.setListener((sex, index) -> onSexSelected(sex, index));
        }
        sexDialog.show();
    }

    @Override
    public int initLayoutRes() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        this.binding.toolbarBinding.secondText.setText(this.getString(R.string.personal_data_title));
    }

    public final void onSexSelected(String sexString, int index) {
        this.selectedSexIndex = index;
        this.binding.addressItem.rightTopView.setText(sexString);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent returns before any check, so a result with no data changes nothing.
        if (data == null) return;


        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                // A missing or empty select_result list is logged and ignored; otherwise only the
                // first path is used.
                if (paths == null || paths.size() == 0) {
                    DebugLog.debug("cannot get image local path");
                    return;
                }

                ImageLoaderFacade.getInstance().loadBitmap(this, paths.get(0), bitmap -> saveAndUploadHead(bitmap));

            }

            if (requestCode == 1) {
                String name = data.getStringExtra("name");
                // A missing name extra leaves phoneItem's text unchanged.
                if (name != null) binding.phoneItem.rightTopView.setText(name);
            }
        }
    }

    public void onPersonalDataHeadClick(View view) {
        this.showHeadDialog();
    }

    public void onPersonalDataLogoutClick(View view) {
        // Logout deletes only the stored token, the same key PermissionActivity checks to choose
        // between login and home; this screen is not finished here.
        Hawk.delete("token");
        this.navigateTo(LoginActivity.class);
    }

    public void onPersonalDataNameClick(View view) {
        Intent intent = new Intent(this, ChangeNameActivity.class);
        this.startActivityForResult(intent, 1);
    }

    public void onPersonalDataPhoneClick(View view) {
        this.navigateTo(ChangePhoneNumActivity.class);
    }

    public void onPersonalDataSexClick(View view) {
        this.showSexDialog();
    }
}
