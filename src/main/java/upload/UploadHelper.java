package upload;

import oss.upload.OssUploader;
import oss.upload.UploadCallback;

/** Uploads a local file to the app's OSS storage; the callback gets the file's public URL. */
public final class UploadHelper {

    private UploadHelper() {
    }

    public static void upload(String filePath, String fileName, UploadCallback callback) {
        // A pass-through to OssUploader; results and errors arrive only through callback.
        OssUploader.INSTANCE.upload(filePath, fileName, callback);
    }
}
