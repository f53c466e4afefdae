/*
 * Collects a written reason and proof photos for a paid sign-off of an order, sends them through
 * ForceReceiptViewModel, then opens PayActivity. The order number and amount come from intent
 * extras in onInitComplete. A photo picked through DialogForHead returns in onActivityResult and
 * is saved, downscaled and saved again by onPhotoCaptured, then uploaded by the view model. The
 * uploadPicUrl observer adds each returned URL through the adapter. updateSubmitButton runs after
 * each text change and upload, and keeps the commit button disabled until there is both a reason
 * and an image. The view model's messageData emission moves on to payment and closes this screen.
 */
package com.dalrotor.driver.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.UserManager
import app.image.ImageLoaderFacade
import app.util.BitmapCompressor
import app.util.DebugLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrotor.driver.R
import com.dalrotor.driver.adapter.UploadImageAdapter
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.databinding.ActivityForceReceiptBinding
import com.dalrotor.driver.view.dialog.DialogForHead
import com.dalrotor.driver.viewModel.ForceReceiptViewModel
import imagecard.ImageCardHelper
import storage.FileUtil
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

class ForceReceiptSubmitActivity : ViewModelBaseActivity<ForceReceiptViewModel, ActivityForceReceiptBinding>() {

    private var orderNo: String? = null
    /**
     * Stays 0 when the extra is missing, and is then forwarded unchanged both as signPenaltyAmount
     * and to PayActivity.
     */
    private var payAmount: Long = 0
    /**
     * The uploaded image URLs. This list is handed to the adapter at construction; later changes
     * go through imageAdapter.addData/remove, while the size checks below read this field.
     */
    private var imagePaths: MutableList<String> = mutableListOf()
    lateinit var imageAdapter: UploadImageAdapter
    lateinit var dialogForHead: DialogForHead

    override fun getLayoutId(): Int = R.layout.activity_force_receipt

    override fun initView() {}

    override fun createViewModel(): ForceReceiptViewModel = ViewModelProviders.of(this)[ForceReceiptViewModel::class.java]

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()
        // The incoming keys differ from the ones sent on to PayActivity ("orderNo", "payAmount"),
        // so both sets must be kept in step with their callers.
        orderNo = intent.getStringExtra("bundleOrderNo")
        payAmount = intent.getLongExtra("bundlePayAmount", 0)

        bindingView.titleBar.tvTitle.text = "付费签收"
        bindingView.titleBar.ivBack.setOnClickListener { this.onBackClick(it) }

        imageAdapter = UploadImageAdapter(imagePaths)
        bindingView.rvImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        bindingView.rvImages.adapter = imageAdapter
        // Taps on an item's child views (photo, close) are routed to onItemChildClick with the
        // adapter position.
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            this.onItemChildClick(adapter as BaseQuickAdapter<*, *>, view, position)
        }

        // The 80 is only shown in the counter and is not enforced here. Typing "abc" shows "3/80"
        // at alpha 0.8, while clearing the field shows "0/80" at 0.5.
        bindingView.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = if (s != null && s.isNotEmpty()) s.length else 0
                bindingView.tvCount.text = "$length/80"
                bindingView.tvCount.alpha = if (length > 0) 0.8f else 0.5f
                updateSubmitButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Only clickability is set here, so the button keeps the layout's alpha until
        // updateSubmitButton first runs.
        bindingView.btnCommit.isClickable = false
    }

    override fun initData() {
        // Both observers are tied to this activity's lifecycle, so view-model results arriving
        // after destruction are not delivered here.
        viewModel.uploadPicUrl.observe(this) { data -> this.onImageUploaded(data) }
        viewModel.messageData.observe(this) { data -> this.navigateToPay(data) }
    }

    private fun onImageUploaded(data: String) {
        imageAdapter.addData(data)
        // The add button hides once three or more images are held. For example, a third upload
        // gives size 3, which is GONE, and removing one gives 2, which is VISIBLE again.
        bindingView.ivAddImage.visibility = if (imagePaths.size > 2) View.GONE else View.VISIBLE
        updateSubmitButton()
    }

    private fun navigateToPay(uri: String) {
        // The order number and amount are forwarded with type 3. finish() drops this screen, so
        // Back from payment does not return to it.
        val intent = Intent(this@ForceReceiptSubmitActivity, PayActivity()::class.java)
        intent.putExtra("orderNo", orderNo)
        intent.putExtra("payAmount", payAmount)
        intent.putExtra("type", 3)
        startActivity(intent)
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * position indexes imagePaths, so it must match the adapter's current data order.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = view.id
        if (id == R.id.photo) {
            val intent2 = Intent(this, DocumentsImageOrderActivity::class.java)
            intent2.putExtra("imageUrl", imagePaths[position])
            startActivity(intent2)
        } else if (id == R.id.photoClose) {
            imageAdapter.remove(position)
            bindingView.ivAddImage.visibility = if (imagePaths.size > 2) View.GONE else View.VISIBLE
        }
    }

    fun updateSubmitButton() {
        // Both a non-empty reason and at least one uploaded image are required. Either missing
        // leaves the button unclickable at half alpha.
        if (TextUtils.isEmpty(bindingView.etReason.text) || imagePaths.size <= 0) {
            bindingView.btnCommit.isClickable = false
            bindingView.btnCommit.alpha = 0.5f
        } else {
            bindingView.btnCommit.isClickable = true
            bindingView.btnCommit.alpha = 1.0f
        }
    }

    fun showPhotoDialog() {
        // The dialog is built once and reused on later taps, with cropping turned off.
        if (!this::dialogForHead.isInitialized) {
            dialogForHead = DialogForHead(this, this)
            dialogForHead.setCropEnabled(false)
        }
        dialogForHead.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no stored location, only a successful requestCode 2 result is handled here, and
        // only the first path in "select_result" is used. With a location, the whole result is
        // passed to ImageCardHelper with the view model.
        if (UserManager.getInstance().getLocation() == null) {
            if (data != null && resultCode == RESULT_OK && requestCode == 2) {
                val selectedPaths = data.getStringArrayListExtra("select_result")
                if (selectedPaths == null || selectedPaths.size == 0) {
                    DebugLog.debug("cannot get image local path")
                    return
                } else {
                    ImageLoaderFacade.getInstance().loadBitmap(this, selectedPaths[0]) { bitmap -> this.onPhotoCaptured(bitmap) }
                }
            }
        } else {
            ImageCardHelper.handleImageResultToViewModel(requestCode, resultCode, data, viewModel, this)
        }
    }

    fun onPhotoCaptured(bitmap: Bitmap) {
        val format =
            DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.getDefault())).toString()
        val externalStorageDirectory = FileUtil.getStorageDir(this)

        // The bitmap is saved once, reloaded scaled down, and saved again for upload.
        val compressedBitmap = BitmapCompressor.downsampleFile(
            bitmap,
            FileUtil.saveBitmap(bitmap, externalStorageDirectory, "${format}first.jpg")
        )
        // The loading value is set before the second save and the upload start.
        viewModel?.loading?.value = 1
        val imagePath =
            FileUtil.saveBitmap(compressedBitmap, externalStorageDirectory, "$format.jpg")
        viewModel?.uploadPic(imagePath)
    }

    fun onCommitClick(view: View) {
        if (TextUtils.isEmpty(bindingView.etReason.text)) {
            showToast("请输入付费签收的理由")
        } else if (imagePaths.size == 0) {
            showToast("请上传付费签收的图片")
        } else {
            val params: MutableMap<String, String> = LinkedHashMap()
            params["signDesc"] = bindingView.etReason.text.toString()
            params["signPenaltyAmount"] = payAmount.toString()
            // A null order number is sent as an empty string.
            params["orderNo"] = orderNo ?: ""

            if (imagePaths.size > 0) {
                val stringBuilder = StringBuilder()
                // URLs are joined in list order with commas between them, so ["a","b"] becomes
                // "a,b".
                imagePaths.forEachIndexed { i, string ->
                    stringBuilder.append(string)
                    if (i != imagePaths.size - 1) {
                        stringBuilder.append(",")
                    }
                }
                if (stringBuilder.isNotEmpty()) {
                    params["signProof"] = stringBuilder.toString()
                }
            }

            // The reply arrives through messageData, which triggers navigateToPay.
            viewModel.forceReceipt(params)
        }
    }

    fun onPhotoClick(view: View) {
        showPhotoDialog()
    }
}
