// Stand-in for the image-picker module's listener.ImagePickerListener (module com.brirelio.image.picker,
// of which only MainActivity.kt is in the tree): receives the paths of the picked images, or hears
// that the camera permission was refused.
package listener;

import java.util.ArrayList;

public abstract class ImagePickerListener {
    public abstract void onResult(ArrayList<String> imagePaths);

    public void onPermissionDenied() {
    }
}
