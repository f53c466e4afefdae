// Stand-in for the image-picker module's picking screen (module com.brirelio.image.picker). It has
// no UI of its own: it opens the system gallery (ACTION_GET_CONTENT, image/*; several images unless
// single), with the camera offered beside it when asked, or the camera alone; copies each chosen
// image into <cache>/image_picker/, turns it upright by its EXIF orientation and/or crops it to a
// centred square when asked, and finishes with the file paths under "select_result" (RESULT_OK),
// or hands them to the ImagePickerListener given to ImagePicker.start. Cancelling returns
// RESULT_CANCELED. Needs a manifest entry (translucent theme).
package picker;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import listener.ImagePickerListener;

public class ImagePickerActivity extends Activity {
    static final String EXTRA_SINGLE = "image_picker_single";
    static final String EXTRA_CROP = "image_picker_crop";
    static final String EXTRA_SHOW_CAMERA = "image_picker_show_camera";
    static final String EXTRA_ROTATE = "image_picker_rotate";
    static final String EXTRA_CAMERA_ONLY = "image_picker_camera_only";
    static final String EXTRA_USE_LISTENER = "image_picker_use_listener";

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;
    private static final String STATE_CAMERA_URI = "camera_uri";

    static ImagePickerListener pendingListener;

    private ImagePickerListener listener;
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_USE_LISTENER, false)) {
            listener = pendingListener;
            pendingListener = null;
        }
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
            return;
        }
        boolean wantsCamera = getIntent().getBooleanExtra(EXTRA_CAMERA_ONLY, false)
                || getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        if (wantsCamera && declaresCameraPermission()
                && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            openPicker(wantsCamera);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            openPicker(true);
        } else if (getIntent().getBooleanExtra(EXTRA_CAMERA_ONLY, false)) {
            if (listener != null) {
                listener.onPermissionDenied();
            }
            setResult(RESULT_CANCELED);
            finish();
        } else {
            // Without the camera the gallery is still offered.
            openPicker(false);
        }
    }

    private boolean declaresCameraPermission() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null
                    && Arrays.asList(info.requestedPermissions).contains(Manifest.permission.CAMERA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openPicker(boolean withCamera) {
        Intent camera = null;
        if (withCamera) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }
        Intent intent;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA_ONLY, false) && camera != null) {
            intent = camera;
        } else {
            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra(EXTRA_SINGLE, false));
            intent = Intent.createChooser(gallery, null);
            if (camera != null) {
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (data != null && data.getClipData() != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            } else if (cameraUri != null) {
                uris.add(cameraUri);
            }
        } else if (cameraUri != null) {
            getContentResolver().delete(cameraUri, null, null);
        }
        if (getIntent().getBooleanExtra(EXTRA_SINGLE, false) && uris.size() > 1) {
            uris.subList(1, uris.size()).clear();
        }
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            String path = copy(uris.get(i), i);
            if (path != null) {
                paths.add(path);
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_RESULT, paths));
            if (listener != null) {
                listener.onResult(paths);
            }
        }
        finish();
    }

    private String copy(Uri uri, int index) {
        File dir = new File(getCacheDir(), "image_picker");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        boolean rotate = getIntent().getBooleanExtra(EXTRA_ROTATE, false);
        boolean crop = getIntent().getBooleanExtra(EXTRA_CROP, false);
        if (rotate || crop) {
            adjust(file, rotate, crop);
        }
        return file.getAbsolutePath();
    }

    private static void adjust(File file, boolean rotate, boolean crop) {
        int degrees = 0;
        if (rotate) {
            try {
                int orientation = new ExifInterface(file.getAbsolutePath())
                        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
            } catch (IOException e) {
                degrees = 0;
            }
        }
        if (degrees == 0 && !crop) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        int x = 0;
        int y = 0;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (crop) {
            int side = Math.min(w, h);
            x = (w - side) / 2;
            y = (h - side) / 2;
            w = side;
            h = side;
        }
        Bitmap result = Bitmap.createBitmap(bitmap, x, y, w, h, matrix, true);
        try (OutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // The unadjusted copy stays in place.
        }
    }
}
