// Stand-in for the image-picker module's picker.ImagePicker (module com.brirelio.image.picker, of
// which only MainActivity.kt is in the tree; obfuscated in the app as r7.c_2). The settings made on
// getInstance() apply to the next start and are then reset. The picking itself is done by
// picker.ImagePickerActivity with the system's gallery and camera; the result is the list of image
// file paths, returned under "select_result" with RESULT_OK (startFor) or to the listener (start).
package picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import listener.ImagePickerListener;

public class ImagePicker {
    public static final String EXTRA_SELECT_RESULT = "select_result";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private boolean single;
    private boolean crop;
    private boolean cropEnabled = true;
    private boolean showCamera;
    private boolean rotate;
    private boolean cameraOnly;

    private ImagePicker() {
    }

    /** Obfuscated a(). */
    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** One image only (obfuscated c). */
    public ImagePicker setSingle(boolean single) {
        this.single = single;
        return this;
    }

    /** Crop the picked image to a centred square (obfuscated j); needs setCropEnabled (default on). */
    public ImagePicker setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    /** Whether cropping may happen at all (obfuscated d). */
    public ImagePicker setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        return this;
    }

    /** Offer the camera next to the gallery (obfuscated e). */
    public ImagePicker setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** Turn images upright according to their EXIF orientation (obfuscated b). */
    public ImagePicker setRotate(boolean rotate) {
        this.rotate = rotate;
        return this;
    }

    /** Take a photo with the camera, no gallery. */
    public ImagePicker setCameraOnly(boolean cameraOnly) {
        this.cameraOnly = cameraOnly;
        return this;
    }

    /** Obfuscated f(Activity, int). */
    public void startFor(Activity activity, int requestCode) {
        activity.startActivityForResult(intent(activity), requestCode);
    }

    /** Obfuscated i(Fragment, int). */
    public void startFor(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
    }

    public void start(Activity activity, ImagePickerListener listener) {
        ImagePickerActivity.pendingListener = listener;
        activity.startActivity(intent(activity).putExtra(ImagePickerActivity.EXTRA_USE_LISTENER, true));
    }

    private Intent intent(Context context) {
        Intent intent = new Intent(context, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_SINGLE, single)
                .putExtra(ImagePickerActivity.EXTRA_CROP, crop && cropEnabled)
                .putExtra(ImagePickerActivity.EXTRA_SHOW_CAMERA, showCamera)
                .putExtra(ImagePickerActivity.EXTRA_ROTATE, rotate)
                .putExtra(ImagePickerActivity.EXTRA_CAMERA_ONLY, cameraOnly);
        single = false;
        crop = false;
        cropEnabled = true;
        showCamera = false;
        rotate = false;
        cameraOnly = false;
        return intent;
    }
}
