/*
 * Collects an exception report for one order and submits it through ExceptionReportPresenter. On
 * init the activity reads the order number, builds the type list and the photo strip, wires the
 * listeners and asks the presenter for exception types, which come back through
 * showExceptionTypes. Photos picked with ImagePicker return through onActivityResult and are
 * handed to ImageCardHelper together with the presenter, while addPic appends a URL to the photo
 * list. Each change to the photos, the selected type or the description reruns updateSubmitState.
 * submitReport copies the joined photo URLs, the description and the type code into reportBean,
 * and onReportSuccess then closes the screen.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.ExceptionListAdapter;
import com.dalrotor.driver.adapter.ReportExceptionAdapter;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.ExceptionListBean;
import com.dalrotor.driver.bean.ExceptionSecBean;
import com.dalrotor.driver.bean.OrdersExpressOrderExceptionReportBean;
import com.dalrotor.driver.bean.ReportExceptionPicBean;
import com.dalrotor.driver.databinding.ActivityReportExceptionBinding;
import com.dalrotor.driver.view.dialog.DialogForException;

import imagecard.ImageCardHelper;

import app.driver.view.ExceptionReportView;

import app.presenter.ExceptionReportPresenter;

import app.dialog.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import picker.ImagePicker;

public class ReportExceptionActivity extends ProductBaseActivity<ActivityReportExceptionBinding> implements ExceptionReportView, DialogForException.ItemConfirmCallback {
    public ExceptionListAdapter typeAdapter;//异常类型adapter
    public ReportExceptionAdapter picAdapter;//上传图片adapter
    public List<ReportExceptionPicBean> picList;//上传的图片list
    public ExceptionReportPresenter presenter;//异常上报
    public OrdersExpressOrderExceptionReportBean reportBean;//上报异常
    public String proofUrls;//proofUrls上传的图片
    public String description;//异常描述
    public String orderNo;//运单号
    /**
     * Fixed reason strings that showReasonDialog shows; onInitComplete fills them.
     */
    public List<String> reasons;
    /**
     * Last reason confirmed in the reason dialog; starts as an empty string and is passed to the
     * dialog as the current choice.
     */
    public String selectedReason;
    public DialogForException exceptionDialog;

    public int pageNo = 1;

    /**
     * Creates the reason list before onInitComplete appends to it.
     */
    public ReportExceptionActivity(){
        reasons = new ArrayList<>();
        selectedReason = "";
    }

    public void setSelectedReason(String selectedReason) {
        this.selectedReason = selectedReason;
    }

    @Override
    public void onConfirm(String text) {

    }


    @Override
    public int getBarColorOverride() {
        // The layout the base class inflates.
        return R.layout.activity_report_exception;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        //从上一页带过来的数据
        orderNo = getIntent().getStringExtra("orderNo");
        // Seven fixed reasons are appended on each call to this method, after the order number is
        // read from the "orderNo" extra, which is null when the extra is absent.
        reasons.add("联系不上顾客");
        reasons.add("顾客地址错误或顾客地址和实际定位位置不符");
        reasons.add("顾客更改期望送达时间");
        reasons.add("商家出餐慢");
        reasons.add("商家定位错误");
        reasons.add("配送工具损坏或异常");
        reasons.add("其他异常");
        //初始化提交异常上报
        initPresenter();
        //初始化上传图片
        picList = new ArrayList<>();
        //typeRecyclerView
        binding.rvExceptionType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        // The type list starts empty and is filled when showExceptionTypes receives the loaded
        // data.
        typeAdapter = new ExceptionListAdapter(new ArrayList<>());
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Tapping any row hands that row to the adapter's selectItem, then rechecks whether
            // submitting is allowed.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 选择当前项
                typeAdapter.selectItem(typeAdapter.getItem(position));


                // 更新提交按钮状态
                updateSubmitState();
            }
        });
        binding.rvExceptionType.setAdapter(typeAdapter);
        //add pictures
        picAdapter=new ReportExceptionAdapter();
        binding.rvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        binding.rvPic.setAdapter(picAdapter);
        // Later edits to picList are each followed by setNewData(picList) to refresh the strip.
        picAdapter.setNewData(picList);

        // Restores the text and the "n/80" counter when description already holds text; otherwise
        // the counter is dimmed to half opacity.
        if (!TextUtils.isEmpty(description)){
            binding.etDescription.setText(description);
            binding.tvCount.setText(description.length()+"/80");
            binding.tvCount.setAlpha(0.8f);
        }else {
            binding.tvCount.setAlpha(0.5f);
        }

        // One report bean per screen, keyed by the order number; submitReport overwrites its other
        // fields on each attempt.
        reportBean = new OrdersExpressOrderExceptionReportBean();
        reportBean.setOrderNo(orderNo);
        // Both state updates run only after picList, both adapters and reportBean exist, because
        // they read picList and typeAdapter.
        updateAddButtonVisibility();
        updateSubmitState();
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Close icon: removes the photo only if the position is still inside picList, then
                // shows the add icon again and rechecks submit before refreshing.
                if (view.getId()== R.id.iv_pic_close){
                    if (picList.size()>position){
                        picList.remove(position);
                        updateAddButtonVisibility();

                        // 添加/删除图片后，更新提交按钮状态
                        updateSubmitState();
                        picAdapter.setNewData(picList);
                    }
                }else if (view.getId()== R.id.iv_pic){
                    if (picList.size()>position){
                        Intent intent = new Intent(ReportExceptionActivity.this, DocumentsImageOrderActivity.class);
                        intent.putExtra("imageUrl",picList.get(position).getPicUrl());
                        startActivity(intent);
                    }
                }
            }
        });
        //addTextChangedListener
        binding.etDescription.addTextChangedListener(new SimpleTextWatcher(){
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // description keeps the trimmed text while the counter uses the raw length, so "
                // ab " shows 5/80 but stores "ab".
                description = s.toString().trim();//取description
                binding.tvCount.setText(s.length()+"/80");//赋值描述字符数
                // 输入框内容变化时，更新提交按钮状态
                updateSubmitState();
            }
        });
        // Tapping the reason row opens the reason dialog.
        binding.tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReasonDialog();
            }
        });
        loadExceptionTypes();
    }
    /**
     * 更新提交按钮状态
     */
    public final void updateSubmitState() {
        // 检查是否有图片
        boolean hasImage = !picList.isEmpty();

        // 检查是否已选择异常类型
        ExceptionSecBean selectItem = typeAdapter.getSelectItem();
        boolean hasType = selectItem != null;

        // 检查是否需要描述（code为0时需要描述）
        boolean needDescription = selectItem != null && selectItem.getCode() == 0;
        // Code 0 is the only type that requires a description. For example, code 0 with one photo
        // and an empty description gives hasDescription false, so the button stays at 0.5 alpha
        // and cannot be clicked.
        boolean hasDescription = !needDescription || !TextUtils.isEmpty(description);

        // 设置按钮状态
        boolean isEnabled = hasImage && hasType && hasDescription;
        // The disabled state is shown by half opacity plus setClickable(false), not by setEnabled.
        binding.btnCommit.setAlpha(isEnabled ? 1.0f : 0.5f);
        binding.btnCommit.setClickable(isEnabled);
    }

    /**
     * 初始化异常上报提交
     */
    public final void initPresenter() {
        // Must run before loadExceptionTypes and submitReport, which both use presenter; the
        // activity is passed both to the constructor and to setView.
        presenter = new ExceptionReportPresenter(this);
        presenter.setView(this);
    }

    /**
     * 加载异常上报类型
     */
    public final void loadExceptionTypes() {
        presenter.loadExceptionList();
    }

    /**
     * 上传图片后更新按钮显示状态
     * 已有3张照片时隐藏加号
     */
    public final void updateAddButtonVisibility() {
        // More than 2 means 3 or more photos, so with 2 photos the add icon stays visible for a
        // third.
        if (picList.size() > 2) {
            binding.ivAddPic.setVisibility(View.GONE);
        } else {
            binding.ivAddPic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 上传照片
     * @param view
     */
    public void onPhotoClick(View view) {
        // Single-image pick with request code 2, which onActivityResult matches.
        ImagePicker.getInstance()
                .setSingle(true)
                .startFor(this, 2);

    }

    /**
     * 提交异常上报
     * @param view
     */
    public void onCommitClick(View view) {
        submitReport();
    }

    public final void submitReport() {
        // The rules are checked again here: a type is required, and code 0 also requires a
        // description. A photo is not required at this point, and with no photos proofUrls stays
        // null.
        ExceptionSecBean selectItem = typeAdapter.getSelectItem();
        if(selectItem==null){
            showToast("请选择异常类型");
            return;
        }

        if(selectItem.getCode() == 0){
            if(TextUtils.isEmpty(description)){
                showToast("请输入异常描述");
                return;
            }
        }

        // Reset before joining so that an earlier attempt's URLs do not carry over; for example,
        // photos a, b and c join to "a,b,c".
        proofUrls = null;
        if(picList!=null&&!picList.isEmpty()){
            for (int i = 0; i < picList.size(); i++) {
                String imgPath=picList.get(i).getPicUrl();
                if(proofUrls!=null&&!proofUrls.isEmpty()){
                    proofUrls+= ","+imgPath;
                }else {
                    proofUrls = imgPath;
                }
            }
        }
        reportBean.setExceptionProof(proofUrls);
        reportBean.setExceptionDesc(description);
        // The selected row's code becomes the report type sent to the presenter.
        reportBean.setType(selectItem.getCode());
        presenter.reportException(reportBean);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onReportSuccess() {
        // Hides the loading state, confirms with a toast and closes the screen.
        hideLoading();
        showToast("异常上报已成功");
        finish();
    }

    @Override
    public void showExceptionTypes(List<ExceptionListBean> data) {
        // Null or empty data leaves the current list untouched.
        if(data==null||data.isEmpty()){
            return;
        }
        // 转换数据：在同一列表中插入父分类和子项，注明类型
        // 1: 父分类（标题） 2：子项（可选择）
        List<ExceptionSecBean> dataList = new ArrayList<>();
        // Flattens the tree into one list: each parent becomes a type 1 title row, followed by its
        // children as type 2 rows that carry the parent's code and description. For example,
        // parent A with children a1 and a2 gives A(1), a1(2), a2(2).
        for (ExceptionListBean exceptionListBean : data) {
            // 添加父分类（标题类型）
            ExceptionSecBean typeBean = new ExceptionSecBean();
            typeBean.setCode(exceptionListBean.getCode());
            typeBean.setDesc(exceptionListBean.getDesc());
            typeBean.setType(1); // 标题类型
            dataList.add(typeBean);
            // 添加该分类下的子项（可选择类型）
            List<ExceptionListBean.ItemBean> itemBeans = exceptionListBean.getChildrenList();
            // A parent with no children still yields its title row.
            if (itemBeans != null && !itemBeans.isEmpty()) {
                for (ExceptionListBean.ItemBean itemBean : itemBeans) {
                    ExceptionSecBean secBean = new ExceptionSecBean();
                    secBean.setCode(itemBean.getCode());
                    secBean.setDesc(itemBean.getDesc());
                    secBean.setParentCode(exceptionListBean.getCode());
                    secBean.setParentDesc(exceptionListBean.getDesc());
                    secBean.setType(2); // 可选择类型
                    dataList.add(secBean);
                }
            }
        }
        typeAdapter.setNewData(dataList);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data for request code 2 is handed to
        // ImageCardHelper, together with the presenter and this activity.
        if (data != null && resultCode == RESULT_OK && requestCode == 2) {
            ImageCardHelper.INSTANCE.handleImageResultToPresentModel(requestCode, resultCode, data, presenter, this, this);
        }
    }

    @Override
    public void addPic(String url) {
        // Appends the URL, then updates the add icon and the submit state before refreshing the
        // strip.
        ReportExceptionPicBean picBean = new ReportExceptionPicBean();
        picBean.setPicUrl(url);
        picList.add(picBean);
        updateAddButtonVisibility();

        // 添加/删除图片后，更新提交按钮状态
        updateSubmitState();

        picAdapter.setNewData(picList);
    }

    /**
     * 显示理由模态框
     */
    public void showReasonDialog() {
        // 创建对话框并传递当前理由列表和选中项
        exceptionDialog = new DialogForException(this, reasons, selectedReason);

        // 设置回调
        exceptionDialog.setCallback(new DialogForException.ItemConfirmCallback() {
            @Override
            public void onConfirm(String selectedReason) {
                // Confirming stores the chosen reason; a new dialog is built on every open and
                // receives that choice.
                ReportExceptionActivity.this.setSelectedReason(selectedReason);
            }
        });
        exceptionDialog.show();
    }
    @Override
    public void hideLoading() {
        // Delegates to the base implementation unchanged.
        super.hideLoading();
    }
}
