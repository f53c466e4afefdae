package app.driver.view;

/** A web screen that collects photos for the page: told when the photo paths changed. */
public interface PhotoView extends StatusView {
    void onImagePathsChanged(String imagePaths);
}
