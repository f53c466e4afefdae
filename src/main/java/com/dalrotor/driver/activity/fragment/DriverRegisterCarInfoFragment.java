/*
 * Collects photos for a registration form, shown as two RegisterBean tiles in a two-column grid.
 * Tapping a tile remembers its position and image view, then opens a photo dialog. The picked
 * image arrives through onActivityResult, is handed to ImageCardHelper with the presenter, and
 * comes back through onImageUploaded, which stores the URL in the tapped bean and shows it in that
 * tile. A city field opens a picker dialog, and the chosen city is written into the field.
 */
package com.dalrotor.driver.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.image.ImageLoaderFacade;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.RegisterModeAdapter;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.RegisterBean;
import com.dalrotor.driver.bean.WorkerVehicleInfoReqBean;
import com.dalrotor.driver.databinding.FragmentDriverCarInfoRegisterBinding;
import com.dalrotor.driver.view.dialog.DialogCarInfo;
import com.dalrotor.driver.view.dialog.DialogForHead;

import imagecard.ImageCardHelper;

import app.presenter.SimplePresenter;

import callback.ImageUploadCallback;

import java.util.ArrayList;
import java.util.List;

public class DriverRegisterCarInfoFragment extends BaseFragment<FragmentDriverCarInfoRegisterBinding> implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, DialogCarInfo.CitySelectListener , ImageUploadCallback {

    /**
     * Backing list for the grid; its indices match adapter positions, which currentTags relies on.
     */
    public List<RegisterBean> registerBeans = new ArrayList<>();
    public RegisterModeAdapter registerModeAdapter;
    public DialogForHead headDialog;
    public SimplePresenter imagePicker;
    /**
     * Image view of the last tapped tile; onImageUploaded draws into it, so tapping another tile
     * before an upload returns sends that image to the newer tile.
     */
    public ImageView imageView;

    public WorkerVehicleInfoReqBean vehicleInfo;

    /**
     * Position of the last tapped tile, used as the index into registerBeans when an upload
     * completes.
     */
    public int currentTags;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_car_info_register;
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        // The presenter is bound to this fragment as its view and is passed into ImageCardHelper
        // in onActivityResult.
        imagePicker = new SimplePresenter((BaseCoreActivity) getActivity());
        imagePicker.setView(this);
        vehicleInfo = new WorkerVehicleInfoReqBean();//车主信息
        registerBeans.add(new RegisterBean(R.mipmap.img_register_gif_1, 1, "身份证人像面"));
        registerBeans.add(new RegisterBean(R.mipmap.img_register_gif_2, 2, "身份证国徽面"));
        binding.rvCarTypeList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        registerModeAdapter = new RegisterModeAdapter(getActivity(), R.layout.adapter_driver_regist_cartool, registerBeans);
        binding.rvCarTypeList.setAdapter(registerModeAdapter);
        registerModeAdapter.setOnItemClickListener(this);
        binding.tvCarCity.setOnClickListener(this);
    }


    /**
     * 添加头像点击返回
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both are stored before the dialog opens because the upload result carries only a path,
        // not the tile it belongs to.
        currentTags = position;
        imageView = view.findViewById(R.id.iv_car_input_pic);
        showHeadDialog();
    }

    /**
     * 展示头像弹框
     */
    public final void showHeadDialog() {
        // The dialog is built once, with cropping off, and reused on later taps.
        if (headDialog == null) {
            headDialog = new DialogForHead(getActivity(), this);
            headDialog.setCropEnabled(false);
        }
        headDialog.show();
    }

    @Override
    public void onImageUploaded(String imagePath) {
        String imgUrl = imagePath;
        // For example, tapping the second tile sets currentTags to 1, so the URL lands in the
        // "身份证国徽面" bean.
        registerBeans.get(currentTags).setImageLoadPic(imgUrl);
        ImageLoaderFacade.getInstance().loadFromFragment(this, imgUrl, imageView);
    }



    /**
     * 选择城市回调
     */
    @Override
    public void onCitySelected(String citySelected) {
        binding.tvCarCity.setText(citySelected);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code, with this fragment as the upload
        // callback.
        ImageCardHelper.INSTANCE.handleImageResultToPresentModel(requestCode, resultCode, data, imagePicker, this, (BaseCoreActivity) getActivity());
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The listener is attached to tvCarCity, so its id opens the picker.
        if (id == binding.tvCarCity.getId()) {//城市选择
            DialogCarInfo dialog = new DialogCarInfo(getActivity());
            dialog.setCitySelectListener(this);
            dialog.show();
        }
    }
}
