/*
 * Hosts a demo screen whose four buttons exercise the permission helper and the image picker,
 * logging every outcome under the http_message tag. Buttons are wired in onCreate after the layout
 * is set. The two permission buttons share requestStoragePermission and differ only by a flag. The
 * two open buttons configure the shared ImagePicker instance and start it with a listener. Picked
 * paths can also come back through onActivityResult under the select_result extra, where the first
 * image is decoded only so its size can be logged.
 */
package com.brirelio.image.picker

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import listener.ImagePickerListener
import permission.PermissionCallback
import permission.PermissionHelper
import picker.ImagePicker
import com.dalrotor.driver.R

class MainActivity : AppCompatActivity() {

    /**
     * This is a field initializer, so the launcher is registered before the activity starts, as
     * registerForActivityResult requires; its callback only logs the grant result.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            Log.e("http_message","http_message==========同意==========VERSION: ${Build.VERSION.SDK_INT}    targetSdkVersion: ${applicationInfo.targetSdkVersion}")
        } else {
            // On denial the log includes shouldShowRequestPermissionRationale, which is true when
            // the user refused once and can still be asked, and false after a permanent refusal.
            Log.e("http_message","http_message==========拒绝===${shouldShowRequestPermissionRationale(
                READ_MEDIA_IMAGES)}=======VERSION: ${Build.VERSION.SDK_INT}    targetSdkVersion: ${applicationInfo.targetSdkVersion}")
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        bindButtons()
    }

    fun bindButtons() {
        // Each handler takes a View so that its reference converts to View.OnClickListener; the !!
        // throws if the layout lacks the id.
        findViewById<Button>(R.id.albumPermissionBtn)!!.setOnClickListener(::onAlbumPermissionClicked)
        findViewById<Button>(R.id.cameraPermissionBtn)!!.setOnClickListener(::onCameraPermissionClicked)
        findViewById<Button>(R.id.openAlbumBtn)!!.setOnClickListener(::onOpenAlbumClicked)
        findViewById<Button>(R.id.openCameraBtn)!!.setOnClickListener(::onOpenCameraClicked)
    }

    fun onAlbumPermissionClicked(view: View) {
        requestStoragePermission(true)
    }

    fun onCameraPermissionClicked(view: View) {
        requestStoragePermission(false)
    }

    fun onOpenAlbumClicked(view: View) {
        openAlbum()
    }

    fun onOpenCameraClicked(view: View) {
        openCamera()
    }

    /**
     * isAlbum is true from the album button and false from the camera button; both callbacks only
     * log.
     */
    fun requestStoragePermission(isAlbum: Boolean) {
        PermissionHelper.request(
            this,
            isAlbum,
            object : PermissionCallback() {
                override fun onDenied() {
                    Log.e("http_message","http_message=========权限结果返回====拒绝=====")
                }

                override fun onGranted() {
                    Log.e("http_message","http_message=========权限结果返回====同意=====")
                }
            }
        )
    }

    fun openAlbum() {
        // Album mode uses single selection, shows a camera entry and turns cropping off.
        ImagePicker.getInstance()
            .setShowCamera(true)
            .setCrop(false)
            .setSingle(true)
            .start(this,object :ImagePickerListener(){
                override fun onPermissionDenied() {
                    Log.e("http_message","========图片处理=====返回结果===监听回调=====权限被拒绝===========")

                }

                override fun onResult(imagePaths: java.util.ArrayList<String>?) {
                    // imagePaths?.size logs null rather than failing when the picker returns no
                    // list.
                    Log.e("http_message","========图片处理=====返回结果=====监听回调=======:: ${imagePaths?.size}")
                }

            })
    }

    fun openCamera() {
        // Camera-only capture with cropping turned on.
        ImagePicker.getInstance().setCameraOnly(true)
            .setCrop(true)
            .start(this, object :ImagePickerListener(){
                override fun onPermissionDenied() {
                    Log.e("http_message","========图片处理=====返回结果===监听回调=====权限被拒绝===========")
                }

                override fun onResult(imagePaths: java.util.ArrayList<String>?) {
                    Log.e("http_message","========图片处理=====返回结果=====监听回调=======:: ${imagePaths?.size}" )
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data, or with a missing or empty select_result list, are ignored; only
        // the first path is read.
        data ?: return
        val results: ArrayList<String>? = data.getStringArrayListExtra("select_result")
        if (results == null || results.isEmpty()) return
        Log.e("http_message","========图片处理=====图片数量==onActivityResult=:: ${results.size}")
        val imagePath = results[0]
        Log.e("http_message","========图片处理=====图片最终地址==onActivityResult===imagePath:: ${imagePath}")
        // decodeFile yields null for an unreadable file, which skips the log. Otherwise the byte
        // count is width × height × bytes per pixel, e.g. 1000 × 800 at four bytes gives
        // 3,200,000.
        val b = BitmapFactory.decodeFile(imagePath)
        b?.apply {
            if (b != null) {
                Log.e("http_message","========图片处理==onActivityResult===b:: ${b.getByteCount()}"+
                                                            "  w: ${b.getWidth()}"+"  h: ${b.getHeight()}")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only logs the SDK level and the target SDK after the default handling.
        Log.e("http_message","http_message==========onRequestPermissionsResult==========VERSION: ${Build.VERSION.SDK_INT}    targetSdkVersion: ${applicationInfo.targetSdkVersion}")
    }
}
