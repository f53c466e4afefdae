// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions (JitPack-only, not
// served). Results are read from the system's current grant state: a permission is granted when
// the app holds it (Context.checkSelfPermission); for one that is not, the rationale flag is the
// activity's or fragment's shouldShowRequestPermissionRationale. The stand-in shows no system
// prompt of its own, so a permission not yet granted is reported as denied.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public boolean isGranted(String permission) {
        Context context = activity != null ? activity : fragment.requireContext();
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Permission per requested name, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> Observable.fromIterable(states(permissions)));
    }

    /** One Permission standing for all the requested names. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(() -> Observable.just(new Permission(states(permissions))));
    }

    /** True when every requested permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEachCombined(permissions).map(p -> p.granted);
    }

    private List<Permission> states(String[] permissions) {
        List<Permission> result = new ArrayList<>();
        for (String name : permissions) {
            boolean granted = isGranted(name);
            boolean rationale = !granted && (activity != null
                    ? activity.shouldShowRequestPermissionRationale(name)
                    : fragment.shouldShowRequestPermissionRationale(name));
            result.add(new Permission(name, granted, rationale));
        }
        return result;
    }
}
