/*
 * Collects three photos (store, goods, receipt) and the purchase amount for a help-buy order and
 * submits them through HelpBuyUploadViewModel. Each slot's URL is stored in imageUrls under its
 * container view id. Tapping an empty slot records currentImageId and opens the photo dialog, and
 * the picked image is saved, downscaled, saved again and uploaded. onImageUploaded then stores the
 * URL under that recorded id. The commit button is enabled only when the amount lies in
 * 0.01–999.99 and all three slots hold a URL. onCommitClick converts the amount to cents,
 * reverse-geocodes the current location for the address, and submitOrder sends everything. The
 * messageData emission raises two LiveDataBus flags, opens HomeActivity and closes this screen.
 */
package com.dalrotor.driver.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import app.account.UserManager
import app.image.ImageLoaderFacade
import app.util.BitmapCompressor
import app.util.DebugLog
import app.util.ScreenMetrics
import app.util.LiveDataBus
import app.util.MapGeocoder
import app.util.MoneyFormatter
import com.gyf.immersionbar.ImmersionBar
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.databinding.ActivityUploadImageBuyForMeBinding
import com.dalrotor.driver.view.dialog.DialogForHead
import com.dalrotor.driver.viewModel.HelpBuyUploadViewModel
import kotlin.jvm.internal.Ref
import storage.FileUtil
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

class HelpBuySubmitActivity : ViewModelBaseActivity<HelpBuyUploadViewModel, ActivityUploadImageBuyForMeBinding>() {

    private var orderNo: String? = null
    private var orderId: String? = null
    /**
     * The slot id waiting for an upload. It is set in showImageDialog before the picker opens and
     * read when the URL arrives, so it decides which slot receives the image.
     */
    private var currentImageId: Int = 0
    /**
     * Keyed by R.id.ibDocImage, ibDocImage2 and ibDocImage3. A size of 3 is what counts as "all
     * photos present" in updateSubmitButton.
     */
    private val imageUrls: MutableMap<Int, String> = LinkedHashMap()
    lateinit var dialogForHead: DialogForHead

    override fun getLayoutId(): Int = R.layout.activity_upload_image_buy_for_me

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(getStatusBarColor())
            navigationBarColor(R.color.white)
            statusBarDarkFont(isStatusBarEnabled())
            fitsSystemWindows(isStatusBarFitsSystemWindows())
            navigationBarDarkIcon(isDarkStatusBarFont())
            keyboardMode(getBarMode())
            init()
        }
    }

    override fun initView() {
        // Passes the binding's error and loading layouts to the base class fields.
        errorView = bindingView.layoutError
        loadView = bindingView.layoutLoading
    }

    override fun createViewModel(): HelpBuyUploadViewModel = ViewModelProviders.of(this)[HelpBuyUploadViewModel::class.java]

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()
        orderNo = intent.getStringExtra("orderNo")
        orderId = intent.getStringExtra("orderId")

        bindingView.titleBar.tvTitle.text = "上传帮买信息"
        bindingView.titleBar.ivBack.setOnClickListener { this.onBackClick(it) }

        bindingView.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        showHintText()
        bindingView.btnCommit.isClickable = false
    }

    override fun initData() {
        viewModel.uploadPicUrl.observe(this) { data -> this.onImageUploaded(data) }
        viewModel.messageData.observe(this) { data -> this.onPayConfirmed(data) }
    }

    private fun onImageUploaded(data: String) {
        Log.e("imageU", data)
        imageUrls[currentImageId] = data
        // Any id other than the first two slots falls through to slot 3.
        if (currentImageId == R.id.ibDocImage) {
            bindingView.ivDel1.visibility = View.VISIBLE
            // The corner radius is 4 times the screen scale, so a scale of 3 gives 12.
            ImageLoaderFacade.getInstance().loadUrlRounded(this, data, bindingView.ivAdd1, R.drawable.document_default_image, (4.0f * ScreenMetrics.getScale()).toInt())
        } else if (currentImageId == R.id.ibDocImage2) {
            bindingView.ivDel2.visibility = View.VISIBLE
            ImageLoaderFacade.getInstance().loadUrlRounded(this, data, bindingView.ivAdd2, R.drawable.document_default_image, (4.0f * ScreenMetrics.getScale()).toInt())
        } else {
            bindingView.ivDel3.visibility = View.VISIBLE
            ImageLoaderFacade.getInstance().loadUrlRounded(this, data, bindingView.ivAdd3, R.drawable.document_default_image, (4.0f * ScreenMetrics.getScale()).toInt())
        }
        updateSubmitButton()
    }

    private fun onPayConfirmed(uri: String) {
        // Both flags are posted before navigating, so observers of these keys see true when the
        // home screen opens.
        LiveDataBus.getInstance().with("DISTRIBUTION", java.lang.Boolean.TYPE).value = true
        LiveDataBus.getInstance().with("WAIT_PICKUP", java.lang.Boolean.TYPE).value = true
        showToast("确认帮买成功")
        // currentItem 1 is passed to HomeActivity, and this screen then finishes.
        openHome(1)
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    fun showHintText() {
        val messageText = "内容：请拍照上传帮买门店照片、帮买物品照片、帮买小票照片。"
        val partOne = "内容：请拍照上传"
        val partTwo = "帮买门店照片"
        val partThree = "帮买物品照片"
        val partFour = "帮买小票照片"
        val styledText: Spannable = SpannableStringBuilder(messageText)
        val partOneLength = partOne.length
        // Offsets are computed from the part lengths. partOne has 8 characters, so bold covers
        // [8,14), then skips one "、" to [15,21) and [22,28). 33 equals
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Changing any wording requires the parts to change with
        // it.
        styledText.setSpan(StyleSpan(Typeface.BOLD), partOneLength, partOneLength + partTwo.length, 33)
        val partTwoLength = partOneLength + partTwo.length
        styledText.setSpan(StyleSpan(Typeface.BOLD), (partTwoLength + 1), (partTwoLength + 1 + partThree.length), 33)
        val partThreeLength = partTwoLength + 1 + partThree.length
        styledText.setSpan(StyleSpan(Typeface.BOLD), (partThreeLength + 1), (partThreeLength + 1 + partFour.length), 33)
        bindingView.tvHint.text = styledText
    }

    fun updateSubmitButton() {
        // Text that does not parse, such as "" or ".", becomes 0.0 and so leaves the button
        // disabled. "12.5" passes once all three images are present.
        val amount = try {
            bindingView.etAmount.text.toString().toDouble()
        } catch (e: Exception) {
            0.0
        }
        if (amount >= 0.01 && amount <= 999.99 && imageUrls.size == 3) {
            bindingView.btnCommit.isClickable = true
            bindingView.btnCommit.alpha = 1.0f
        } else {
            bindingView.btnCommit.isClickable = false
            bindingView.btnCommit.alpha = 0.5f
        }
    }

    fun removeImage(imageView: ImageView, ivDel: View) {
        // The key removed is the id of the slot container that holds this image view, the same
        // one used as the key in showImageDialog.
        val key = when (imageView) {
            bindingView.ivAdd1 -> R.id.ibDocImage
            bindingView.ivAdd2 -> R.id.ibDocImage2
            bindingView.ivAdd3 -> R.id.ibDocImage3
            else -> imageView.id
        }
        // Removing the key makes imageUrls.size drop below 3, so the recheck below disables the
        // button.
        imageUrls.remove(key)
        imageView.setImageResource(R.mipmap.help_buy_upload)
        ivDel.visibility = View.GONE
        updateSubmitButton()
    }

    fun openHome(currentItem: Int) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("currentItem", currentItem)
        startActivity(intent)
    }

    /**
     * A filled slot opens the image viewer instead of the picker. Only an empty slot lets a new
     * photo replace it.
     */
    fun showImageDialog(viewId: Int) {
        if (imageUrls.containsKey(viewId)) {
            val intent = Intent(this, DocumentsImageOrderActivity::class.java)
            intent.putExtra("imageUrl", imageUrls[viewId])
            startActivity(intent)
        } else {
            if (!this::dialogForHead.isInitialized) {
                dialogForHead = DialogForHead(this, this)
                dialogForHead.setCropEnabled(false)
            }
            currentImageId = viewId
            dialogForHead.show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful requestCode 2 result is handled, and only its first selected path is
        // used.
        if (data != null && resultCode == RESULT_OK && requestCode == 2) {
            val selectedPaths = data.getStringArrayListExtra("select_result")
            if (selectedPaths == null || selectedPaths.size == 0) {
                DebugLog.debug("cannot get image local path")
                return
            } else {
                // Loading is shown here before the bitmap is loaded. An exception from loadBitmap
                // is only logged.
                viewModel?.loading?.value = 1
                try {
                    ImageLoaderFacade.getInstance().loadBitmap(this, selectedPaths[0]) { bitmap -> this.onPhotoCaptured(bitmap) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("sss", e.message ?: "s")
                }
            }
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
        val imagePath =
            FileUtil.saveBitmap(compressedBitmap, externalStorageDirectory, "$format.jpg")
        Log.e("sss", imagePath)
        viewModel.uploadPic(imagePath)
    }

    /**
     * Each delete button passes itself as ivDel, so removeImage can hide it.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_del1 -> removeImage(bindingView.ivAdd1, view)
            R.id.iv_del2 -> removeImage(bindingView.ivAdd2, view)
            R.id.iv_del3 -> removeImage(bindingView.ivAdd3, view)
            R.id.ibDocImage -> showImageDialog(view.id)
            R.id.ibDocImage2 -> showImageDialog(view.id)
            R.id.ibDocImage3 -> showImageDialog(view.id)
        }
    }

    private fun submitOrder(amount: Ref.IntRef, province: String?, detailAddress: String?) {
        val params: MutableMap<String, String?> = LinkedHashMap()
        // productCost is the amount in cents as an integer string. workerLocation is
        // "longitude,latitude" from the stored location.
        params["productCost"] = amount.element.toString()
        params["addressDetail"] = detailAddress
        params["workerLocation"] = "${UserManager.getInstance().getLocation()?.longitude},${UserManager.getInstance().getLocation()?.latitude}"
        // Slot 3 is sent as the bill, slot 1 as the shop and slot 2 as the product image. A
        // missing slot puts null in the map.
        params["billImages"] = imageUrls[R.id.ibDocImage3]
        params["shopImages"] = imageUrls[R.id.ibDocImage]
        params["productImages"] = imageUrls[R.id.ibDocImage2]
        params["orderId"] = orderId
        params["orderNo"] = orderNo
        viewModel.submitHelpBuyUpload(params)
    }

    fun onCommitClick(view: View) {
        if (TextUtils.isEmpty(bindingView.etAmount.text)) {
            showToast("请输入商品购买金额")
            return
        }
        // Without a stored location the method returns with no message.
        if (UserManager.getInstance().getLocation() == null) return

        // The amount is handled in cents: 0.01~999.99 yuan is 1~99999.
        val amount = Ref.IntRef()
        try {
            // A value that does not parse, such as "1.2.3", hits the catch and returns without a
            // toast.
            amount.element = MoneyFormatter.toCents(bindingView.etAmount.text.toString().toDouble())
            if (amount.element > 99999.0 || amount.element < 1.0) {
                showToast("帮买金额需要在0.01~999.99元区间内")
                return
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
            return
        }
        // The order is sent only from the geocoder callback, so nothing is submitted until reverse
        // geocoding returns an address.
        UserManager.getInstance().getLocation()?.let { location ->
            MapGeocoder.reverseGeocode(location, this@HelpBuySubmitActivity) { province, detailAddress ->
                this.submitOrder(amount, province, detailAddress)
            }
        }
    }
}
