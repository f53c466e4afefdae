package com.dalrotor.driver.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog of the (unused) middle page for switching the rider type. It shows its title and a close
 * button; taps on it are passed to the opening screen's click listener before it closes.
 */
public class DialogDriverType extends DialogFragment {

    private final View.OnClickListener clickListener;

    /** The one the system uses to restore the dialog: it comes back with no click listener. */
    public DialogDriverType() {
        this(null, null);
    }

    /** The views are built from the fragment's own context, which a restored dialog has too. */
    public DialogDriverType(Context context, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("切换骑手类型");
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            dismiss();
        });
        root.addView(close);
        return root;
    }
}
