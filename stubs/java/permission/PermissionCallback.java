// Stand-in for the picker module's permission.PermissionCallback (module com.brirelio.image.picker,
// not in the tree): hears whether the permissions PermissionHelper asked for were granted.
package permission;

public abstract class PermissionCallback {
    public abstract void onGranted();

    public abstract void onDenied();
}
