/*
 * Builds and shows PopupWindows over an Activity and relays button taps to caller callbacks,
 * dismissing the popup after each tap. The bottom-anchored and centered popups dim the activity by
 * setting its window alpha to 0.4 before showing. Their dismiss listeners restore the alpha to
 * 1.0, so the dim lasts until the popup closes. The drop-down popups anchor to a given view
 * instead and leave the window alpha alone. Layouts come from data binding or plain inflation,
 * with offsets and sizes scaled by ScreenMetrics.getScale().
 */
package app.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.image.RoundedCornersTransform;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.NoticeBean;
import com.dalrotor.driver.databinding.ActivityDialogNotifyBinding;
import com.dalrotor.driver.databinding.PopSmartDialogBinding;
import com.dalrotor.driver.databinding.PopTransferOrderSelectTypeBinding;
import com.dalrotor.driver.listener.ConfirmCloseCallback;
import com.dalrotor.driver.listener.IndexCallback;
import com.dalrotor.driver.listener.StringCallback;
import com.dalrotor.driver.listener.TriStateCallback;
import com.dalrotor.driver.listener.VisibilityCallback;
import com.dalrotor.driver.view.App;
import com.orhanobut.hawk.Hawk;

public class PopupHelper {

    public static PopupWindow showTransferTypePopup(Activity activity, final int orderType, final VisibilityCallback callback) {
        PopTransferOrderSelectTypeBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.pop_transfer_order_select_type, null, false);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT. selectButton reports onShow,
        // typeButton reports onDismiss, and the close button only dismisses.
        final PopupWindow popupWindow = new PopupWindow(binding.getRoot(), -1, -2);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        binding.closeButton.setOnClickListener(v -> popupWindow.dismiss());
        binding.selectButton.setOnClickListener(v -> {
            callback.onShow();
            popupWindow.dismiss();
        });
        binding.typeButton.setOnClickListener(v -> {
            callback.onDismiss();
            popupWindow.dismiss();
        });
        // Only orderType 1 enables the type button. setClickable(false) has to follow
        // setOnClickListener, because setting a listener makes the view clickable again.
        if (orderType == 1) {
            binding.typeButton.setBackgroundResource(R.drawable.bg_outline_theme);
            binding.typeButton.setText("返回抢单大厅");
            binding.typeButton.setTextColor(activity.getResources().getColor(R.color.colorTheme));
            binding.typeButton.setClickable(true);
        } else {
            binding.typeButton.setBackgroundResource(R.drawable.bg_outline_disabled);
            binding.typeButton.setText("返回抢单大厅（不满足条件）");
            binding.typeButton.setTextColor(activity.getResources().getColor(R.color.color999999));
            binding.typeButton.setClickable(false);
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        // Flag 2 is FLAG_DIM_BEHIND, the same flag named in showNoticePopup.
        activity.getWindow().addFlags(2);
        activity.getWindow().setAttributes(lp);
        // These calls repeat the earlier setup with different values; the later ones hold when
        // shown. The popup is therefore not focusable and has a BitmapDrawable background, applied
        // by update().
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.update();
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
            wlBackground.alpha = 1.0f;
            activity.getWindow().addFlags(2);
            activity.getWindow().setAttributes(wlBackground);
        });
        // Gravity 80 is Gravity.BOTTOM, so the sheet sits at the bottom of the decor view.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), 80, 0, 0);
        return popupWindow;
    }

    public static PopupWindow showSmartDialogPopup(Activity activity, final TriStateCallback callback) {
        PopSmartDialogBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.pop_smart_dialog, null, false);
        // Height is 310 scaled units. positiveButton reports onSuccess, negativeButton onStart,
        // and bottomButton onFailure.
        final PopupWindow popupWindow = new PopupWindow(binding.getRoot(), -1, (int) (ScreenMetrics.getScale() * 310.0f));
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        binding.closeButton.setOnClickListener(v -> popupWindow.dismiss());
        binding.positiveButton.setOnClickListener(v -> {
            callback.onSuccess();
            popupWindow.dismiss();
        });
        binding.negativeButton.setOnClickListener(v -> {
            callback.onStart();
            popupWindow.dismiss();
        });
        binding.bottomButton.setOnClickListener(v -> {
            callback.onFailure();
            popupWindow.dismiss();
        });
        // Same dim and later-settings-win setup as showTransferTypePopup.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(2);
        activity.getWindow().setAttributes(lp);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.update();
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
            wlBackground.alpha = 1.0f;
            activity.getWindow().addFlags(2);
            activity.getWindow().setAttributes(wlBackground);
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), 80, 0, 0);
        return popupWindow;
    }

    /**
     * Shows a drop-down under view that toggles a filter flag stored in Hawk under
     * "homeWaitFilter", which defaults to false.
     */
    public static void showWaitFilterPopup(final Activity activity, View view, final ConfirmCloseCallback callback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_wait_filter, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, -1, -2);
        View cancelLayout = contentView.findViewById(R.id.cancelLayout);
        // The dismiss listener also calls onClose, so a cancel tap reaches onClose twice.
        cancelLayout.setOnClickListener(v -> {
            callback.onClose();
            popupWindow.dismiss();
        });
        boolean isFilter = Hawk.get("homeWaitFilter", Boolean.FALSE).booleanValue();
        LinearLayout filterLayout = (LinearLayout) contentView.findViewById(R.id.filterLayout);
        ImageView filterIcon = (ImageView) contentView.findViewById(R.id.filterIcon);
        filterIcon.setImageResource(isFilter ? R.mipmap.wait_filter : R.mipmap.wait_unfilter);
        // isFilter is captured when the popup is built, so the tap stores its inverse. The icon is
        // updated, then onConfirm runs, and the dismiss then triggers onClose.
        filterLayout.setOnClickListener(v -> {
            boolean filter = !isFilter;
            Hawk.put("homeWaitFilter", filter);
            filterIcon.setImageResource(filter ? R.mipmap.wait_filter : R.mipmap.wait_unfilter);
            callback.onConfirm();
            popupWindow.dismiss();
        });
        popupWindow.setOnDismissListener(() -> callback.onClose());
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * twoLayout is always visible, oneLayout shows only with twoMenu, and threeLayout only with
     * onlyThree. Taps report indexes 1, 2 and 3 respectively.
     */
    public static void showMenuPopup(final Activity activity, View view, boolean twoMenu, boolean onlyThree, boolean onlyFour, final IndexCallback callback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_menu, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, -2, -2);
        LinearLayout oneLayout = (LinearLayout) contentView.findViewById(R.id.oneLayout);
        LinearLayout twoLayout = (LinearLayout) contentView.findViewById(R.id.twoLayout);
        LinearLayout threeLayout = (LinearLayout) contentView.findViewById(R.id.threeLayout);
        oneLayout.setVisibility(twoMenu ? View.VISIBLE : View.GONE);
        threeLayout.setVisibility(onlyThree ? View.VISIBLE : View.GONE);
        oneLayout.setOnClickListener(v -> {
            callback.onIndex(1);
            popupWindow.dismiss();
        });
        twoLayout.setOnClickListener(v -> {
            callback.onIndex(2);
            popupWindow.dismiss();
        });
        threeLayout.setOnClickListener(v -> {
            callback.onIndex(3);
            popupWindow.dismiss();
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // With onlyFour, the menu drops below the anchor, shifted 16 scaled units left and 8 down.
        if (onlyFour) {
            popupWindow.showAsDropDown(view, (int) (-ScreenMetrics.getScale() * 16.0f), (int) (ScreenMetrics.getScale() * 8.0f));
            return;
        }
        // measure(0, 0) passes unspecified specs, so the content reports its natural height before
        // being shown. The negative y offset of height plus 76 scaled units lifts the menu above
        // the anchor; with scale 2 and height 200, the offsets are x -80 and y -352.
        contentView.measure(0, 0);
        contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();
        popupWindow.showAsDropDown(view, (int) (-ScreenMetrics.getScale() * 40.0f), -(measuredHeight + (int) (ScreenMetrics.getScale() * 76.0f)));
    }

    public static PopupWindow showNoticePopup(final Activity activity, final StringCallback callback, final NoticeBean bean) {
        // Returns null without showing anything when the activity is missing or finishing.
        if (activity == null || activity.isFinishing()) return null;

        ActivityDialogNotifyBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_dialog_notify, null, false);
        // round only the top corners of the image
        RoundedCornersTransform transform = new RoundedCornersTransform(activity, ScreenMetrics.getScale() * 8.0f);
        transform.setCorners(true, true, false, false);
        RequestOptions options = new RequestOptions().placeholder(R.color.transparent).transform(transform);
        if (!activity.isFinishing()) {
            // Glide is bound to the application context rather than the activity.
            Glide.with(App.getInstance()).asBitmap().load(bean.getPhotoImg()).apply(options).into(binding.icon);
        }

        // Fills the whole screen and is shown centered.
        final PopupWindow popupWindow = new PopupWindow(binding.getRoot(), -1, -1);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);

        binding.message.setOnClickListener(v -> {
            // Dismissing first lets the dismiss listener restore the window alpha before the
            // callback receives the notice id.
            popupWindow.dismiss();
            callback.onString(bean.getId());
        });

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = .4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.update();
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = activity.getWindow().getAttributes();
            lp1.alpha = 1f;//取消透明效果
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp1);
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popupWindow;
    }

    /**
     * Single-method callback receiving a selected index.
     */
    public interface SelectListener{
        void onSelect(int index);
    }
}
