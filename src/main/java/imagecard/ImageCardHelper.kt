/*
 * Turns an image picked through an activity result (request code 2, paths under select_result)
 * into a saved JPEG that is handed to a presenter or a view model for upload. The plain route
 * loads the first path as a bitmap, downsamples it and calls uploadImage. The card route first
 * reverse-geocodes the user's location. It then builds a Flowable that, on an io thread, loads the
 * bitmap, draws a filled view_take_photo overlay onto it, saves the result and emits the path,
 * which is uploaded on the main thread. The presenter and view-model versions differ mainly in
 * where the path and errors go.
 */
package imagecard

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.account.ApiCallback
import app.account.UserManager
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.ErrorBean
import com.dalrotor.driver.base.BaseCoreActivity
import com.dalrotor.driver.viewModel.BaseUploadViewModel
import app.image.ImageLoaderFacade
import java.util.Calendar
import java.util.Locale
import storage.FileUtil
import base.BaseMvpPresenter
import util.AppContextUtils
import app.util.BitmapCompressor
import app.util.DateUtils
import app.util.DebugLog
import app.util.ImageMarkUtils
import app.util.MapGeocoder
import app.util.MoneyFormatter
import view.BaseMvpView

object ImageCardHelper {

    /**
     * 单图选择分发
     */
    fun <V : BaseMvpView, T : BaseMvpPresenter<V>> handleSingleImageResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        t: T,
        v: V
    ) {
        // Any result other than RESULT_OK with data, and any request code other than 2, is ignored
        // without a callback, so no loading view is shown.
        if (data != null && resultCode == RESULT_OK) {

            when (requestCode) {
                2 -> {
                    val result = data.getStringArrayListExtra("select_result")

                    // Only the first selected path is used; a missing or empty list just logs.
                    if (result == null || result.size == 0) {
                        DebugLog.debug("cannot get image local path")
                    } else {
                        v.showLoading("")
                        ImageLoaderFacade.getInstance().loadBitmap(AppContextUtils.getContext(), result[0]) { bitmap ->
                            saveCompressedBitmap(t, bitmap)
                        }
                    }
                }
            }
        }
    }

    /**
     * 单图复用逻辑
     */
    private fun <V : BaseMvpView?, T : BaseMvpPresenter<V>?> saveCompressedBitmap(presentModel: T, bitmap: Bitmap) {
        // The stamp uses hh, a 12-hour field, so 14:05:09 becomes _020509. The same stamp names
        // both the raw copy, <stamp>first.jpg, and the final file, <stamp>.jpg, in the image
        // directory.
        val currentTime = DateFormat.format("yyyyMMdd_hhmmss",
            Calendar.getInstance(Locale.getDefault())).toString()
        val path = FileUtil.getImageDir(AppContextUtils.getContext())
        val localPath = FileUtil.saveBitmap(bitmap, path, "$currentTime" + "first.jpg")
        // The downsampling step is given both the bitmap and the raw copy's path; its result is
        // saved again as the file whose path is uploaded.
        val localPath1 = BitmapCompressor.downsampleFile(bitmap, localPath)
        val imagePath = FileUtil.saveBitmap(localPath1, path, "$currentTime.jpg")
        presentModel!!.uploadImage(imagePath)
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun <V : BaseMvpView, T : BaseMvpPresenter<V>> uploadCardForModel(
        addressDetails: String,
        imageCardPath: String,
        t: T,
        activity: BaseCoreActivity,
    ) {
        // Flowable.create with BUFFER carries the single path produced by the render step; an
        // exception thrown while the create block runs is routed to the error consumer.
        io.reactivex.Flowable.create<String>({
            prepareCardFromBase(activity,imageCardPath,addressDetails,it)

        },io.reactivex.BackpressureStrategy.BUFFER)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                t.uploadImage(it)
            },{
                // A failed render uploads nothing: the loading goes and the failure is shown.
                t.view?.hideLoading()
                t.view?.showMessage(ApiCallback.errorMessage(it))
            })
    }

    private fun prepareCardFromBase(activity : BaseCoreActivity,imagePath: String,addr: String,e: io.reactivex.FlowableEmitter<String>) {
        ImageLoaderFacade.getInstance().loadBitmap(activity, imagePath) { bitmap ->
            renderCardForActivity(activity,addr,e,bitmap)
        }
    }

    private fun renderCardForActivity(activity : BaseCoreActivity,addr: String,e: io.reactivex.FlowableEmitter<String>,bitmap: Bitmap) {
        val currentTime =  DateFormat.format("yyyyMMdd_hhmmss",
            Calendar.getInstance(Locale.getDefault())).toString()
        val path = FileUtil.getImageDir(activity)
        val localPath = FileUtil.saveBitmap(bitmap, path, "$currentTime" + "first.jpg")
        // The overlay is inflated without a parent and only serves as the mark source for
        // scaleAndDrawMark. Its location line reads longitude first; a missing location leaves
        // that line empty, and a missing worker leaves the account empty.
        val root = LayoutInflater.from(activity).inflate(R.layout.view_take_photo, null)
        (root.findViewById<View>(R.id.address) as TextView).text = addr
        (root.findViewById<View>(R.id.time) as TextView).text =
            (DateUtils.formatDateTime(System.currentTimeMillis())
                    + " " + MoneyFormatter.getDeviceBrand(com.dalrotor.driver.view.App.getInstance())
                    + " " + MoneyFormatter.getDeviceModel(com.dalrotor.driver.view.App.getInstance())
                    + " Android")
        (root.findViewById<View>(R.id.location) as TextView).text = UserManager.getInstance().getLocation()?.run {
            "$longitude,$latitude"
        }
        (root.findViewById<View>(R.id.tvAccountId) as TextView).text =
            UserManager.getInstance().getWorkerInfo()?.accountNo ?: ""
        val compressedBitmap = BitmapCompressor.downsampleFile(bitmap, localPath)
        val scaledBitmap = ImageMarkUtils.scaleAndDrawMark(compressedBitmap, root)
        // Exactly one path is emitted and the stream then completes, so the subscriber makes a
        // single upload call; this runs inside the loadBitmap callback, so emission waits for the
        // bitmap.
        e.onNext(FileUtil.saveBitmap(scaledBitmap, path, "$currentTime.jpg"))
        e.onComplete()
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun <T : BaseUploadViewModel> uploadCardForViewModel(
        addressDetails: String,
        imageCardPath: String,
        t: T,
        activity: BaseCoreActivity,
    ) {
        // This is the same pipeline as uploadCardForModel; only the success call and the error
        // route differ.
        io.reactivex.Flowable.create<String>({
            prepareCardFromUpload(activity,imageCardPath,addressDetails,it)

        },io.reactivex.BackpressureStrategy.BUFFER).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                t.uploadPic(it)
            },{
                // Errors reach the view model's errorInfo as an ErrorBean with code -99 through
                // postValue, which may be called from any thread.
                t.errorInfo.postValue(ErrorBean(-99, ApiCallback.errorMessage(it)))
            })
    }

    private fun prepareCardFromUpload(activity : BaseCoreActivity,imagePath: String,addr: String,e: io.reactivex.FlowableEmitter<String>) {
        ImageLoaderFacade.getInstance().loadBitmap(activity, imagePath) { bitmap ->
            renderCardForUpload(activity,addr,e,bitmap)
        }
    }

    private fun renderCardForUpload(activity: BaseCoreActivity,addr: String,e: io.reactivex.FlowableEmitter<String>,bitmap: Bitmap) {
        val currentTime = DateFormat.format("yyyyMMdd_hhmmss",
            Calendar.getInstance(Locale.getDefault())).toString()
        val path = FileUtil.getImageDir(activity)
        val localPath = FileUtil.saveBitmap(bitmap, path, "$currentTime" + "first.jpg")
        val root = LayoutInflater.from(activity).inflate(R.layout.view_take_photo, null)
        (root.findViewById<View>(R.id.address) as TextView).text = addr
        (root.findViewById<View>(R.id.time) as TextView).text =
            (DateUtils.formatDateTime(System.currentTimeMillis())
                    + " " + MoneyFormatter.getDeviceBrand(com.dalrotor.driver.view.App.getInstance())
                    + " " + MoneyFormatter.getDeviceModel(com.dalrotor.driver.view.App.getInstance())
                    + " Android")
        (root.findViewById<View>(R.id.location) as TextView).text = UserManager.getInstance().getLocation()?.run {
            "$longitude,$latitude"
        }
        (root.findViewById<View>(R.id.tvAccountId) as TextView).text =
            UserManager.getInstance().getWorkerInfo()?.accountNo ?: ""
        val compressedBitmap = BitmapCompressor.downsampleFile(bitmap, localPath)
        val scaledBitmap = ImageMarkUtils.scaleAndDrawMark(compressedBitmap, root)
        e.onNext(FileUtil.saveBitmap(scaledBitmap, path, "$currentTime.jpg"))
        e.onComplete()
    }

    /**
     * 分发图片选择结果，拿到图片选择地址结合高德地图进行地址信息抽取
     * 结合presenter将水印图给到p层，缺少账号或定位信息时按单图处理
     */
    @Suppress("UNUSED")
    fun <V : BaseMvpView, T : BaseMvpPresenter<V>> handleImageResultToPresentModel(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        t: T,
        v: V,
        activity: BaseCoreActivity
    ) {
        // Without worker info or a location fix, the result goes through the plain compressed
        // upload instead, with no overlay.
        if (UserManager.getInstance().getWorkerInfo() == null || UserManager.getInstance().getLocation() == null) {
            handleSingleImageResult(requestCode, resultCode, data, t, v)
            return
        }

        if (data != null && resultCode == RESULT_OK) {

            var addrDetails = ""
            when (requestCode) {

                2 -> {
                    val result = data.getStringArrayListExtra("select_result")

                    if (result == null || result.size == 0) {
                        DebugLog.debug("cannot get image local path")
                    } else {
                        v.showLoading("")

                        // The location was checked non-null at the top. The callback calls
                        // uploadCardForModel with the geocoded address, or an empty string when
                        // none comes back. Within this helper the loading view is hidden only on
                        // the error path.
                        MapGeocoder
                            .reverseGeocodeWithFallback(UserManager.getInstance().getLocation()!!, activity) { _, address ->
                                addrDetails = address ?: ""
                                uploadCardForModel(addrDetails, result[0], t, activity)
                            }
                    }
                }
            }
        }
    }

    /**
     * 分发图片选择结果，拿到图片选择地址结合高德地图进行地址信息抽取
     * 结合viewModel将水印图给到vm
     */
    @Suppress("UNUSED")
    fun <T : BaseUploadViewModel> handleImageResultToViewModel(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        t: T,
        activity: BaseCoreActivity
    ) {
        // Unlike the presenter version, a missing worker does not divert to the plain upload; the
        // account field is left empty instead, and no loading view is shown.
        if (data != null && resultCode == RESULT_OK) {

            var addrDetails = ""
            when (requestCode) {

                2 -> {
                    val result = data.getStringArrayListExtra("select_result")

                    if (result == null || result.size == 0) {
                        DebugLog.debug("cannot get image local path")
                    } else {
                        // Without a location fix the card is made with an empty address.
                        val location = UserManager.getInstance().getLocation()
                        if (location == null) {
                            uploadCardForViewModel(addrDetails, result[0], t, activity)
                        } else {
                        // This uses reverseGeocode rather than the fallback variant used for
                        // presenters; a null address becomes an empty string before the card is
                        // made.
                        MapGeocoder
                            .reverseGeocode(location, activity) { _, address ->
                                addrDetails = address ?: ""

                                uploadCardForViewModel(addrDetails, result[0], t, activity)
                            }
                        }
                    }
                }
            }
        }
    }

}
