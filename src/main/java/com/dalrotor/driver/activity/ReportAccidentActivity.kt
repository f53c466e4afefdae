/*
 * Lets a user report an accident by attaching uploaded photos and a short description, then
 * submitting them with the current location and its address. The picked photo is compressed and
 * uploaded through the view model, and each returned URL is appended to imageList, which the
 * horizontal adapter displays. imageList also drives whether submit is enabled, whether
 * secondImage shows, and what goes into the draft. A draft is kept in Hawk under "cacheReport": it
 * is restored on open and saved or dropped on exit.
 */
package com.dalrotor.driver.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.dalrotor.driver.R
import com.dalrotor.driver.adapter.UploadImageAdapter
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.CacheReportBean
import com.dalrotor.driver.databinding.ActivityReportAccidentBinding
import com.dalrotor.driver.view.dialog.DialogForHead
import com.dalrotor.driver.view.dialog.DialogForReportException
import com.dalrotor.driver.viewModel.ReportAccidentViewModel
import com.orhanobut.hawk.Hawk
import app.account.UserManager
import app.image.ImageLoaderFacade
import app.util.BitmapCompressor
import app.util.DebugLog
import app.util.MapGeocoder
import storage.FileUtil
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

class ReportAccidentActivity : ViewModelBaseActivity<ReportAccidentViewModel, ActivityReportAccidentBinding>() {

    /**
     * Handed to the adapter as its data; the size checks made right after adapter add/remove read
     * this list, so they rely on the adapter changing this same instance.
     */
    private val imageList: MutableList<String> = ArrayList()
    lateinit var imageAdapter: UploadImageAdapter
    lateinit var dialogForHead: DialogForHead

    override fun createViewModel(): ReportAccidentViewModel {
        return ViewModelProvider(this).get(ReportAccidentViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_report_accident
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(getStatusBarColor())
            navigationBarColor(R.color.albaster)
            statusBarDarkFont(isStatusBarEnabled())
            fitsSystemWindows(isStatusBarFitsSystemWindows())
            navigationBarDarkIcon(isDarkStatusBarFont())
            keyboardMode(getBarMode())
        }.init()
    }

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()

        binding.toolbar.titleView.text = "上报事故"
        binding.toolbar.backButton.setOnClickListener {
            onBackRequested()
        }

        imageAdapter = UploadImageAdapter(imageList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = imageAdapter
        // Tapping a photo opens DocumentsImageOrderActivity with that item's string as "imageUrl";
        // tapping its close button removes the item and refreshes the dependent views.
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.photo -> {
                    val intent = Intent(this@ReportAccidentActivity, DocumentsImageOrderActivity::class.java)
                    intent.putExtra("imageUrl", imageList[position])
                    startActivity(intent)
                }
                R.id.photoClose -> {
                    imageAdapter.remove(position)
                    // secondImage hides once more than two images are held: with 3 it is GONE,
                    // with 2 it is VISIBLE.
                    binding.secondImage.visibility = if (imageList.size > 2) View.GONE else View.VISIBLE
                    updateSubmitState()
                }
            }
        }

        binding.inputEdit.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Updates the character counter, e.g. 12 characters shows "12/80"; the colour is
            // steel_blue for any text and dove_gray when empty. No limit is enforced here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                binding.descriptionView.text = "$length/80"
                if (length > 0) {
                    binding.descriptionView.setTextColor(resources.getColor(R.color.steel_blue))
                } else {
                    binding.descriptionView.setTextColor(resources.getColor(R.color.dove_gray))
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // titleView acts as the submit control and starts disabled; only updateSubmitState turns
        // it on.
        binding.titleView.isClickable = false

        // Restores a saved draft. If the draft has no image list, updateSubmitState is not called
        // and submit stays disabled. The remark is set after the TextWatcher is added, so the
        // counter reflects restored text.
        Hawk.get<CacheReportBean>("cacheReport", null)?.let {
            it.images?.let { pics ->
                imageList.addAll(pics)
                binding.secondImage.visibility = if (imageList.size > 2) View.GONE else View.VISIBLE
                updateSubmitState()
            }
            binding.inputEdit.setText(it.remark ?: "")
        }
    }

    /**
     * Enables submit (clickable, full alpha, steel_blue) when at least one image is held;
     * otherwise disables it at half alpha.
     */
    fun updateSubmitState() {
        if (imageList.size > 0) {
            binding.titleView.isClickable = true
            binding.titleView.alpha = 1f
            binding.titleView.setTextColor(resources.getColor(R.color.steel_blue))
        } else {
            binding.titleView.isClickable = false
            binding.titleView.alpha = 0.5f
            binding.titleView.setTextColor(resources.getColor(R.color.albaster))
        }
    }

    override fun initView() {
    }

    override fun initData() {
        // Each uploaded URL is appended to the list, then visibility and submit state are
        // recomputed from the new size.
        viewModel.uploadPicUrl.observe(this, Observer {
            imageAdapter.addData(it)
            binding.secondImage.visibility = if (imageList.size > 2) View.GONE else View.VISIBLE
            updateSubmitState()
        })

        // A successful submit discards the draft so it is not restored next time.
        viewModel.result.observe(this, Observer {
            clearCacheReport()
            showToast("提交成功")
            finish()
        })
    }

    /**
     * Asks whether to keep a draft only when there is something to keep (an image or any text);
     * the dialog's boolean goes to saveAndExit. With nothing entered, any old draft is deleted and
     * the screen closes.
     */
    fun onBackRequested() {
        if (imageList.size > 0 || !TextUtils.isEmpty(binding.inputEdit.text)) {
            val dialog = DialogForReportException(this, this)
            dialog.setListener {
                saveAndExit(it)
            }
            dialog.show()
        } else {
            clearCacheReport()
            finish()
        }
    }

    /**
     * The old draft is cleared first, so declining leaves no stale draft behind; accepting stores
     * the current list and text.
     */
    fun saveAndExit(shouldSave: Boolean) {
        clearCacheReport()
        if (shouldSave) {
            val cache = CacheReportBean(imageList, binding.inputEdit.text.toString())
            showToast("保存成功")
            Hawk.put("cacheReport", cache)
        }
        finish()
    }

    fun clearCacheReport() {
        Hawk.delete("cacheReport")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only requestCode 2 with RESULT_OK and non-null data is handled, and only the first
        // selected path is used.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                val picPaths = data.getStringArrayListExtra("select_result")
                if (picPaths == null || picPaths.isEmpty()) {
                    DebugLog.debug("cannot get image local path")
                    return
                }

                ImageLoaderFacade.getInstance().loadBitmap(this, picPaths[0]) { bitmap ->
                    val now = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.getDefault())).toString()
                    val localDir = FileUtil.getImageDir(this)

                    // The loaded bitmap is saved as "<time>first.jpg", downsampled from that file,
                    // and the result is saved again as "<time>.jpg", which is the file uploaded.
                    val imagePathFirst = FileUtil.saveBitmap(bitmap, localDir, now + "first.jpg")
                    val firstCompressed = BitmapCompressor.downsampleFile(bitmap, imagePathFirst)

                    // Sets loading to 1 before the upload starts.
                    viewModel?.loading?.value = 1
                    val imagePath = FileUtil.saveBitmap(firstCompressed, localDir, "$now.jpg")

                    // upload
                    viewModel?.uploadPic(imagePath)
                }
            }
        }
    }

    /**
     * Refuses to submit without an image. Otherwise it sends the description plus the URLs joined
     * by commas, e.g. ["a","b","c"] becomes "a,b,c".
     */
    fun onCommitClick(view: View) {
        if (imageList.size == 0) {
            showToast("请上传图片")
            return
        }

        val params = LinkedHashMap<String, String>()
        params["describe"] = binding.inputEdit.text.toString()

        if (imageList.size > 0) {
            val string = StringBuilder()
            for ((index, item) in imageList.withIndex()) {
                string.append(item)
                if (index != imageList.size - 1) {
                    string.append(",")
                }
            }
            if (string.isNotEmpty()) {
                params["supportingMaterials"] = string.toString()
            }
        }

        // Parameters are only completed inside the reverse-geocode callback, so the submit call
        // happens asynchronously after this method returns. location is formatted as
        // "longitude,latitude".
        val point = UserManager.getInstance().getCurrentLatLng()
        point?.let {
            MapGeocoder.reverseGeocode(it, this) { _, details ->
                params["location"] = "${it.longitude}," + "${it.latitude}"
                params["address"] = details
                // Submission only happens when a current position is known (and once its address is
                // found). Without one, the user gets a toast and nothing is sent.
                viewModel.submitReport(params)
            }
            return
        }

        showToast("暂时获取不到您的详细地址")
    }

    /**
     * The hardware back key goes through the same save-draft prompt as the toolbar button and is
     * consumed by returning true.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackRequested()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    fun onPhotoClick(view: View) {
        showPhotoDialog()
    }

    /**
     * The photo dialog is created once, with cropping turned off, and reused on later taps.
     */
    fun showPhotoDialog() {
        if (!this::dialogForHead.isInitialized) {
            dialogForHead = DialogForHead(this, this)
            dialogForHead.setCropEnabled(false)
        }
        dialogForHead.show()
    }
}
