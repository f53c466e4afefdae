/*
 * Displays the driver's worker profile and links to the screens that change parts of it. onResume
 * asks WorkerInfoPresenter to load the profile each time the screen resumes, and the presenter
 * answers through onWorkerInfoLoaded, which caches the bean in UserManager and fills the text
 * views. Clicks are handled in one shared onClick, whose phone-based actions read that cached
 * bean, and a true value posted on the customReturn LiveDataBus channel closes the screen.
 */
package com.dalrotor.driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivityPersonalInfoBindingImpl;
import com.dalrotor.driver.view.DialogForCarList;

import app.driver.view.WorkerInfoView;

import app.account.UserManager;
import app.presenter.WorkerInfoPresenter;

import app.util.LiveDataBus;
import app.util.DateUtils;
import app.util.MoneyFormatter;

/**
 *  个人信息
 */
public class PersonalInfoActivity extends ProductBaseActivity<ActivityPersonalInfoBindingImpl> implements WorkerInfoView, View.OnClickListener {
    public WorkerInfoPresenter presenter;

    private void onCustomReturn(Boolean bol) {
        if (bol){
            finish();
        }
    }

    @Override
    public int initLayoutRes() {
        return R.layout.activity_personal_info;
    }


    @Override
    public void onInitComplete() {
        super.onInitComplete();

        // The observation is tied to this activity's lifecycle; only a true value finishes it, and
        // false is ignored.
        LiveDataBus.get().with("customReturn", Boolean.class).observe(this, this::onCustomReturn);
        presenter = new WorkerInfoPresenter(this);
        presenter.setView(this);
        binding.emergencyContactItem.setOnClickListener(this);
        binding.changePhoneItem.setOnClickListener(this);
        binding.setPasswordItem.setOnClickListener(this);
        binding.myPhotoItem.setOnClickListener(this);
        binding.changeCarInfoButton.setOnClickListener(this);

    }

    @Override
    public void onWorkerInfoLoaded(final WorkerInfoBean info) {
        // A null bean changes nothing on screen and leaves the cached worker info as it was.
        if (info != null) {
            UserManager.INSTANCE.getInstance().setWorkerInfo(info);
            binding.nickNameText.setText(info.getNickName()); //姓名
            binding.idCardText.setText(MoneyFormatter.formatIdCardNo(info.getIdentityCardNo()));//身份证
            // Gender codes "1" and "2" map to the male and female text; any other value leaves the
            // previous text in place.
            if ("1".equals(info.getGender()))
                binding.genderText.setText("男");//性别
            else if ("2".equals(info.getGender()))
                binding.genderText.setText("女");
            if (!TextUtils.isEmpty(info.getPhone())){
                binding.phoneText.setText(info.getPhone());//联系电话
            }
            binding.workCityText.setText(info.getWorkCity());//城市
            binding.accountNoText.setText(info.getAccountNo());//派单ID
            binding.agentNameText.setText(info.getAgentName());//所属代理商
            if (!TextUtils.isEmpty(info.getCreateTime())){
                // createTime must parse as a long; an empty value is skipped, but a non-numeric
                // one throws NumberFormatException here.
                binding.createTimeText.setText(DateUtils.formatDate(Long.parseLong(info.getCreateTime())));//收单日期
            }
            // The listener is replaced on each load, so it dials the contact number of the latest
            // bean.
            binding.contactButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialPhone(info.getContactNumber());
                }
            });
        }
    }

    public void showCarListDialog() {
        DialogForCarList carlist = new DialogForCarList(this);
        carlist.show();
        // The listener is attached after show; the chosen index is passed straight to
        // updateVehicleType.
        carlist.setListener(new DialogForCarList.OnCitySelectListener() {
            @Override
            public void onCitySelected(int selectedIndex) {
                presenter.updateVehicleType(selectedIndex);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the photo-info screen (1000) triggers a reload here; the
        // emergency-contact result (999) and any non-OK result are ignored.
        if (resultCode == RESULT_OK && requestCode == 1000){
            presenter.loadWorkerInfo();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_change_car_info://更换车辆类型
                showCarListDialog();
                break;
            case R.id.ll_info_change_phone_number://修改手机号码
                intent = new Intent(this, ChangePhoneActivity.class);
                // These phone extras read the bean cached by onWorkerInfoLoaded, so they depend on
                // a load having completed.
                intent.putExtra("phone", UserManager.INSTANCE.getInstance().getWorkerInfo().getPhone());
                startActivity(intent);
                break;
            case R.id.ll_info_my_photo://我的网约车资料
                 startActivityForResult(new Intent(this, MyPhotoInfoActivity.class),1000);
                break;
            case R.id.ll_info_set_pwd://设置密码
                intent = new Intent(this, SetNewPwdActivity.class);
                intent.putExtra("phone", UserManager.INSTANCE.getInstance().getWorkerInfo().getPhone());
                startActivity(intent);
                break;
            case R.id.ll_info_emergency_contacts://紧急联系人
                startActivityForResult(new Intent(this, UpdateEmergencyContactActivity.class),999);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadWorkerInfo();
    }

    @Override
    public void onRefreshComplete() {

    }

}
