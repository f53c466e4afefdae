/*
 * Lets a driver view, capture and upload six certificate photos, and keeps the cached worker
 * record in step with each upload. A tap on an empty slot records that slot's type in imageType
 * and opens the photo dialog; the health certificate slot asks for its dates first. A tap on a
 * filled slot opens the picture in DocumentsImageOrderActivity. A picked image comes back through
 * onActivityResult, is saved and downsampled to a file, and is handed to the view model. The new
 * URL from uploadPicUrl triggers submitCertificate with the stored type, and certificateTypeData
 * then writes the URL into the worker record and the matching view.
 */
package com.dalrotor.driver.activity

import app.account.UserManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.databinding.ActivityMyPhotoInfoBinding
import com.dalrotor.driver.view.CarPhotoContentLayout
import com.dalrotor.driver.view.dialog.DialogForHead
import com.dalrotor.driver.view.dialog.DialogForHealthDate
import com.dalrotor.driver.viewModel.MyPhotoInfoViewModel
import storage.FileUtil
import app.image.ImageLoaderFacade
import app.util.BitmapCompressor
import app.util.DebugLog
import app.util.LiveDataBus
import java.util.Calendar
import java.util.Locale

class MyPhotoInfoActivity : ViewModelBaseActivity<MyPhotoInfoViewModel, ActivityMyPhotoInfoBinding>(), View.OnClickListener {
    /**
     * Type code of the slot whose photo is being taken. It is set only by showHeadDialog and read
     * when the uploaded URL is submitted, so it must stay unchanged between picking and uploading.
     */
    var imageType = 0
        private set
    private var headDialog: DialogForHead? = null
    /**
     * URL most recently passed to submitCertificate. LiveData hands its latest value to every new
     * observer, so after recreation the retained view model would redeliver the old URL; comparing
     * against this saved value stops the same certificate being submitted twice.
     */
    private var lastSubmittedUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending slot type and the last submitted URL, so a photo picked before
        // recreation is still submitted under the right type and is not resubmitted.
        if (savedInstanceState != null) {
            imageType = savedInstanceState.getInt("imageType", 0)
            lastSubmittedUrl = savedInstanceState.getString("lastSubmittedUrl")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("imageType", imageType)
        outState.putString("lastSubmittedUrl", lastSubmittedUrl)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_photo_info
    }

    override fun initView() {}
    override fun initData() {
        // Type codes: 1 ID front, 2 ID back, 3 ID with person, 4 health certificate,
        // 5 driving licence, 6 driving licence attachment
        viewModel.certificateTypeData.observe(this) { type: Int? ->
            if (type != null && type == 1) {
                // Each branch copies the URL into the cached worker record, if one is loaded, and
                // shows it in the matching slot. A null type, or a code outside 1 to 6, changes
                // nothing but still reaches setResult.
                val user = UserManager.getInstance().getWorkerInfo()
                if (user != null) {
                    user.identityCardFrontImgUrl = viewModel.uploadPicUrl.value
                }
                binding.ivCertificateIdentity.updateUrl(viewModel.uploadPicUrl.value)
            } else if (type != null && type == 2) {
                val user = UserManager.getInstance().getWorkerInfo()
                if (user != null) {
                    user.identityCardBackImgUrl = viewModel.uploadPicUrl.value
                }
                binding.ivCertificateIdentityBack.updateUrl(viewModel.uploadPicUrl.value)
            } else if (type != null && type == 3) {
                val user = UserManager.getInstance().getWorkerInfo()
                if (user != null) {
                    user.identityCardPersonImgUrl = viewModel.uploadPicUrl.value
                }
                binding.ivCertificateIdentityWithPerson.updateUrl(viewModel.uploadPicUrl.value)
            } else if (type != null && type == 4) {
                Log.e("fsfsdf", "fsfsdfsf" + viewModel.uploadPicUrl.value)
                val user = UserManager.getInstance().getWorkerInfo()
                if (user != null) {
                    user.healthLicenceImgUrl = viewModel.uploadPicUrl.value
                }
                binding.ivOtherCertificate.updateUrl(viewModel.uploadPicUrl.value)
            } else if (type != null && type == 5) {
                val user = UserManager.getInstance().getWorkerInfo()
                if (user != null) {
                    user.drivingLicenceImgUrl = viewModel.uploadPicUrl.value
                }
                binding.ivCertificateCar.updateUrl(viewModel.uploadPicUrl.value)
            } else if (type != null && type == 6) {
                val user = UserManager.getInstance().getWorkerInfo()
                if (user != null) {
                    user.drivingLicenceAttachImgUrl = viewModel.uploadPicUrl.value
                }
                binding.ivCertificateCarBack.updateUrl(viewModel.uploadPicUrl.value)
            }
            // RESULT_OK is set after every completed submission, whatever its type.
            setResult(Activity.RESULT_OK)
        }
        viewModel.uploadPicUrl.observe(this) {
            // Example: URL A arrives, is submitted and stored. After rotation A is redelivered,
            // matches lastSubmittedUrl and is skipped. A new URL B is then submitted with the
            // current imageType.
            if (it == lastSubmittedUrl) return@observe
            lastSubmittedUrl = it
            viewModel.submitCertificate(imageType)
        }
    }

    override fun createViewModel(): MyPhotoInfoViewModel {
        return ViewModelProviders.of(this).get(MyPhotoInfoViewModel::class.java)
    }

    private fun returnResultAndFinish() {
        // Both channels receive true before finish, so listeners on either channel can react to
        // leaving this screen.
        LiveDataBus.getInstance().getChannel("customReturn", Boolean::class.java).setValue(true)
        LiveDataBus.getInstance().getChannel("customReturnMine", Boolean::class.java).setValue(true)
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()
        binding.ivCertificateIdentity.setOnClickListener(this)
        binding.ivCertificateIdentityBack.setOnClickListener(this)
        binding.ivCertificateIdentityWithPerson.setOnClickListener(this)
        binding.ivOtherCertificate.setOnClickListener(this)
        binding.ivCertificateCar.setOnClickListener(this)
        binding.ivCertificateCarBack.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
        // Retry on the health certificate reruns the date dialog, because type 4 asks for its
        // dates before a photo. The two licence slots go straight to the photo dialog with their
        // own type.
        binding.ivOtherCertificate.onRetryListener = object : CarPhotoContentLayout.OnRetryListener {
            override fun onRetry() {
                showHealthDateDialog()
            }
        }
        binding.ivCertificateCar.onRetryListener = object : CarPhotoContentLayout.OnRetryListener {
            override fun onRetry() {
                showHeadDialog(5)
            }
        }
        binding.ivCertificateCarBack.onRetryListener = object : CarPhotoContentLayout.OnRetryListener {
            override fun onRetry() {
                showHeadDialog(6)
            }
        }
        // Fills each slot from the cached worker record; with no record loaded, the slots keep
        // their layout defaults.
        val user = UserManager.getInstance().getWorkerInfo()
        if (user != null) {
            binding.ivCertificateIdentity.updateUrl(user.identityCardFrontImgUrl)
            binding.ivCertificateIdentityBack.updateUrl(user.identityCardBackImgUrl)
            binding.ivCertificateIdentityWithPerson.updateUrl(user.identityCardPersonImgUrl)
            binding.ivOtherCertificate.updateUrl(user.healthLicenceImgUrl)
            binding.ivCertificateCar.updateUrl(user.drivingLicenceImgUrl)
            binding.ivCertificateCarBack.updateUrl(user.drivingLicenceAttachImgUrl)
        }
    }

    private fun showHeadDialog(type: Int) {
        // The slot is recorded before the dialog is shown, so the upload that follows is submitted
        // under this type.
        imageType = type
        // The dialog is built once with cropping off and reused for later slots.
        if (headDialog == null) {
            headDialog = DialogForHead(this, this)
            headDialog?.setCropEnabled(false)
        }
        headDialog?.show()
    }

    private fun showHealthDateDialog() {
        val date = DialogForHealthDate(this)
        // Chosen dates go into the view model before the photo dialog opens, so they are already
        // set when the type 4 photo is taken.
        date.setListener { m: Long, till: Long ->
            viewModel.physicalDateData.value = (m)
            viewModel.expirationTimeData.value = (till)
            showHeadDialog(4)
        }
        date.show()
    }

    private fun onImageClicked(url: String?, type: Int) {
        // A null or empty URL means no photo yet, so the tap starts capture; otherwise the tap
        // only opens the existing image for viewing.
        if (url == null || url.length == 0) {
            if (type == 4) {
                showHealthDateDialog()
            } else {
                showHeadDialog(type)
            }
        } else {
            val intent = Intent(this, DocumentsImageOrderActivity::class.java)
            intent.putExtra("imageUrl", url)
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a successful result with request code 2 and data is handled. An empty or missing
        // selection list is logged and ignored, and only the first selected path is used.
        if (intent != null && resultCode == Activity.RESULT_OK && requestCode == 2) {
            val selectList = intent.getStringArrayListExtra("select_result")
            if (selectList == null || selectList.size == 0) {
                DebugLog.debug("cannot get image local path")
                return
            }
            ImageLoaderFacade.getInstance().loadBitmap(this, selectList[0]) { bitmap: Bitmap -> saveAndUploadPhoto(bitmap) }
        }
    }

    private fun saveAndUploadPhoto(bitmap: Bitmap) {
        // The timestamp name gives the first saved copy the suffix first.jpg and the final copy
        // plain .jpg, both in the same image directory; only the second path is uploaded.
        val name = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.getDefault())).toString()
        val dir = FileUtil.getImageDir(this)
        val first = FileUtil.saveBitmap(bitmap, dir, "$name" + "first.jpg")
        // The result of downsampleFile, given the bitmap and the first saved file, is what gets
        // saved again and uploaded.
        val file = BitmapCompressor.downsampleFile(bitmap, first)
        val path = FileUtil.saveBitmap(file, dir, "$name.jpg")
        viewModel.uploadPic(path)
    }

    override fun onClick(v: View) {
        val id = v.id
        // Each image view maps to its type code, the back text leaves through
        // returnResultAndFinish, and any other id is ignored.
        when (id) {
            R.id.iv_certificate_identity -> onImageClicked(binding.ivCertificateIdentity.url, 1)
            R.id.iv_certificate_identity_back -> onImageClicked(binding.ivCertificateIdentityBack.url, 2)
            R.id.iv_certificate_identity_with_person -> onImageClicked(binding.ivCertificateIdentityWithPerson.url, 3)
            R.id.iv_other_certificate -> onImageClicked(binding.ivOtherCertificate.url, 4)
            R.id.iv_certificate_car -> onImageClicked(binding.ivCertificateCar.url, 5)
            R.id.iv_certificate_car_back -> onImageClicked(binding.ivCertificateCarBack.url, 6)
            R.id.tv_back -> returnResultAndFinish()
        }
    }
}
