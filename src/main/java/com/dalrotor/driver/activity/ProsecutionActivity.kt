/*
 * Collects a report: the user picks one reason from a string-array list, may attach images and a
 * description counted against 80, and can toggle anonymity. Picked images return through
 * onActivityResult, are saved, downsampled, saved again and handed to the view model for upload.
 * Each uploaded URL arrives through uploadPicUrl and is appended to the image adapter. The
 * adapter's selectItem, where -1 means nothing chosen, drives both the commit button's look and
 * the guard in onCommitClick, which builds the string map sent to submitProsecution; a successful
 * result closes the screen.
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.dalrotor.driver.R
import com.dalrotor.driver.adapter.ProsecutionReasonAdapter
import com.dalrotor.driver.adapter.UploadImageAdapter
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.databinding.ActivityProsecutionBinding
import com.dalrotor.driver.view.dialog.DialogForHead
import com.dalrotor.driver.viewModel.ProsecutionViewModel
import app.image.ImageLoaderFacade
import storage.FileUtil
import app.util.BitmapCompressor
import app.util.DebugLog
import java.util.Calendar
import java.util.Locale

/**
 * 检举直通车
 */
class ProsecutionActivity : ViewModelBaseActivity<ProsecutionViewModel, ActivityProsecutionBinding>() {
    lateinit var reasonAdapter: ProsecutionReasonAdapter
    lateinit var imageAdapter: UploadImageAdapter
    lateinit var dialogForHead: DialogForHead
    /**
     * Backing list handed to UploadImageAdapter; the add-button visibility, the photo preview and
     * the evidencePic field all read it by size and index.
     */
    var imagePaths: List<String> = ArrayList()

    override fun initView() {
    }

    /**
     * Observers only react to view-model updates; they use imageAdapter, so updates must not
     * arrive before onInitComplete has created it.
     */
    override fun initData() {
        viewModel.result.observe(
            this
        ) {
            showToast("提交成功")
            finish()
        }
        viewModel.uploadPicUrl.observe(
            this
        ) {
            imageAdapter.addData(it)
            // hide the add button once three images are present
            bindingView.ivAddPhoto.visibility = if (imagePaths.size > 2) View.GONE else View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prosecution
    }

    /**
     * Builds the bar setup from the base-class hooks, with a fixed white navigation bar; init()
     * must be called last to apply the chained settings.
     */
    override fun initImmersionBar() {
        val immersionBar: ImmersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(getStatusBarColor())
        immersionBar.navigationBarColor(R.color.c_ffffff)
        immersionBar.statusBarDarkFont(isStatusBarEnabled())
        immersionBar.fitsSystemWindows(isStatusBarFitsSystemWindows())
        immersionBar.navigationBarDarkIcon(isDarkStatusBarFont())
        immersionBar.keyboardMode(getBarMode())
        immersionBar.init()
    }

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()
        bindingView.titleBar.tvTitle.text = "检举直通车"
        bindingView.titleBar.ivBack.setOnClickListener { finish() }
        // Each entry of the prosecutions array becomes one selectable reason row; the chosen row's
        // text is later sent as prosecutionQ.
        val array = resources.getStringArray(R.array.prosecutions)
        reasonAdapter = ProsecutionReasonAdapter(
            R.layout.item_prosecution_reason,
            array.toMutableList()
        )
        bindingView.rvReason.layoutManager = LinearLayoutManager(this)
        bindingView.rvReason.adapter = reasonAdapter

        imageAdapter = UploadImageAdapter(imagePaths)
        bindingView.rvImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bindingView.rvImage.adapter = imageAdapter
        // A tap on the close icon removes that image and re-checks the add button; a tap on the
        // image opens a preview with that image's path as imageUrl.
        imageAdapter.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            when (view.id) {
                R.id.photoClose -> {
                    imageAdapter.remove(position)
                    bindingView.ivAddPhoto.visibility = if (imagePaths.size > 2) View.GONE else View.VISIBLE
                }

                R.id.photo -> {
                    val intent = Intent(this, DocumentsImageOrderActivity::class.java)
                    intent.putExtra("imageUrl", imagePaths.get(position))
                    startActivity(intent)
                }

                else -> {}
            }
        }
        bindingView.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter reads the field itself rather than p0; for example, 12 typed characters
            // show "12/80" in red, and clearing the field resets it to grey "0/80".
            override fun afterTextChanged(p0: Editable?) {
                if (!TextUtils.isEmpty(bindingView.etDesc.text)) {
                    bindingView.tvCount.setTextColor(ContextCompat.getColor(this@ProsecutionActivity, R.color.c_ff383e))
                    bindingView.tvCount.text = bindingView.etDesc.text.length.toString() + "/80"
                } else {
                    bindingView.tvCount.setTextColor(ContextCompat.getColor(this@ProsecutionActivity, R.color.c_999999))
                    bindingView.tvCount.text = "0/80"
                }
            }
        })
        // The commit button starts disabled because no reason is selected yet.
        bindingView.tvCommit.isClickable = false
        // Tapping the selected row again clears the choice: with row 2 selected, tapping row 2
        // sets -1 and dims the button, while tapping row 4 moves the selection there.
        reasonAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (reasonAdapter.selectItem == position) {
                reasonAdapter.selectItem = -1
            } else {
                reasonAdapter.selectItem = position
            }
            updateCommitButton()
        }
    }

    /**
     * Enabled means clickable, fully opaque and red text; disabled means unclickable, half
     * transparent and white text.
     */
    fun updateCommitButton() {
        if (reasonAdapter.selectItem != -1) {
            bindingView.tvCommit.isClickable = true
            bindingView.tvCommit.alpha = 1F
            bindingView.tvCommit.setTextColor(resources.getColor(R.color.c_ff383e))
        } else {
            bindingView.tvCommit.isClickable = false
            bindingView.tvCommit.alpha = 0.5F
            bindingView.tvCommit.setTextColor(resources.getColor(R.color.c_ffffff))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 2 that carries data is handled; anything else
        // is ignored after the super call.
        if (data != null && resultCode == RESULT_OK && requestCode == 2) {
            val mSelectPath = data.getStringArrayListExtra("select_result")
            if (mSelectPath == null || mSelectPath.size == 0) {
                DebugLog.debug("cannot get image local path")
            } else {
                // Only the first selected path is used, so one image is added per pick.
                val filePath = mSelectPath[0]
                val facade = ImageLoaderFacade.getInstance()
                facade.loadBitmap(this, filePath) { bitmap: Bitmap ->
                    val timeStamp =
                        DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.getDefault()))
                            .toString()
                    val imageDir = FileUtil.getImageDir(this)
                    var image = bitmap
                    // The first save writes a "first" copy whose file is then used by
                    // downsampleFile to produce the smaller bitmap.
                    var tempFilePath = FileUtil.saveImage(image, imageDir, timeStamp + "first" + ".jpg")
                    image = BitmapCompressor.downsampleFile(image, tempFilePath)
                    // loading is set to 1 before the upload starts, once the first copy is saved
                    // and compressed.
                    viewModel?.loading?.value = 1

                    filePath.let {
                        // The downsampled bitmap is saved under the plain timestamp name, and that
                        // path is what gets uploaded.
                        tempFilePath = FileUtil.saveImage(image, imageDir, timeStamp + ".jpg")
                        viewModel?.uploadPic(tempFilePath)
                    }
                }
            }
        }
    }


    /**
     * The -1 check still runs because the button being unclickable is only a visual state set by
     * updateCommitButton.
     */
    fun onCommitClick(view: View) {
        if (reasonAdapter.selectItem == -1) {
            showToast("请选择举报原因")
            return
        }
        val map = mutableMapOf<String, String>()
        map.put("prosecutionQ", reasonAdapter.data.get(reasonAdapter.selectItem))
        if (imagePaths.size > 0) {
            val urls = StringBuilder()
            // Paths are joined with commas and no trailing comma, so ["a", "b"] becomes "a,b".
            imagePaths.forEachIndexed { index, s ->
                urls.append(s)
                if (index != imagePaths.size - 1) {
                    urls.append(",")
                }
            }
            if (urls.isNotEmpty()) {
                map.put("evidencePic", urls.toString())
            }
        }
        // An empty description is left out of the map rather than sent as an empty string.
        if (!TextUtils.isEmpty(bindingView.etDesc.text)) {
            map.put("prosecutionDesc", bindingView.etDesc.text.toString())
        }
        // The selected state of the anonymity icon maps to "1", and unselected maps to "2".
        map.put("isAnonymous", if (bindingView.ivAnonymous.isSelected) "1" else "2")
        viewModel.submitProsecution(map)
    }

    fun anonymousClick(view: View) {
        bindingView.ivAnonymous.isSelected = !bindingView.ivAnonymous.isSelected
    }

    /**
     * The provider is scoped to this activity, so the view model survives configuration changes.
     */
    public override fun createViewModel(): ProsecutionViewModel {
        return ViewModelProvider(this).get(ProsecutionViewModel::class.java)
    }

    /**
     * The dialog is created once, on the first tap, with cropping turned off, and the same
     * instance is shown on later taps.
     */
    fun onPhotoClick(view: View) {
        if (!::dialogForHead.isInitialized) {
            dialogForHead = DialogForHead(this, this)
            dialogForHead.setCropEnabled(false)
        }
        dialogForHead.show()
    }
}
