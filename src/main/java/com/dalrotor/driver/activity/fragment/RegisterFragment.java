/*
 * Drives a driver registration form: it collects name, ID number, gender, work city, emergency
 * contact, an optional referral code and six document photos. Every text change, photo upload and
 * gender choice re-runs the validity check and publishes the result on the "registerBtn" bus key.
 * Photo picks return through onActivityResult, are compressed and handed to RegisterPresenter,
 * whose callbacks put the returned URL into the slot chosen by imageType. City data is loaded
 * through the presenter once, flattened into three parallel name lists and shown in a three-level
 * picker. buildRegisterBean copies the form into the two request beans when the caller needs them.
 */
package com.dalrotor.driver.activity.fragment;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.ImageLoaderFacade;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.DistrictsDataBean;
import com.dalrotor.driver.bean.RegisterBackBean;
import com.dalrotor.driver.bean.RegisterTypeBean;
import com.dalrotor.driver.bean.WorkerBaseInfoReqBean;
import com.dalrotor.driver.bean.WorkerRefcodeCheckRequestBean;
import com.dalrotor.driver.databinding.FragmentRegisterBinding;
import com.dalrotor.driver.view.dialog.DialogForHead;
import com.dalrotor.driver.view.dialog.DialogForSex;

import app.driver.view.RegisterView;

import app.presenter.RegisterPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.util.LiveDataBus;
import app.util.BitmapCompressor;
import app.util.DebugLog;
import app.util.InputValidator;

import storage.FileUtil;

public class RegisterFragment extends BaseFragment<FragmentRegisterBinding> implements View.OnClickListener, DialogForSex.SexSelectListener, RegisterView, BaseQuickAdapter.OnItemChildClickListener {

    //0 身份证正面 1 身份证反面 2 身份证本人 3 健康证 4 驾驶证 5 驾驶证副页
    public int imageType = 0;
    /**
     * Read from the arguments in onAttach; in the shown code it is only logged.
     */
    public String modeType;
    public String failedReason;
    public DialogForHead headDialog;
    public RegisterPresenter uploadPresenter;
    /**
     * Set true just before a picked image is loaded and cleared by onUploadSuccess or
     * resetUploadingState; while true, selectImage refuses to open the photo dialog.
     */
    public boolean uploading = false;
    /**
     * One watcher shared by the six required text fields, so any edit in them re-evaluates
     * isFormValid.
     */
    public TextWatcher formTextWatcher;
    /**
     * Request bean built in onInitViews; it must exist before any watcher fires, because
     * isFormValid reads its gender.
     */
    public WorkerBaseInfoReqBean workerInfoReq;
    public RegisterTypeBean registerTypeBean;
    /**
     * Kept as a field so the picker's own cancel listener can dismiss it.
     */
    public OptionsPickerView pickerView;
    /**
     * Holds the code only after the presenter confirmed it with a non-empty agent name; cleared to
     * "" whenever the input stops being 5 characters or the check finds no agent.
     */
    public String referralCode;//邀请码


    /**
     * These three lists are parallel and indexed by province i, city j and district k, matching
     * the order of the districts tree, so picker indices can be used directly against districts.
     */
    public final List<String> provinceNames = new ArrayList<>();
    public final List<List<String>> cityNames = new ArrayList<>();
    public final List<List<List<String>>> districtNames = new ArrayList<>();
    public List<DistrictsDataBean> districts = new ArrayList<>();


    /**
     * modeType and failedReason are read back in onAttach; the serialized bean is read in
     * restoreFormFromBean, which replaces the fragment's own bean when this argument is non-null.
     */
    public static RegisterFragment newInstance(String modeType, RegisterTypeBean registerTypeBean, String failedReason) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        args.putString("modeType", modeType);
        args.putString("failedReason", failedReason);
        args.putSerializable("registerTypeBean", registerTypeBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    /**
     * The bitmap is first saved under the timestamp plus "first.jpg", that file and the bitmap are
     * passed to BitmapCompressor.downsampleFile, and the result is saved again as the timestamp
     * plus ".jpg"; only the second path is uploaded.
     */
    private void saveAndUploadBitmap(Bitmap bitmap) {
        String stringWithFormat = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.getDefault())).toString();
        String share_image_path = FileUtil.getImageDir(getContext());

        String filePath = FileUtil.saveBitmap(BitmapCompressor.downsampleFile(bitmap, FileUtil.saveBitmap(bitmap, share_image_path, stringWithFormat + "first.jpg")), share_image_path, stringWithFormat + ".jpg");
        uploadPresenter.upload(filePath);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            modeType = getArguments().getString("modeType");
            failedReason = getArguments().getString("failedReason");
            Log.e("tag", "onAttach: " + modeType);
        }

    }

    /**
     * Any observer of the "registerBtn" key receives true only when every check in isFormValid
     * passes.
     */
    public void updateRegisterButton() {
        LiveDataBus.get().with("registerBtn", Boolean.class).setValue(isFormValid());
    }


    /**
     * Checks run in order and return false at the first failure. The name is checked untrimmed, so
     * a name of only spaces passes, while the ID number is trimmed first. Only the two ID card
     * sides and the ID-with-person photo are required; the health and driving licence photos are
     * not checked. The emergency phone must satisfy InputValidator.isMobilePhone, not just be
     * non-empty.
     */
    public boolean isFormValid() {
        // 1. 姓名不空
        if (TextUtils.isEmpty(binding.etName.getText())) return false;

        // 2. 身份证号不空
        if (TextUtils.isEmpty(binding.etIdCard.getText().toString().trim())) return false;

        // 3. 性别已选
        if (workerInfoReq.getGender() == 0) return false;

        // 4. 接单城市不空
        if (TextUtils.isEmpty(binding.tvWorkCity.getText())) return false;

        // 5. 紧急联系人不空
        if (TextUtils.isEmpty(binding.etEmergencyName.getText())) return false;

        // 紧急联系人手机号码
        if (!InputValidator.isMobilePhone(binding.etEmergencyPhone.getText().toString())) return false;
        // 6. 身份证正反面及本人照片都不为空
        if (TextUtils.isEmpty(binding.imgRegisterIdCard.getUrl())) return false; // 身份证正面
        if (TextUtils.isEmpty(binding.imgRegisterIdBack.getUrl())) return false; // 身份证反面
        return !TextUtils.isEmpty(binding.imgRegisterIdHand.getUrl()); // 身份证本人


    }

    /**
     * Reads the current widget text into both beans. The referral code is copied only when
     * non-empty, so an empty code leaves any value already on workerInfoReq. Gender is not set
     * here; it comes from onSexSelected or restoreFormFromBean. The six photo URLs go onto
     * registerTypeBean only.
     */
    public RegisterTypeBean buildRegisterBean() {
        //身份证
        registerTypeBean.setCardId(binding.etIdCard.getText().toString());
        //注册姓名
        registerTypeBean.setRegisterName(binding.etName.getText().toString());
        //注册所在城市
        registerTypeBean.setCity(binding.tvWorkCity.getText().toString());

        workerInfoReq.setRealName(binding.etName.getText().toString());
        workerInfoReq.setWorkCity(binding.tvWorkCity.getText().toString());
        workerInfoReq.setEmergencyUserName(binding.etEmergencyName.getText().toString());
        workerInfoReq.setEmergencyUserPhone(binding.etEmergencyPhone.getText().toString());
        workerInfoReq.setIdentityCardNo(binding.etIdCard.getText().toString());

        if (!TextUtils.isEmpty(referralCode)) {
            workerInfoReq.setReferralCode(referralCode);
        }

        //身份证正面
        registerTypeBean.setIdentityCardFrontImgUrl(binding.imgRegisterIdCard.getUrl());
        //身份证反面
        registerTypeBean.setIdentityCardBackImgUrl(binding.imgRegisterIdBack.getUrl());
        //身份证本人
        registerTypeBean.setIdentityCardPersonImgUrl(binding.imgRegisterIdHand.getUrl());
        //健康证
        registerTypeBean.setHealthLicenceImgUrl(binding.imgRegisterHealth.getUrl());
        //驾驶证
        registerTypeBean.setDrivingLicenceImgUrl(binding.ivDriverLicense.getUrl());
        //驾驶证副页
        registerTypeBean.setdrivingLicenceAttachImgUrl(binding.ivDriverAttach.getUrl());


        return registerTypeBean;
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        // Created before any watcher is attached, since restoreFormFromBean below calls setText,
        // which fires formTextWatcher and so isFormValid.
        workerInfoReq = new WorkerBaseInfoReqBean();
        workerInfoReq.setWorkerType(1);
        workerInfoReq.setDeliveryMethodId(1);
        // Keeps a bean already assigned to the public field; restoreFormFromBean may still replace
        // it with the argument bean.
        if (registerTypeBean == null) {
            registerTypeBean = new RegisterTypeBean();
        }
        // The host activity must be a BaseCoreActivity or this cast throws ClassCastException.
        uploadPresenter = new RegisterPresenter((BaseCoreActivity) getActivity());
        uploadPresenter.setView(this);
        binding.layoutRegisterSexEdit.setOnClickListener(this);
        binding.imgRegisterIdBack.setOnClickListener(this);
        binding.imgRegisterIdCard.setOnClickListener(this);
        binding.imgRegisterIdHand.setOnClickListener(this);
        binding.imgRegisterHealth.setOnClickListener(this);
        binding.ivDriverAttach.setOnClickListener(this);
        binding.ivDriverLicense.setOnClickListener(this);

        formTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateRegisterButton(); // 每次输入都检查是否满足条件
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.etReferralCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only a trimmed length of exactly 5 triggers a server check; for example "AB12"
                // hides the referrer label and clears referralCode, and adding "C" to make "AB12C"
                // sends a check whose answer arrives in onReferralCodeChecked.
                if (s != null && s.toString().trim().length() == 5) {
                    //查询邀请人
                    if (uploadPresenter != null) {
                        uploadPresenter.checkReferralCode(s.toString().trim());
                    }

                } else {
                    binding.tvReferrer.setVisibility(View.GONE);
                    binding.tvReferrer.setText("");
                    referralCode = "";
                }
            }
        });
        // Consuming every editor action keeps the name and referral inputs to one line.
        binding.etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true; // 返回 true 表示拦截回车，不换行
            }
        });
        binding.etReferralCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true; // 返回 true 表示拦截回车，不换行
            }
        });

        // The city label opens the picker instead of taking typed text; the watcher added below
        // still fires when the picker sets its text.
        binding.tvWorkCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPicker();
            }
        });
        /**姓名*/
        binding.etName.addTextChangedListener(formTextWatcher);
        /**身份证号*/
        binding.etIdCard.addTextChangedListener(formTextWatcher);
        /**性别*/
        binding.tvSex.addTextChangedListener(formTextWatcher);
        /**接单城市*/
        binding.tvWorkCity.addTextChangedListener(formTextWatcher);
        /**紧急联系人*/
        binding.etEmergencyName.addTextChangedListener(formTextWatcher);
        /**紧急联系人手机号码*/
        binding.etEmergencyPhone.addTextChangedListener(formTextWatcher);

        // Must run after the watchers are attached so restored values immediately update the
        // register button state.
        restoreFormFromBean();

    }


    /**
     * 从 `RegisterTypeBean` 恢复表单数据
     */
    @SuppressLint("SetTextI18n")
    public final void restoreFormFromBean() {
        if (!TextUtils.isEmpty(failedReason)) {
            binding.layoutFailedReason.setVisibility(View.VISIBLE);
            binding.tvFailedReason.setText(failedReason);
        } else {
            binding.layoutFailedReason.setVisibility(View.GONE);
        }
        // This replaces whatever onInitViews put in registerTypeBean with the argument when one is
        // given. When it is null, the bean from onInitViews is kept and the form stays blank.
        RegisterTypeBean argBean = (RegisterTypeBean) getArguments().getSerializable("registerTypeBean");
        if (argBean != null) registerTypeBean = argBean;
        if (registerTypeBean != null) {
            if (!TextUtils.isEmpty(registerTypeBean.getCardId())) {
                binding.etIdCard.setText(registerTypeBean.getCardId());
            }
            if (!TextUtils.isEmpty(registerTypeBean.getRegisterName())) {
                binding.etName.setText(registerTypeBean.getRegisterName());
            }
            // A null agent id also passes the "not 0" test, so a non-empty agent name alone is
            // enough to hide the referral input and show the fixed inviter instead.
            if (!"0".equals(registerTypeBean.getAgentId()) && !TextUtils.isEmpty(registerTypeBean.getAgentName())) {
                binding.etReferralCode.setVisibility(View.GONE);
                binding.tvAgentName.setVisibility(View.VISIBLE);
                binding.tvAgentName.setText("邀请人：" + registerTypeBean.getAgentName());
            } else {
                binding.etReferralCode.setVisibility(View.VISIBLE);
                binding.tvAgentName.setVisibility(View.GONE);
            }

            // Sex is mapped from "1" and "2"; any other value leaves the label and workerInfoReq's
            // gender unchanged, so isFormValid keeps failing until the user picks one.
            if ("1".equals(registerTypeBean.getSex())) {
                binding.tvSex.setText("男");
                binding.tvSex.setTextColor(requireContext().getResources().getColor(R.color.black));
                workerInfoReq.setGender(1);
            } else if ("2".equals(registerTypeBean.getSex())) {
                binding.tvSex.setText("女");
                binding.tvSex.setTextColor(requireContext().getResources().getColor(R.color.black));
                workerInfoReq.setGender(2);
            }
            if (!TextUtils.isEmpty(registerTypeBean.getCity())) {
                binding.tvWorkCity.setText(registerTypeBean.getCity());
                workerInfoReq.setWorkCity(registerTypeBean.getCity());
            }
            if (!TextUtils.isEmpty(registerTypeBean.getEmergencyUserName())) {
                binding.etEmergencyName.setText(registerTypeBean.getEmergencyUserName());
                workerInfoReq.setEmergencyUserName(registerTypeBean.getEmergencyUserName());
            }
            if (!TextUtils.isEmpty(registerTypeBean.getIdentityCardFrontImgUrl())) {
                binding.imgRegisterIdCard.setImageUrl(registerTypeBean.getIdentityCardFrontImgUrl());
                workerInfoReq.setIdentityCardFrontImgUrl(registerTypeBean.getIdentityCardFrontImgUrl());
            }
            if (!TextUtils.isEmpty(registerTypeBean.getIdentityCardBackImgUrl())) {
                binding.imgRegisterIdBack.setImageUrl(registerTypeBean.getIdentityCardBackImgUrl());
                workerInfoReq.setIdentityCardBackImgUrl(registerTypeBean.getIdentityCardBackImgUrl());
            }
            if (!TextUtils.isEmpty(registerTypeBean.getIdentityCardPersonImgUrl())) {
                binding.imgRegisterIdHand.setImageUrl(registerTypeBean.getIdentityCardPersonImgUrl());
                workerInfoReq.setIdentityCardPersonImgUrl(registerTypeBean.getIdentityCardPersonImgUrl());
            }
            if (!TextUtils.isEmpty(registerTypeBean.getHealthLicenceImgUrl())) {
                binding.imgRegisterHealth.setImageUrl(registerTypeBean.getHealthLicenceImgUrl());
                workerInfoReq.setHealthLicenceImgUrl(registerTypeBean.getHealthLicenceImgUrl());
            }
            if (!TextUtils.isEmpty(registerTypeBean.getDrivingLicenceImgUrl())) {
                binding.ivDriverLicense.setImageUrl(registerTypeBean.getDrivingLicenceImgUrl());
                workerInfoReq.setDrivingLicenceImgUrl(registerTypeBean.getDrivingLicenceImgUrl());
            }
            if (!TextUtils.isEmpty(registerTypeBean.getDrivingLicenceAttachImgUrl())) {
                binding.ivDriverAttach.setImageUrl(registerTypeBean.getDrivingLicenceAttachImgUrl());
                workerInfoReq.setdrivingLicenceAttachImgUrl(registerTypeBean.getDrivingLicenceAttachImgUrl());
            }
            if (!TextUtils.isEmpty(registerTypeBean.getEmergencyUserPhone())) {
                binding.etEmergencyPhone.setText(registerTypeBean.getEmergencyUserPhone());
                workerInfoReq.setEmergencyUserPhone(registerTypeBean.getEmergencyUserPhone());
            }


        }
    }

    /**
     * Returns the live bean, so callers see later edits made by this fragment.
     */
    public WorkerBaseInfoReqBean getWorkerInfoReq() {
        return workerInfoReq;
    }

    /**
     * type is stored before the dialog opens so onUploadSuccess knows which of the six slots the
     * returned URL belongs to.
     */
    public final void selectImage(int type) {
        if (uploading) { // 防止连续点击重复上传
            showMessage("上传中，请稍后...");
            return;
        }
        imageType = type;
        showHeadDialog();
    }


    public final void showHeadDialog() {
        // The dialog is created once with cropping off and reused on later taps.
        if (headDialog == null) {
            headDialog = new DialogForHead(getActivity(), this);
            headDialog.setCropEnabled(false);
        }
        headDialog.show();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onReferralCodeChecked(WorkerRefcodeCheckRequestBean item) {
        //邀请人不为空时显示邀请人
        if (!TextUtils.isEmpty(item.getAgentName())) {
            binding.tvReferrer.setVisibility(View.VISIBLE);
            binding.tvReferrer.setText("邀请人：" + item.getAgentName());
            referralCode = item.getReferralCode();
        } else {
            binding.tvReferrer.setVisibility(View.GONE);
            binding.tvReferrer.setText("");
            referralCode = "";
        }
    }

    /**
     * Uses the cached lists when they already hold cities; otherwise asks the presenter to load
     * districts, and onDistrictsLoaded opens the picker when they arrive. An empty response leaves
     * the lists empty, so the next tap loads again.
     */
    public void showCityPicker() {
        if (cityNames != null && cityNames.size() > 0) {
            showDistrictPicker();
        } else {
            uploadPresenter.loadDistricts();
        }

    }


    /**
     * Used for results with request code 18; setting the label also fires formTextWatcher.
     */
    public void setWorkCity(String cityName) {
        workerInfoReq.setWorkCity(cityName);
        binding.tvWorkCity.setText(cityName);
        binding.tvWorkCity.setTextColor(requireContext().getResources().getColor(R.color.black));
    }

    /**
     * A new picker is built on every call from the current cached lists.
     */
    public void showDistrictPicker() {
        pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label is built from the province name, then the city name when the city id
                // is not -1, then the district name when options3 is within that city's children
                // and its id is not -1. For example, a chosen province P, city C and district D
                // gives "P C D", while a city with id -1 gives just "P".
                StringBuilder address = new StringBuilder(districts.get(options1).getName());
                if (((DistrictsDataBean) districts.get(options1).getChildDistricts().get(option2)).getId() != -1) {
                    address.append(" ").append(((DistrictsDataBean) districts.get(options1).getChildDistricts().get(option2)).getName());
                    if (options3 < ((DistrictsDataBean) districts.get(options1).getChildDistricts().get(option2)).getChildDistricts().size()
                            && ((DistrictsDataBean) ((DistrictsDataBean) districts.get(options1).getChildDistricts().get(option2)).getChildDistricts().get(options3)).getId() != -1) {
                        address.append(" ").append(((DistrictsDataBean) ((DistrictsDataBean) districts.get(options1).getChildDistricts().get(option2)).getChildDistricts().get(options3)).getName());
                    }
                }
                // Only the label is updated here; buildRegisterBean later reads the work city from
                // this label.
                binding.tvWorkCity.setText(address);
            }
        })
                .setTitleText("")
                .setSubCalSize(16)
                .setItemVisibleCount(5)
                .setTitleSize(16)
                .setTitleText("接单城市选择")
                .setCancelText("取消")
                .setTextColorCenter(getResources().getColor(R.color.ksh_theme_text_color))
                .setTitleColor(getResources().getColor(R.color.black))
                .setTextColorOut(getResources().getColor(R.color.gray_text))
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setLineSpacingMultiplier(4)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.dismiss();
                    }
                })
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.gray_line))
                .build();
        // The three lists must have been filled by onDistrictsLoaded first, otherwise the picker
        // has nothing to show.
        pickerView.setPicker(provinceNames, cityNames, districtNames);
        pickerView.show();
    }

    @Override
    public void onDialogDismissed() {
    }

    @Override
    public void resetUploadingState() {
        // Lets selectImage open the dialog again after an upload that did not succeed.
        uploading = false;
    }


    @Override
    public void onUploadSuccess(String url) {
        uploading = false;
        // imageType follows the field comment, 0 to 5; any other value changes no slot, but the
        // button state is still re-checked.
        switch (imageType) {
            case 0:
                //身份证正面
                binding.imgRegisterIdCard.setImageUrl(url);
                break;
            case 1:
                //身份证反面
                binding.imgRegisterIdBack.setImageUrl(url);
                break;
            case 2:
                //本人照片
                binding.imgRegisterIdHand.setImageUrl(url);
                break;
            case 3:
                //健康证
                binding.imgRegisterHealth.setImageUrl(url);
                break;
            case 4:
                //驾驶证
                binding.ivDriverLicense.setImageUrl(url);
                break;
            case 5:
                //驾驶证副页
                binding.ivDriverAttach.setImageUrl(url);
                break;
        }
        updateRegisterButton();
    }


    @Override
    public void onRegisterResult(RegisterBackBean data) {

    }


    @Override
    public void onDistrictsLoaded(List<DistrictsDataBean> response) {
        // The three name lists are final, so they are cleared and refilled in place rather than
        // replaced. For a province with two cities, cityNames gets one two-name entry and
        // districtNames gets one entry holding two district-name lists, one per city, even when a
        // city has no districts.
        districts = response;
        provinceNames.clear();
        cityNames.clear();
        districtNames.clear();
        // 添加省份名
        for (int i = 0; i < districts.size(); i++) {
            provinceNames.add(districts.get(i).getName());
            // 构建城市列表
            List<String> oneCityNames = new ArrayList<>();
            List<List<String>> districtNamesInOneCity = new ArrayList<>();
            for (int j = 0; j < districts.get(i).getChildDistricts().size(); j++) {
                oneCityNames.add(((DistrictsDataBean) districts.get(i).getChildDistricts().get(j)).getName());
                // 构建地区列表
                List<String> districtsInOneCity = new ArrayList<>();
                for (int k = 0; k < ((DistrictsDataBean) districts.get(i).getChildDistricts().get(j)).getChildDistricts().size(); k++) {
                    districtsInOneCity.add(((DistrictsDataBean) ((DistrictsDataBean) districts.get(i).getChildDistricts().get(j)).getChildDistricts().get(k)).getName());
                }
                districtNamesInOneCity.add(districtsInOneCity);
            }
            cityNames.add(oneCityNames);
            districtNames.add(districtNamesInOneCity);
        }
        // Opens the picker right away, completing the load started by showCityPicker.
        showDistrictPicker();
    }


    @Override
    public void onSexSelected(String item, int position) {
        binding.tvSex.setText(item);
        binding.tvSex.setTextColor(requireContext().getResources().getColor(R.color.black));
        // The displayed text, not a "1" or "2" code, is what is stored as sex here.
        registerTypeBean.setSex(item);
        // Any item other than "男" maps to gender 2.
        workerInfoReq.setGender("男".equals(item) ? 1 : 2);
        updateRegisterButton();
    }

    @Override
    public void onClick(View v) {
        // Each photo view maps to the imageType code in the field comment; the sex row opens a new
        // DialogForSex each time, with this fragment as listener.
        int i = v.getId();
        if (i == R.id.img_register_id_card) {
            selectImage(0);

        } else if (i == R.id.img_register_id_back) {
            selectImage(1);

        } else if (i == R.id.img_register_id_hand) {
            selectImage(2);

        } else if (i == R.id.img_register_health) {
            selectImage(3);

        } else if (i == R.id.iv_driver_license) {
            selectImage(4);

        } else if (i == R.id.iv_driver_attach) {
            selectImage(5);

        } else if (i == R.id.layout_register_sex_edit) {
            DialogForSex exitHomeDialog = new DialogForSex(requireActivity());
            exitHomeDialog.setListener(this);
            exitHomeDialog.show();

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The clicked view's id is read but no action follows.
        int id = view.getId();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled only for an OK result with non-null data; the two checks
        // are independent.
        if (data != null && resultCode == getActivity().RESULT_OK) {
            if (requestCode == 2) {
                ArrayList<String> imagePathList = data.getStringArrayListExtra("select_result");
                // Only the first selected path is used. uploading is set before the asynchronous
                // bitmap load so repeat taps are refused during compression and upload; if the
                // list is empty, only a debug message is logged and uploading is left as it was.
                if (imagePathList != null && imagePathList.size() != 0) {
                    uploading = true;
                    ImageLoaderFacade.getInstance().loadBitmap(getContext(), imagePathList.get(0), this::saveAndUploadBitmap);
                } else {
                    DebugLog.debug("cannot get image local path");
                }
            }
            // A non-empty "cityName" extra sets the work city through setWorkCity, bypassing the
            // district picker.
            if (requestCode == 18) {
                if (!TextUtils.isEmpty(data.getStringExtra("cityName"))) {
                    setWorkCity(data.getStringExtra("cityName"));
                }
            }

        }
    }

}
