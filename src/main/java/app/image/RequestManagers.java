/*
 * Wraps Glide.with for a Context or Fragment and casts the returned manager to
 * ImageRequestManager; if Glide returns another type, the cast throws ClassCastException.
 */
package app.image;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class RequestManagers {
    @NonNull
    public static ImageRequestManager with(@NonNull Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }
}
