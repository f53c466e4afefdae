/*
 * Modal dialog that shows an image code and lets the user type and submit it, with all loading and
 * checking delegated to an ImageCodeHandler. onCreate binds the views and asks the handler for an
 * image. The handler answers through the one listener, which decodes the Base64 image, keeps its
 * uuid and then wires the submit button. A submit sends the code and uuid for verification. On
 * success the dialog calls confirmCode and dismisses; on failure it fetches a new image.
 */
package com.dalrotor.driver.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.ImageCodeBean;

import util.AppUtils;
import app.util.Base64BitmapUtils;

public class ImageCodeDialog extends Dialog {

    /**
     * Must be set through setHandler before the dialog is shown: onCreate, requestImage and the
     * submit click call it directly.
     */
    public ImageCodeHandler handler;
    public Context context;
    public String imageData;
    public String uuid;

    public ImageCodeListener listener;

    public ImageView closeButton;
    public TextView refreshButton;
    public ImageView imageView;
    public EditText codeInput;
    public TextView submitButton;

    public ImageCodeDialog(@NonNull Context context) {
        super(context, R.style.MyTheme);
        this.context = context;
        setContentView(R.layout.dialog_image);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The cast requires the dialog to be built with an Activity context.
        Display display = ((Activity) this.context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Nine tenths of the display width, for example 1080 × 9 / 10 = 972 pixels.
        params.width = display.getWidth() * 9 / 10;
        getWindow().setAttributes(params);
        // Touching outside the dialog does not close it.
        this.setCanceledOnTouchOutside(false);
        createListener();
    }


    public final void createListener() {
        // One listener instance serves every image load and verification for the dialog's
        // lifetime.
        listener = new ImageCodeListener() {
            @Override
            public void onVerified(boolean success) {
                if (success) {
                    if (handler != null) {
                        // The handler receives the code still in the input and the uuid of the
                        // image that was verified.
                        handler.confirmCode(codeInput.getText().toString(), uuid);
                    }
                    try {
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed check fetches a new image, and its uuid replaces the old one on a
                    // successful load.
                    requestImage();
                }
            }

            @Override
            public void onImageLoaded(boolean success, ImageCodeBean imageCodeBean) {
                if (success) {
                    imageData = imageCodeBean.getImg();
                    uuid = imageCodeBean.getUuid();
                    imageView.setImageBitmap(Base64BitmapUtils.decodeBase64Bitmap(imageData));
                    // The submit button gets its click handler only after a successful load, so
                    // taps before that do nothing. Each load replaces the handler.
                    setSubmitListener();
                } else {
                    // A failed load blanks the image but keeps the previous uuid.
                    imageView.setImageResource(R.color.transparent);
                }
            }
        };

    }

    public final void setSubmitListener() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty input is ignored and no verification is requested.
                if (TextUtils.isEmpty(codeInput.getText())) {
                    return;
                }
                handler.verifyCode(codeInput.getText().toString(), uuid, listener);
            }
        });
    }

    public final void findViews() {
        closeButton = findViewById(R.id.close_button);
        refreshButton = findViewById(R.id.refresh_button);
        imageView = findViewById(R.id.image_view);
        submitButton = findViewById(R.id.submit_button);
        codeInput = findViewById(R.id.input_edit_text);
    }

    public final void requestImage() {
        handler.loadImage(listener);
    }

    public interface ImageCodeHandler {

        void confirmCode(String code, String uuid);

        void verifyCode(String code, String uuid, ImageCodeListener listener);

        void loadImage(ImageCodeListener listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        requestImage();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestImage();
            }
        });
        // The keyboard opens 500 ms after creation rather than at once.
        codeInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.showKeyboard(codeInput);
            }
        }, 500);
    }

    public void setHandler(ImageCodeHandler handler) {
        this.handler = handler;
    }

    public interface ImageCodeListener {
        void onVerified(boolean success);

        void onImageLoaded(boolean success, ImageCodeBean imageCodeBean);
    }
}
