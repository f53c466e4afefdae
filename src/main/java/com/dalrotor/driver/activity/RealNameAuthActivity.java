/*
 * Drives a real-name verification form with a name, an ID number, a gender, a phone number and
 * three ID photo slots, and sends it to the view model for audit. On start it either asks the view
 * model for the saved record or enables submit straight away. A tapped photo slot records its
 * position and opens the picture dialog. A picker result with request code 2 is loaded as a
 * bitmap, saved and downsampled into the image cache, and uploaded, and the returned URL fills
 * that slot. The loaded record's audit status sets the button text and whether the form stays
 * editable.
 */
package com.dalrotor.driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.account.UserManager;
import app.image.ImageLoaderFacade;
import util.AppUtils;
import app.util.BitmapCompressor;
import app.util.DebugLog;
import app.util.ScreenMetrics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.RegisterModeAdapter;
import com.dalrotor.driver.base.ProductViewModelBaseActivity;
import com.dalrotor.driver.bean.RealNameInfoBean;
import com.dalrotor.driver.bean.RegisterBean;
import com.dalrotor.driver.databinding.ActivityRealNameAuthBinding;
import com.dalrotor.driver.view.dialog.DialogForHead;
import com.dalrotor.driver.view.dialog.DialogForSex;
import com.dalrotor.driver.viewModel.RealNameAuditViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import storage.FileUtil;

public class RealNameAuthActivity extends ProductViewModelBaseActivity<RealNameAuditViewModel, ActivityRealNameAuthBinding> implements
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener, DialogForSex.SexSelectListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Built on first use in showHeadDialog and reused for later taps.
     */
    public DialogForHead headDialog;
    /**
     * Set by disableEditing; while true, a slot tap opens the full-size viewer and a child tap
     * does nothing.
     */
    public boolean inputLocked;
    public RegisterModeAdapter registerModeAdapter;
    /**
     * Holds one slot each for types 1, 2 and 3, in that order; the realNameInfo observer refills
     * this same list object and then notifies the adapter that was built from it.
     */
    public List<RegisterBean> registerItems;
    /**
     * Slot of the most recent tap; it can change while an upload is still running.
     */
    public int clickedPosition = 0;
    public ImageView clickedImageView;
    /**
     * Copy of clickedPosition taken when a picker result arrives, so the upload observer writes to
     * the slot that was picked for.
     */
    private int uploadPosition = 0;
    public String telephone;
    public boolean needRequest;
    @Override
    public int getLayoutId() {
        super.getLayoutId();
        return R.layout.activity_real_name_auth;
    }

    /**
     * Passes the number from the tel_phone extra, which is null when the caller left that extra
     * out.
     */
    public void callService(View view) {
        dialPhone(telephone);
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // The default of true means callers that omit the extra get the saved record loaded.
        needRequest = getIntent().getBooleanExtra("needRequest", true);
        telephone = getIntent().getStringExtra("tel_phone");
        // Must run before setupViews, because the adapter is built around registerItems.
        initRegisterItems();
        setupViews();
        // When the record is loaded, the submit button state is set later by the realNameInfo
        // observer.
        if (needRequest) {
            viewModel.loadRealNameInfo();
        } else {
            binding.submitButton.setText("提交");
            binding.submitButton.setClickable(true);
        }
    }

    @Override
    public RealNameAuditViewModel createViewModel() {
        return ViewModelProviders.of(this).get(RealNameAuditViewModel.class);
    }

    /**
     * 校验输入并组装实名信息，校验失败时返回 null
     */
    public RealNameInfoBean buildRealNameInfo() {
        RealNameInfoBean owner = new RealNameInfoBean();

        if (TextUtils.isEmpty(binding.nameEdit.getText())) {
            showToast("请输入姓名");
            return null;
        }
        String idCardNo = binding.idCardEdit.getText().toString().trim();
        if (!AppUtils.isValidIdCard(idCardNo)) {
            showToast("请输入正确的身份证号码");
            return null;
        }
        // The tag is an Integer when set by onSexSelected and a String when set from a loaded
        // record; the toString call when filling the bean gives the same text for either.
        if (binding.sexText.getTag() == null) {
            showToast("请选择性别");
            return null;
        }
        // Slots are checked in list order, so with both ID sides missing only the front side is
        // reported; type 1 maps to the front image, type 2 to the back, and any other type to the
        // handheld photo.
        for (RegisterBean registerBean : registerItems) {
            if (TextUtils.isEmpty(registerBean.getImageLoadPic())) {
                showToast("请上传" + registerBean.getDesc());
                return null;
            }
            if (registerBean.getType() == 1) {
                owner.setIdentityCardFrontImgUrl(registerBean.getImageLoadPic());
            } else if (registerBean.getType() == 2) {
                owner.setIdentityCardBackImgUrl(registerBean.getImageLoadPic());
            } else {
                owner.setIdentityCardPersonImgUrl(registerBean.getImageLoadPic());
            }
        }
        owner.setIdentityCardNo(binding.idCardEdit.getText().toString());
        owner.setRealName(binding.nameEdit.getText().toString());
        owner.setPhone(binding.phoneText.getText().toString());
        owner.setGender(binding.sexText.getTag().toString());
        return owner;
    }

    public final void setupViews() {
        binding.titleBar.titleText.setText("投保实名认证");
        binding.titleBar.backButton.setOnClickListener(this::goBack);

        // With no logged-in user the activity finishes and returns before the list and adapter are
        // attached.
        if (UserManager.Companion.getInstance().getUserInfo() == null) {
            finish();
            return;
        }
        binding.phoneText.setText(UserManager.Companion.getInstance().getUserInfo().getPhone());
        // Two columns, so the three slots take two rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        registerModeAdapter = new RegisterModeAdapter(this, R.layout.item_register_mode, registerItems, true);
        binding.recyclerView.setAdapter(registerModeAdapter);
        binding.sexLayout.setOnClickListener(this);
        registerModeAdapter.setOnItemClickListener(this);
        registerModeAdapter.setOnItemChildClickListener(this);
    }

    public final void initRegisterItems() {
        registerItems = new ArrayList<>();
        registerItems.add(new RegisterBean(R.mipmap.icon_registered_id_photo, 1, "身份证人像面"));
        registerItems.add(new RegisterBean(R.mipmap.icon_registered_id_photo_back, 2, "身份证国徽面"));
        registerItems.add(new RegisterBean(R.mipmap.icon_registered_id_photo3, 3, "手持身份证自拍照片"));
    }

    private void goBack(View view) {
        finish();
    }

    /**
     * 点击证件图片：已锁定时查看大图，否则选择图片
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onRegisterItemClick(view, position);
    }

    /**
     * Both slot-tap paths share one rule: when locked, view the stored image URL; otherwise
     * remember the slot and open the picture dialog.
     */
    public final void onRegisterItemClick(View view, int position) {
        if (inputLocked) {
            //输入被锁定，点击查看大图
            Intent intent = new Intent(this, DocumentsImageOrderActivity.class);
            intent.putExtra("imageUrl", registerItems.get(position).getImageLoadPic());
            startActivity(intent);
        } else {
            clickedPosition = position;
            clickedImageView =  view.findViewById(R.id.imageView);
            showHeadDialog();
        }
    }

    /**
     * Used for child-view taps; while locked it ignores the tap instead of opening the viewer.
     */
    public final void selectImageAt(ImageView imageView, int position) {
        //输入被锁定，直接返回，不允许编辑
        if (inputLocked) {
            return;
        }
        clickedPosition = position;
        clickedImageView = imageView;
        showHeadDialog();
    }

    /**
     * 禁用所有控件，只能查看，不能编辑
     */
    public final void disableEditing() {
        // The photo grid stays clickable, so slot taps still reach onRegisterItemClick, where
        // inputLocked sends them to the viewer.
        binding.sexLayout.setClickable(false);
        binding.nameEdit.setEnabled(false);
        binding.idCardEdit.setEnabled(false);
        binding.submitButton.setClickable(false);
        inputLocked = true;
    }

    @Override
    public void onSexSelected(String sex, int value) {
        binding.sexText.setText(sex);
        binding.sexText.setTextColor(getResources().getColor(R.color.black));
        binding.sexText.setTag(value);
    }
    public final void showHeadDialog() {
        // Cropping is turned off once, when the dialog is first built.
        if (headDialog == null) {
            headDialog = new DialogForHead(this, this);
            headDialog.setCropEnabled(false);
        }
        headDialog.show();
    }
    /**
     * Writes the full bitmap as the timestamp plus "first.jpg", then a downsampled copy as the
     * timestamp plus ".jpg", and uploads only that second file.
     */
    private void saveAndUploadBitmap(Bitmap bitmap) {
        CharSequence time = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.getDefault()));
        String cacheFolder = FileUtil.getImageCacheDir(this);
        String tempFile = FileUtil.saveBitmap(bitmap, cacheFolder, time + "first.jpg");
        String imagePath = FileUtil.saveBitmap(BitmapCompressor.downsampleFile(bitmap, tempFile), cacheFolder, time + ".jpg");
        viewModel.uploadPic(imagePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data is handled, and only request code 2; only the first
        // path in select_result is used.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                ArrayList<String> imageList = data.getStringArrayListExtra("select_result");
                if (imageList == null || imageList.size() == 0) {
                    DebugLog.debug("cannot get image local path");
                    return;
                }
                // Taken before the asynchronous bitmap load, so a later tap on another slot cannot
                // redirect this upload.
                uploadPosition = clickedPosition;
                ImageLoaderFacade.getInstance().loadBitmap(this, imageList.get(0),
                        (Bitmap bitmap) -> this.saveAndUploadBitmap(bitmap));
            }
        }
    }

    @Override
    public void onClick(View v) {
        //点击性别选择
        if (v.getId() == R.id.sex_layout) {
            DialogForSex dialogForSex = new DialogForSex(this);
            dialogForSex.setListener(this);
            dialogForSex.show();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the slot's image view so that selectImageAt gets the same view a direct item
        // tap would provide.
        View itemView = registerModeAdapter.getViewByPosition(binding.recyclerView, position, R.id.imageView);
        selectImageAt((ImageView) itemView, position);
    }

    /**
     * A null bean means buildRealNameInfo has already shown the reason.
     */
    public void submit(View view) {
        RealNameInfoBean realNameInfoBean = buildRealNameInfo();
        if (realNameInfoBean != null) {
            viewModel.submitRealNameInfo(realNameInfoBean);
        }
    }
    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.getUploadPicUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // The upload result goes to the slot the picked image was chosen for, even if
                // the user taps another slot before the upload finishes.
                registerItems.get(uploadPosition).setImageLoadPic(url);
                registerModeAdapter.notifyItemChanged(uploadPosition);
            }
        });
        viewModel.auditSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored; true confirms and closes the screen.
                if (aBoolean) {
                    showToast("提交成功");
                    finish();
                }
            }
        });
        viewModel.realNameInfo.observe(this, new Observer<RealNameInfoBean>() {
            @Override
            public void onChanged(RealNameInfoBean realNameInfoBean) {
                // Status 4 returns before the setLayoutParams call and before the fields and
                // photos are filled, so the form keeps what the user already has.
                RelativeLayout.LayoutParams skipParams = (RelativeLayout.LayoutParams) binding.sexText.getLayoutParams();

                // Status 1 is approved, 2 is in review and 3 is rejected, each per its own
                // comment; 4 leaves the form open for a first submission; any other value skips
                // the button changes but still fills the fields.
                if (realNameInfoBean.getAuditStatus() == 4) {
                    binding.submitButton.setText("提交");
                    binding.submitButton.setClickable(true);
                    binding.sexArrow.setVisibility(View.VISIBLE);
                    // The margin is wider while the arrow shows, for example 49 at scale 2 gives
                    // 98 px; the 20.5 case at scale 3 gives 61.5, cast down to 61.
                    skipParams.rightMargin = (int)(49 * ScreenMetrics.getScale());
                    return;
                } else if (realNameInfoBean.getAuditStatus() == 1) {
                    //已通过
                    binding.submitButton.setText("已认证");
                    binding.submitButton.setClickable(false);
                    binding.sexArrow.setVisibility(View.GONE);
                    skipParams.rightMargin = (int)(20.5 *ScreenMetrics.getScale());
                    disableEditing();
                    binding.submitButton.setBackgroundResource(R.drawable.bg_submit_auditing);
                } else if (realNameInfoBean.getAuditStatus() == 2) {
                    //审核中
                    binding.submitButton.setText("审核中");
                    binding.sexArrow.setVisibility(View.GONE);
                    skipParams.rightMargin = (int)(20.5 *ScreenMetrics.getScale());
                    disableEditing();
                    binding.submitButton.setClickable(false);
                    binding.auditingTip.setVisibility(View.VISIBLE);
                    binding.submitButton.setBackgroundResource(R.drawable.bg_submit_auditing);
                } else if (realNameInfoBean.getAuditStatus() == 3) {
                    //审核未通过
                    binding.submitButton.setText("重新提交");
                    // A rejected record hides the tip block and reopens the gender arrow and
                    // submit, so the user can correct and resend.
                    binding.tipLayout.setVisibility(View.GONE);
                    binding.sexArrow.setVisibility(View.VISIBLE);
                    binding.submitButton.setClickable(true);
                    skipParams.rightMargin = (int)(49 * ScreenMetrics.getScale());
                    //显示原因
                    if (!TextUtils.isEmpty(realNameInfoBean.getRemark())) {
                        binding.remarkLayout.setVisibility(View.VISIBLE);
                        binding.remarkText.setText(realNameInfoBean.getRemark());
                    }
                }
                binding.sexText.setLayoutParams(skipParams);
                binding.phoneText.setText(realNameInfoBean.getPhone());
                // Gender "1" shows 男, and any other value, including null, shows 女; the tag keeps
                // the raw string for resubmission.
                binding.sexText.setText("1".equals(realNameInfoBean.getGender()) ? "男" : "女");
                binding.sexText.setTag(realNameInfoBean.getGender());
                binding.nameEdit.setText(realNameInfoBean.getRealName());
                binding.idCardEdit.setText(realNameInfoBean.getIdentityCardNo());
                // The slots are rebuilt from the saved URLs with fixed types 1 to 3, so the type
                // mapping in buildRealNameInfo still holds and a resubmission reuses these URLs
                // unless a slot is replaced.
                registerItems.clear();
                registerItems.add(new RegisterBean(realNameInfoBean.getIdentityCardFrontImgUrl(), 1, "身份证人像面"));
                registerItems.add(new RegisterBean(realNameInfoBean.getIdentityCardBackImgUrl(), 2, "身份证国徽面"));
                registerItems.add(new RegisterBean(realNameInfoBean.getIdentityCardPersonImgUrl(), 3, "手持身份证自拍照片"));
                registerModeAdapter.notifyDataSetChanged();
            }
        });
    }
}
