/*
 * Collects pickup or delivery photos in a dialog whose views are all built in code; the photo list
 * is the state they are redrawn from. Taking a photo starts the camera-only picker for the host
 * fragment or activity, and the host later feeds each address back through addImage, which redraws
 * the thumbnail row. Confirming either hands a copy of the list to the photos handler and
 * dismisses, or tells the no-image handler and stays open. Every dismissal, including after a
 * confirm, runs the close handler.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import picker.ImagePicker;

/**
 * Dialog that collects the photos proving a pickup or a delivery. "拍照" opens the camera through
 * the image picker for the host screen (request code 2); the host's result handling watermarks
 * and uploads the photo and hands its address back with {@link #addImage(String)}. "确定" passes
 * the photos to the listener (or reports that there are none); closing the dialog tells the close
 * listener. For help-buy orders the product cost is shown.
 * <p>
 * The host screens register their listeners under different names (result/upload/close
 * callbacks); each setter adapts its listener to the same two events.
 */
public class ImageUploadDialog extends Dialog {

    /** Request code the hosts' result handling expects for a picked photo. */
    public static final int REQUEST_CODE_PHOTO = 2;

    // ---------------------------------------------------------------- listeners

    public interface ResultCallback {
        void onNoImage();

        void onImagesSelected(List<String> imagePaths);
    }

    public interface UploadCallback {
        void onNoImage();

        void onUploaded(List<String> paths);
    }

    public interface OnUploadListener {
        void onNoPicture();

        void onConfirm(List<String> pics);
    }

    /** Implement {@code onNoPhotos}/{@code onPhotosUploaded} or {@code onNoImage}/{@code onUpload}. */
    public interface UploadListener {
        /**
         * These defaults let an implementation override either name pair: onNoPhotos falls back to
         * onNoImage and onPhotosUploaded to onUpload, and those two do nothing unless overridden.
         */
        default void onNoPhotos() {
            onNoImage();
        }

        default void onNoImage() {
        }

        default void onPhotosUploaded(List<String> paths) {
            onUpload(paths);
        }

        default void onUpload(List<String> pictureIds) {
        }
    }

    public interface CancelCallback {
        void onCancel();
    }

    public interface CloseCallback {
        void onClose();
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * The one internal shape that all the public listener types are adapted to, so confirm calls a
     * single handler whichever setter was used.
     */
    private interface PhotosHandler {
        void onPhotos(List<String> photos);
    }

    // ---------------------------------------------------------------- state

    private final Activity hostActivity;
    /**
     * Each public constructor fills only one of these and leaves the other null; takePhoto checks
     * the fragment first.
     */
    private final Fragment hostFragment;
    private final List<String> images = new ArrayList<>();

    private String productCost;
    /**
     * True titles the dialog for pickup photos, false for delivery photos; refresh reads it.
     */
    private boolean pickingMode;

    /**
     * Only one handler of each kind is kept, so a later setter replaces an earlier one:
     * setUploadCallback after setResultCallback leaves only the upload callback active.
     */
    private Runnable noImageHandler;
    private PhotosHandler photosHandler;
    private Runnable closeHandler;

    private TextView titleView;
    private TextView costView;
    private TextView errorView;
    private LinearLayout imageRow;

    public ImageUploadDialog(Context context, Activity host, String productCost, boolean pickingMode) {
        this(context, host, null, productCost, pickingMode);
    }

    public ImageUploadDialog(Context context, Fragment host, String productCost, boolean pickingMode) {
        this(context, null, host, productCost, pickingMode);
    }

    private ImageUploadDialog(Context context, Activity activity, Fragment fragment, String productCost, boolean pickingMode) {
        super(context);
        this.hostActivity = activity;
        this.hostFragment = fragment;
        this.productCost = productCost;
        this.pickingMode = pickingMode;
        // The no-title feature has to be requested before setContentView, because the window
        // rejects feature requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // buildContent assigns the view fields, so it must run before refresh, which writes to
        // them.
        setContentView(buildContent(context));
        // Cancel, confirm and the back key all end in a dismissal, so the close handler also runs
        // after a successful confirm.
        setOnDismissListener(d -> {
            if (closeHandler != null) {
                closeHandler.run();
            }
        });
        refresh();
    }

    // ---------------------------------------------------------------- listener setters

    public void setResultCallback(ResultCallback callback) {
        noImageHandler = callback::onNoImage;
        photosHandler = callback::onImagesSelected;
    }

    public void setUploadCallback(UploadCallback callback) {
        noImageHandler = callback::onNoImage;
        photosHandler = callback::onUploaded;
    }

    public void setOnUploadListener(OnUploadListener listener) {
        noImageHandler = listener::onNoPicture;
        photosHandler = listener::onConfirm;
    }

    public void setUploadListener(UploadListener listener) {
        noImageHandler = listener::onNoPhotos;
        photosHandler = listener::onPhotosUploaded;
    }

    public void setListener(UploadListener listener) {
        setUploadListener(listener);
    }

    public void setCancelCallback(CancelCallback callback) {
        closeHandler = callback::onCancel;
    }

    public void setCloseCallback(CloseCallback callback) {
        closeHandler = callback::onClose;
    }

    public void setDismissListener(DismissListener listener) {
        closeHandler = listener::onDismiss;
    }

    // ---------------------------------------------------------------- content

    /** Adds an uploaded photo (its address or path). */
    public void addImage(String image) {
        // Null or empty addresses are ignored; a real one also hides the last upload error, since
        // a new photo has arrived.
        if (!TextUtils.isEmpty(image)) {
            images.add(image);
            errorView.setVisibility(android.view.View.GONE);
            refresh();
        }
    }

    /**
     * A null list does nothing; empty entries inside it are skipped, and the row is redrawn once
     * for the whole batch.
     */
    public void addImage(List<String> imageList) {
        if (imageList != null) {
            for (String image : imageList) {
                if (!TextUtils.isEmpty(image)) {
                    images.add(image);
                }
            }
            refresh();
        }
    }

    public void addPicture(String image) {
        addImage(image);
    }

    public void setProductCost(String productCost) {
        this.productCost = productCost;
        refresh();
    }

    /** Clears the photos for a new batch and sets the product cost shown. */
    public void reset(String productCost) {
        // The list is cleared before setProductCost so that its refresh redraws an empty photo row
        // together with the new cost.
        images.clear();
        errorView.setVisibility(android.view.View.GONE);
        setProductCost(productCost);
    }

    public void setContent(String productCost) {
        reset(productCost);
    }

    public void setPickingMode(boolean pickingMode) {
        this.pickingMode = pickingMode;
        refresh();
    }

    /** Shows why the last upload failed. */
    public void showError(String message) {
        // The message stays in the dialog for its next showing; a toast is added only while the
        // dialog is hidden, so the rider still sees the failure.
        errorView.setText(message);
        errorView.setVisibility(android.view.View.VISIBLE);
        if (!isShowing()) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------- view

    private LinearLayout buildContent(Context context) {
        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth(dp(context, 300));

        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        costView = new TextView(context);
        costView.setTextColor(Color.parseColor("#F3311C"));
        costView.setPadding(0, dp(context, 8), 0, 0);
        root.addView(costView);

        // The photo row scrolls sideways, so any number of 72dp thumbnails fits without widening
        // the dialog.
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        imageRow = new LinearLayout(context);
        imageRow.setOrientation(LinearLayout.HORIZONTAL);
        imageRow.setPadding(0, dp(context, 12), 0, dp(context, 12));
        scroll.addView(imageRow);
        root.addView(scroll);

        errorView = new TextView(context);
        errorView.setTextColor(Color.parseColor("#F3311C"));
        errorView.setVisibility(android.view.View.GONE);
        root.addView(errorView);

        Button takePhoto = new Button(context);
        takePhoto.setText("拍照");
        takePhoto.setOnClickListener(v -> takePhoto());
        root.addView(takePhoto);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm());
        // Zero width with weight 1 on both buttons splits the row evenly between cancel and
        // confirm.
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(cancel, half);
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    private void refresh() {
        // refresh redraws everything from the current state, which is why each setter that changes
        // the mode, the cost or the photos calls it.
        titleView.setText(pickingMode ? "上传取件照片" : "上传送达照片");
        // A null or empty cost hides the line; a cost of "12.5" shows 商品费用：12.5元.
        if (TextUtils.isEmpty(productCost)) {
            costView.setVisibility(android.view.View.GONE);
        } else {
            costView.setVisibility(android.view.View.VISIBLE);
            costView.setText("商品费用：" + productCost + "元");
        }
        // The row is rebuilt from scratch each time, so the thumbnails always match the list in
        // order and count.
        imageRow.removeAllViews();
        Context context = getContext();
        int size = dp(context, 72);
        for (String image : images) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = dp(context, 8);
            imageRow.addView(imageView, params);
            // Glide loads web addresses and local file paths alike into each thumbnail.
            Glide.with(context).load(image).into(imageView);
        }
    }

    private void takePhoto() {
        if (hostFragment != null) {
            // REQUEST_CODE_PHOTO routes the result into the host's own result handling, which has
            // to pass the finished photo back through addImage.
            ImagePicker.getInstance().setCameraOnly(true).startFor(hostFragment, REQUEST_CODE_PHOTO);
        } else if (hostActivity != null) {
            ImagePicker.getInstance().setCameraOnly(true).startFor(hostActivity, REQUEST_CODE_PHOTO);
        }
    }

    private void confirm() {
        // With no photos the dialog stays open after telling the no-image handler, so the rider
        // can still take one.
        if (images.isEmpty()) {
            if (noImageHandler != null) {
                noImageHandler.run();
            }
            return;
        }
        // A copy is passed so that later addImage or reset calls do not change the list the
        // listener holds.
        List<String> photos = new ArrayList<>(images);
        if (photosHandler != null) {
            photosHandler.onPhotos(photos);
        }
        dismiss();
    }

    private static int dp(Context context, int dp) {
        // Rounds dp times the screen density to pixels: 72dp at density 2.75 is 198 px, and 16dp
        // at 2.625 is 42 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
