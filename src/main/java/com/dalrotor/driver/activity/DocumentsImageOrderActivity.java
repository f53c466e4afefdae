/*
 * Shows one document image full screen and, when asked, saves it to the gallery. onInitComplete
 * reads the intent extras and loads either a drawable resource or a URL into the photo view. A
 * click on the download control requests storage permission, and onPermissionResult decides
 * whether to save, show a reminder or open the app settings. downloadAndSave fetches the bitmap
 * and passes it to saveBitmap, which writes it on an IO thread and reports on the main thread.
 * showLoading is called before the fetch, and hideLoading runs in both save outcomes.
 */
package com.dalrotor.driver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.image.ImageLoaderFacade;
import app.dialog.DialogFactory;
import app.util.PhotoSaver;
import imagecard.BitmapCallback;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.databinding.ActivityDocumentsImageOrderBinding;
import com.dalrotor.driver.listener.StartStopCallback;

import io.reactivex.functions.Function;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * Description:单据放大
 */
public class DocumentsImageOrderActivity
        extends ProductBaseActivity<ActivityDocumentsImageOrderBinding>
        implements View.OnClickListener {

  public String imageUrl;
  public int imageLocal;
  public RxPermissions permissionHelper;

  @Override
  public int getLayoutId() {
    return R.layout.activity_documents_image_order;
  }

  @Override
  public void onInitComplete() {
    super.onInitComplete();

    ImmersionBar
            .with(this)
            .statusBarColor(R.color.colorTransparent)
            .statusBarDarkFont(true)
            .keyboardEnable(false)
            .init();

    // 获取传递的参数
    Bundle extras = getIntent().getExtras();
    // The save group is shown only when the "save" extra is true; otherwise it stays hidden. With
    // no extras at all, imageLocal stays 0 and imageUrl stays null, so the URL branch below is
    // taken.
    if (extras != null) {
      imageUrl = extras.getString("imageUrl");
      imageLocal = extras.getInt("imageLocal", 0);
      boolean isVisibility = extras.getBoolean("save", false);
      binding.group.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }
    // A nonzero imageLocal is used as a resource id and wins over imageUrl, even when both extras
    // are passed.
    if (imageLocal != 0) {
      ImageLoaderFacade.getInstance().loadResource(this, imageLocal, binding.photoView);
    } else {
      ImageLoaderFacade.getInstance().loadWithPlaceholder(this, imageUrl, binding.photoView, R.drawable.ic_photo_placeholder);
    }

    binding.photoView.setOnClickListener(this);
    binding.overlayView.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.ivBack) {
      finish();
    } else if (id == R.id.ivDownload) {
      requestStoragePermission();
    }
  }

  public final void requestStoragePermission() {
    permissionHelper = new RxPermissions(this);
    // requestEach emits one Permission for each requested name, so onPermissionResult runs once
    // for this single permission.
    permissionHelper.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(this::onPermissionResult);
  }

  /**
   * There are three outcomes. If the permission is granted, the image is saved at once. If it is
   * denied but the system would still show a rationale, a reminder appears whose onStop calls
   * downloadAndSave. If it is denied with no rationale, as after the user chose not to be asked
   * again, the reminder's onStop opens the app details settings page.
   */
  private void onPermissionResult(Permission permissionResult) throws Exception {
    if (permissionResult.granted) {
      downloadAndSave();
      return;
    }
    if (permissionResult.shouldShowRequestPermissionRationale) {
      if (isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        DialogMessageBean messageBean = buildPermissionDialog("权限提醒", "需要手机存储权限才能存储照片");
        DialogFactory.getInstance().showMessageDialog(this, messageBean, new StartStopCallback() {
          @Override
          public void onStart() {
          }

          @Override
          public void onStop() {
            downloadAndSave();
          }
        });
      }
      return;
    }
    if (isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      DialogMessageBean messageBean = buildPermissionDialog("权限提醒", "需要手机存储权限才能存储照片");
      DialogFactory.getInstance().showMessageDialog(this, messageBean, new StartStopCallback() {
        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
          openAppSettings();
        }
      });
    }
  }

  /**
   * Builds two-button dialog content with fixed cancel and confirm labels, so only the title and
   * message vary between callers.
   */
  public final DialogMessageBean buildPermissionDialog(String title, String message) {
    DialogMessageBean messageBean = new DialogMessageBean();
    messageBean.setLeftText("取消");
    messageBean.setRightText("确定");
    messageBean.setTitle(title);
    messageBean.setRightColor(getResources().getColor(R.color.colorMoney));
    messageBean.setMessage(message);
    return messageBean;
  }

  public final void openAppSettings() {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    intent.setData(Uri.fromParts("package", getPackageName(), null));
    int requestCode = 999;
    startActivityForResult(intent, requestCode);
  }

  public final boolean isPermissionDenied(String permission) {
    Context context = this;
    // -1 is PackageManager.PERMISSION_DENIED, so this returns true only while the permission is
    // not held.
    return ContextCompat.checkSelfPermission(context, permission) == -1;
  }

  @SuppressLint("CheckResult")
  public final void saveBitmap(Bitmap bitmap) {
    // The map step runs saveToGallery on an IO thread. Both its Boolean result and any thrown
    // error are delivered on the main thread, where the toast and loading view are updated.
    Observable.just(bitmap)
            .map(new Function<Bitmap, Boolean>() {
              @Override
              public Boolean apply(Bitmap bitmap) throws Exception {
                return PhotoSaver.INSTANCE.saveToGallery(DocumentsImageOrderActivity.this, bitmap);
              }
            })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::onSaveSuccess, this::onSaveError);
  }

  private void onSaveSuccess(Boolean saved) throws Exception {
    // The Boolean from saveToGallery is checked, so a false result is reported as not saved.
    showToast(Boolean.TRUE.equals(saved) ? "保存成功" : "保存失败");
    hideLoading();
  }

  /**
   * An exception from saveToGallery arrives here rather than in onSaveSuccess, so the loading view
   * is hidden on this path too.
   */
  private void onSaveError(Throwable error) throws Exception {
    hideLoading();
    showToast("保存失败");
  }

  public final void downloadAndSave() {
    // loadBitmap hands the bitmap to the callback asynchronously, and the callback passes it to
    // saveBitmap. The indicator shown here is hidden in the save result handlers.
    showLoading("存储中");
    ImageLoaderFacade.getInstance().loadBitmap(this, imageUrl, new BitmapCallback() {
      @Override
      public void onBitmapLoaded(Bitmap resource) {
        saveBitmap(resource);
      }
    });
  }

}
