/*
 * Shows one appealable penalty, collects a written reason and optional photos, and submits the
 * appeal. onInitComplete reads the FineCanAppealBean from the intent extra "bean" and fills the
 * read-only fields. onCommitClick and seeFine use that bean, so it must already be set. Picked
 * photos come back through onActivityResult, are saved and downsampled, then uploaded by the view
 * model; each returned uploadPicUrl is appended to the image adapter. A successful editResult
 * posts to the refresh_appeal bus channel and closes the screen.
 */
package com.dalrotor.driver.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.ImageLoaderFacade
import com.gyf.immersionbar.ImmersionBar
import com.dalrotor.driver.R
import com.dalrotor.driver.adapter.UploadImageAdapter
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.FineCanAppealBean
import com.dalrotor.driver.databinding.ActivityAppealSubmitBinding
import com.dalrotor.driver.view.dialog.DialogForHead
import com.dalrotor.driver.viewModel.FineAppealEditViewModel
import app.util.BitmapCompressor
import app.util.DateUtils
import app.util.DebugLog
import app.util.LiveDataBus
import app.util.KeyboardWatcher
import app.util.ScreenMetrics
import util.toMoney
import storage.FileUtil
import java.util.Calendar
import java.util.Locale

class FineAppealSubmitActivity :
    ViewModelBaseActivity<FineAppealEditViewModel, ActivityAppealSubmitBinding>() {
    /**
     * The adapter is built from this list. Its size decides whether the add-photo button shows,
     * and its entries are joined into appealImgs on submit.
     */
    private val imagePaths = mutableListOf<String>()
    lateinit var imageAdapter: UploadImageAdapter
    lateinit var dialogForHead: DialogForHead
    private lateinit var fineCanAppealBean: FineCanAppealBean

    override fun getBarColorOverride(): Int {
        return R.layout.activity_appeal_submit
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(getStatusBarColor())
            navigationBarColor(R.color.S3F46E6)
            statusBarDarkFont(isStatusBarEnabled())
            fitsSystemWindows(isStatusBarFitsSystemWindows())
            navigationBarDarkIcon(isDarkStatusBarFont())
            keyboardMode(getBarMode())
        }.init()
    }

    override fun createViewModel(): FineAppealEditViewModel {
        return ViewModelProviders.of(this).get(FineAppealEditViewModel::class.java)
    }

    override fun initData() {
        // The add button is hidden once imagePaths holds more than two entries, that is, from the
        // third photo on.
        viewModel.uploadPicUrl.observe(this) { url ->
            imageAdapter.addData(url)
            // 达到最大数量后隐藏上传按钮
            bindingView.ivAddPhoto.visibility = if (imagePaths.size > 2) View.GONE else View.VISIBLE
        }
        // Posting "1" to refresh_appeal makes the appeal list screen reload page 1 before this
        // screen finishes.
        viewModel.editResult.observe(this){
            LiveDataBus.get().getChannel("refresh_appeal",String().javaClass).value = "1"
            showToast("提交成功")
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()
        // The cast throws when the "bean" extra is absent or is not a FineCanAppealBean.
        fineCanAppealBean = intent.getSerializableExtra("bean") as FineCanAppealBean
        bindingView.titleBar.tvTitle.text = "申诉"
        bindingView.titleBar.ivBack.setOnClickListener { finish() }
        imageAdapter = UploadImageAdapter(imagePaths)
        bindingView.rvImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bindingView.rvImages.adapter = imageAdapter
        // 删除或预览图片
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                // Removing a photo rechecks the count, so the add button returns once two or fewer
                // entries remain.
                R.id.photoClose->{
                    imageAdapter.remove(position)
                    bindingView.ivAddPhoto.visibility = if (imagePaths.size > 2) View.GONE else View.VISIBLE
                }
                R.id.photo->{
                    val intent = Intent(this, DocumentsImageOrderActivity::class.java)
                    intent.putExtra("imageUrl",imagePaths[position])
                    startActivity(intent)
                }
            }
        }

        // Codes 3 and 7 get their own labels; every other code, unknown ones included, is shown as
        // equipment check.
        bindingView.tvPenaltyType.text = when(fineCanAppealBean.penaltyBaseType){
            3 -> "在线惩罚"
            7 -> "系统惩罚"
            else -> "装备检测"
        }
        // The hold-order row and its divider show only when isHoldOrder is exactly the string "1".
        bindingView.layoutHoldOrder.visibility = if (fineCanAppealBean.isHoldOrder == "1") View.VISIBLE else View.GONE
        bindingView.viewHoldOrder.visibility = if (fineCanAppealBean.isHoldOrder == "1") View.VISIBLE else View.GONE
        bindingView.tvPenaltyAmount.text = "${fineCanAppealBean.penaltyAmount.toMoney()}元"
        bindingView.tvPenaltyTime.text = DateUtils.formatDateTime(fineCanAppealBean.penaltyTime.toLong())
        bindingView.tvOrderNo.text = fineCanAppealBean.orderNo

        if (fineCanAppealBean.remark.isNullOrEmpty()){
            bindingView.tvRemarkLabel.visibility = View.GONE
            bindingView.tvRemark.visibility = View.GONE
        }else{
            bindingView.tvRemarkLabel.visibility = View.VISIBLE
            bindingView.tvRemark.visibility = View.VISIBLE
            bindingView.tvRemark.text = fineCanAppealBean.remark
        }

        bindingView.etReason.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Shows the length against 80 and enables commit only while the reason is non-empty.
            // For example, 5 characters show 5/80 at full opacity, and clearing the text shows
            // 0/80 at half opacity and unclickable.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = if (s.isNullOrEmpty()) 0 else s.length
                bindingView.tvCount.text = "${length}/80"
                bindingView.tvCommit.isClickable = length > 0
                bindingView.tvCommit.alpha = if (length == 0) 0.5f else 1.0f
                bindingView.tvCommit.setTextColor(if (length == 0) resources.getColor(R.color.S3F46E6) else resources.getColor(R.color.S1677FF)  )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        //监听软键盘
        KeyboardWatcher.attach(this,object :KeyboardWatcher.KeyboardHeightListener{
            override fun onKeyboardShown(height: Int) {
                // Converts 120 dp to pixels with the screen density (360 px at density 3) so the
                // form scrolls up above the keyboard.
                bindingView.scrollView.smoothScrollTo(0, (120 * ScreenMetrics.getDensity()).toInt())
            }

            override fun onKeyboardHidden(height: Int) {
            }

        })
        // The watcher runs only on a text change, so the button is disabled here for the initial
        // empty reason.
        bindingView.tvCommit.isClickable = false
    }

    /**
     * Builds the dialog once with cropping off and reuses that instance on later taps.
     */
    fun showPhotoDialog() {
        if (!this::dialogForHead.isInitialized) {
            dialogForHead = DialogForHead(this, this)
            dialogForHead.setCropEnabled(false)
        }
        dialogForHead.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 2 with an OK result. Only the first path in select_result is
        // used.
        if (data != null && resultCode == RESULT_OK && requestCode == 2) {
            val list = data.getStringArrayListExtra("select_result")
            if (list != null && list.isNotEmpty()) {
                // The bitmap is saved as timestamp plus first.jpg and downsampled against that
                // file. The loading state is set, the result is saved again as timestamp.jpg, and
                // then it is uploaded.
                ImageLoaderFacade.getInstance().loadBitmap(this, list[0], { bitmap ->
                    val format: CharSequence = DateFormat.format(
                        "yyyyMMdd_hhmmss",
                        Calendar.getInstance(Locale.getDefault())
                    )
                    val path = FileUtil.getImageDir(this)
                    val firstFile = FileUtil.saveBitmap(bitmap, path, format.toString() + "first.jpg")
                    val compressImage = BitmapCompressor.downsampleFile(bitmap, firstFile)
                    viewModel?.loading?.value = 1
                    val file = FileUtil.saveBitmap(compressImage, path, "$format.jpg")
                    viewModel?.uploadPic(file)
                })
            } else {
                DebugLog.debug("cannot get image local path")
            }
        }
    }

    override fun initView() {
        errorView = bindingView.layoutError
        loadView = bindingView.layoutLoading
    }

    fun onCommitClick(view: View) {
        // An empty reason is rejected with a toast, which also covers the button being tapped
        // while it should be disabled.
        if (bindingView.etReason.text.isNullOrEmpty()){
            showToast("请输入申请的理由")
            return
        }
        val params = mutableMapOf<String,String>()
        params["appealDesc"] = bindingView.etReason.text.toString()
        // Entries are joined with commas and no trailing separator, so [a, b, c] becomes a,b,c.
        // With no images, appealImgs is left out of the map.
        if (imagePaths.size > 0){
            val sb = StringBuilder()
            imagePaths.forEachIndexed { index, path ->
                sb.append(path)
                if (index != imagePaths.size - 1){
                    sb.append(",")
                }
            }
            if (sb.isNotEmpty()){
                params["appealImgs"] = sb.toString()
            }
        }
        val penaltyId = fineCanAppealBean.penaltyId
        // penaltyId is always sent, so the bean must have been loaded in onInitComplete.
        params["penaltyId"] = penaltyId
        viewModel.submitAppeal(params)
    }


    fun onPhotoClick(view: View) {
        showPhotoDialog()
    }

    fun seeFine(view: View) {
        val intent = Intent(this,OrderTabDetailsDoneActivity()::class.java)
        intent.putExtra("orderNo",fineCanAppealBean.orderNo)
        startActivity(intent)
    }
}
