/*
 * A bottom sheet with three actions: close, pick one image from the gallery, or open the camera
 * through ImagePicker. Both picking actions start ImagePicker with request code 2. They start it
 * from the activity when one was given and from the fragment otherwise, then dismiss the sheet.
 * The constructor inflates and binds the layout before wiring the clicks, since the listeners use
 * binding.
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
import com.dalrotor.driver.databinding.SelectMethodPicBinding;

import picker.ImagePicker;

public class PicMethodSelect extends BottomSheetDialog {

    public Context context;
    public Activity activity;
    public Fragment fragment;
    public SelectMethodPicBinding binding;
    public boolean selectFlag;

    /**
     * Pass either an activity or a fragment. If both are non-null, the activity is used.
     */
    public PicMethodSelect(@NonNull Context context, Activity activity,Fragment fragment) {
        super(context);
        this.context = context;
        this.activity=activity;
        this.fragment=fragment;
        initView();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        // Left button only closes the sheet.
        binding.leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Right button opens single-image gallery selection. The center button opens the camera.
        binding.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFromGallery();
            }
        });
        binding.centerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
    }

    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.select_method_pic, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        // Same setup as the other bottom sheets: the behavior is taken from the parent container,
        // which exists only after setContentView.
        BottomSheetBehavior<View> viewBottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        viewBottomSheetBehavior.setPeekHeight(730);
        ((View)view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.trans));
    }



    /**
     * Camera mode: the camera entry is shown, cropping is turned off in both settings, and
     * rotation is turned on. The host must handle request code 2.
     */
    public void takePhoto(){
        if(activity!=null){
            ImagePicker.getInstance()
                    .setCrop(false)
                    .setShowCamera(true)
                    .setCropEnabled(false)
                    .setRotate(true)
                    .startFor(activity, 2);
            dismiss();
        }else{
            ImagePicker.getInstance()
                    .setCrop(false)
                    .setShowCamera(true)
                    .setCropEnabled(false)
                    .setRotate(true)
                    .startFor(fragment, 2);
            dismiss();
        }
    }

    /**
     * Gallery mode allows a single image only and uses the same request code 2 as the camera.
     */
    public void pickFromGallery(){
        if(activity!=null){
            ImagePicker.getInstance()
                    .setSingle(true)
                    .startFor(activity, 2);
                dismiss();
        }else{
            ImagePicker.getInstance()
                    .setSingle(true)
                    .startFor(fragment, 2);
            dismiss();
        }
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }
}
