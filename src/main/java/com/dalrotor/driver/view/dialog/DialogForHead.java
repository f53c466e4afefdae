/*
 * Offers a bottom sheet for getting a picture through ImagePicker, either by camera or from the
 * album, plus an extra action handed to an optional callback. One constructor targets an Activity
 * and the other a Fragment. Each picker launch goes to the fragment when one was given, otherwise
 * to the activity, and both paths use request code 2. The caller therefore cannot tell camera
 * results from album results by request code. Construction runs initView before bindListeners
 * because the listeners need the binding.
 */
package com.dalrotor.driver.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.databinding.CustomHeadBinding;

import picker.ImagePicker;

public class DialogForHead extends BottomSheetDialog {

    public Context context;
    public Activity activity;
    public Fragment fragment;
    public CustomHeadBinding binding;
    public ConfirmCallback callback;
    /**
     * Read when the camera option is tapped, so setCropEnabled counts if it is called before that
     * tap; the album path ignores it.
     */
    public boolean cropEnabled;


    public void setCropEnabled(boolean b) {
        cropEnabled = b;
    }

    public interface ConfirmCallback {
        void onExtraAction();
    }


    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    public DialogForHead(@NonNull Context context, Activity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
        initView();
        bindListeners();
    }

    public DialogForHead(Context context, Fragment fragment) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        initView();
        bindListeners();
    }

    public final void bindListeners() {
        binding.tvExtraAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; without one, this button only closes the sheet.
                if(callback!=null){
                    callback.onExtraAction();
                }
                dismiss();
            }
        });
        binding.tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The constructor used sets exactly one of fragment and activity, so this check
                // picks the launch target.
                if(fragment!=null){
                    ImagePicker.getInstance()
                            .setCrop(true)
                            .setShowCamera(true)
                            .setCropEnabled(cropEnabled)
                            .setRotate(true)
                            .startFor(fragment, 2);
                }else{
                    ImagePicker.getInstance()
                            .setCrop(true)
                            .setShowCamera(true)
                            .setCropEnabled(cropEnabled)
                            .setRotate(true)
                            .startFor(activity, 2);
                }

                dismiss();
            }
        });
        binding.tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Album picks are limited to a single image and skip the crop, camera and rotate
                // settings used in the camera path.
                if(fragment!=null){
                    ImagePicker.getInstance()
                            .setSingle(true)
                            .startFor(fragment, 2);
                    dismiss();
                }else{
                    ImagePicker.getInstance()
                            .setSingle(true)
                            .startFor(activity, 2);
                }
                dismiss();
            }
        });
    }

    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.custom_head, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);

        BottomSheetBehavior<View> Behavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height is a fixed 1730 pixels and is not scaled by screen density.
        Behavior.setPeekHeight(1730);
        ((View) view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
    }

}
