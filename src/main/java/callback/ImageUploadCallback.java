package callback;

import app.driver.view.SimpleView;

/** A screen that uploads a picked image: told the uploaded image's address. */
public interface ImageUploadCallback extends SimpleView {
    /**
     * imagePath is the uploaded image's address, not a local file path.
     */
    void onImageUploaded(String imagePath);
}
