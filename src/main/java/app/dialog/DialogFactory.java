/*
 * Builds and shows the app's modal dialogs from code. Each show method creates a new Dialog with
 * the AppCompat dialog theme and inflates a layout. It fills the text views, sometimes with
 * colored, bold or clickable spans, and wires click listeners. It then makes the window background
 * transparent, shows the dialog and returns it to the caller; showPromptDialog returns nothing.
 * The create methods only assemble a DialogMessageBean, which showMessageDialog later renders.
 * Buttons dismiss the dialog before reporting to the StartStopCallback: a dismissing control that
 * reports at all calls onStart, and the confirming control calls onStop.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.PayActivity;
import com.dalrotor.driver.activity.UpdateEmergencyContactActivity;
import com.dalrotor.driver.activity.WebViewActivity;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.listener.StartStopCallback;

import java.util.Objects;

import app.util.MoneyFormatter;
import app.util.NavigationUtils;

/**
 * 弹窗工厂类
 */
public class DialogFactory {

    /**
     * Shared instance, created on the first getInstance call. It is volatile so the double-checked
     * read in getInstance sees a fully constructed object from any thread. The factory keeps no
     * other state; every method works only from its parameters.
     */
    public static volatile DialogFactory instance = null;

    /**
     * Double-checked locking. The unsynchronized null test skips the class lock once the instance
     * exists. The second test inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static DialogFactory getInstance() {
        if (instance == null) {
            synchronized (DialogFactory.class) {
                if (instance == null) {
                    instance = new DialogFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 构造弹窗消息bean
     */
    public DialogMessageBean createMessage(Context context, String title, String msg) {
        // Both button labels are fixed, with a grey left color and a black right color; only the
        // title and message come from the caller. The bean is not shown here and has to be passed
        // to showMessageDialog.
        DialogMessageBean dialogMessageBean = new DialogMessageBean();
        dialogMessageBean.setLeftText("稍后");
        dialogMessageBean.setRightText("去设置");
        dialogMessageBean.setTitle(title);
        // getColor resolves the resource to a packed ARGB int, so the bean stores color values
        // rather than resource ids.
        dialogMessageBean.setLeftColor(context.getResources().getColor(R.color.color666666));
        dialogMessageBean.setRightColor(context.getResources().getColor(R.color.black));
        dialogMessageBean.setMessage(msg);
        return dialogMessageBean;
    }

    /**
     * 构造弹窗消息bean
     */
    public DialogMessageBean createMessageWithButtons(Context context, String title, String msg, String leftText, String rightText) {
        // Same as createMessage except the caller supplies both button labels. A null or empty
        // label later hides that button in showMessageDialog.
        DialogMessageBean dialogMessageBean = new DialogMessageBean();
        dialogMessageBean.setLeftText(leftText);
        dialogMessageBean.setRightText(rightText);
        dialogMessageBean.setTitle(title);
        dialogMessageBean.setLeftColor(context.getResources().getColor(R.color.color666666));
        dialogMessageBean.setRightColor(context.getResources().getColor(R.color.black));
        dialogMessageBean.setMessage(msg);
        return dialogMessageBean;
    }

    /**
     * 构造弹窗消息bean
     */
    public DialogMessageBean createMessageWithColors(String title,
                                                     String msg, String leftText, String rightText, Context context) {
        // Same as createMessageWithButtons, but the right button gets the btn_bg color instead of
        // black, and the context comes last in the parameter list.
        DialogMessageBean dialogMessageBean = new DialogMessageBean();
        dialogMessageBean.setLeftText(leftText);
        dialogMessageBean.setRightText(rightText);
        dialogMessageBean.setTitle(title);
        dialogMessageBean.setLeftColor(context.getResources().getColor(R.color.color666666));
        dialogMessageBean.setRightColor(context.getResources().getColor(R.color.btn_bg));
        dialogMessageBean.setMessage(msg);
        return dialogMessageBean;
    }

    /**
     * 提示框
     */
    @SuppressLint("ResourceAsColor")
    public Dialog showMessageDialog(Context context, DialogMessageBean bean, StartStopCallback callback) {
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_base_layout, null);
        TextView titleTv = rootView.findViewById(R.id.title_tv);
        TextView msgTv = rootView.findViewById(R.id.msg_tv_3);
        TextView leftTv = rootView.findViewById(R.id.left_tv);
        TextView rightTv = rootView.findViewById(R.id.right_tv);
        // A null bean returns the bare dialog before setContentView and show run, so the caller
        // gets a dialog that never appears.
        if (bean == null) {
            return dialog;
        }
        // Each text field is optional: a null or empty value hides its view with GONE so it takes
        // no space. For example, a bean with a message but no title shows only the message and the
        // buttons.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            titleTv.setText(bean.getTitle());
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getMessage())) {
            msgTv.setText(bean.getMessage());
            msgTv.setVisibility(View.VISIBLE);
        } else {
            msgTv.setVisibility(View.GONE);
        }

        // The left button dismisses first and then reports onStart; with a null callback it only
        // closes the dialog. A hidden button gets no listener at all.
        if (!TextUtils.isEmpty(bean.getLeftText())) {
            leftTv.setText(bean.getLeftText());
            leftTv.setVisibility(View.VISIBLE);
            leftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null)
                        callback.onStart();
                }
            });
        } else {
            leftTv.setVisibility(View.GONE);
        }
        // Mirrors the left button but reports onStop.
        if (!TextUtils.isEmpty(bean.getRightText())) {
            rightTv.setText(bean.getRightText());
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null)
                        callback.onStop();
                }
            });
        } else {
            rightTv.setVisibility(View.GONE);
        }

        // requireNonNull turns a missing window into an immediate NullPointerException. The
        // transparent background leaves only the inflated layout visible.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorTransparent);
        dialog.setContentView(rootView);
        // Not cancelable, so the back key and outside taps are ignored and the buttons are the
        // only way to close it. If both button texts are empty, the user has no way to close the
        // dialog.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * 协议弹窗
     */
    @SuppressLint("ResourceAsColor")
    public Dialog showAgreementDialog(Context context, String privacy, StartStopCallback callback) {
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_agreement_layout, null);
        TextView remarkTv = rootView.findViewById(R.id.msg_tv_3);
        TextView leftTv = rootView.findViewById(R.id.left_tv);
        TextView rightTv = rootView.findViewById(R.id.right_tv);
        // The title and both button labels are fixed; only the body text comes from privacy.
        TextView titleTv = rootView.findViewById(R.id.title_tv);
        titleTv.setText("用户协议和隐私协议");
        leftTv.setText("暂不使用");
        rightTv.setText("同意");
        // The link ranges are fixed character offsets into privacy: 40 to 46 and 47 to 53, end
        // exclusive, six characters each. privacy must be at least 53 characters long or setSpan
        // throws IndexOutOfBoundsException. Changing the agreement text means recomputing these
        // offsets.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(privacy);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#007f4e")),
                40, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#007f4e")),
                47, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first link opens WebViewActivity with a title and the user agreement URL as extras,
        // started from the dialog's context.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url",
                        "https://agreements.example/agreement/worker/WorkerUserAgreement.html?packageName=com.dalrotor.driver");
                context.startActivity(intent);
            }

            // Keeps the paint's link color but turns off the underline that ClickableSpan draws by
            // default.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan,
                40, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link follows the same pattern for the privacy agreement over the 47 to 53
        // range.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url",
                        "https://agreements.example/agreement/worker/WorkerPrivacyAgreement.html?packageName=com.dalrotor.driver");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan1,
                47, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to the ClickableSpans. Without it the links
        // render but do not respond.
        remarkTv.setMovementMethod(LinkMovementMethod.getInstance());
        remarkTv.setText(spannableString);
        // Decline on the left reports onStart and agree on the right reports onStop, each after
        // dismissing. A null callback only closes the dialog.
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null)
                    callback.onStart();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null)
                    callback.onStop();
            }
        });
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorTransparent);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * 提示窗
     */
    @SuppressLint("ResourceAsColor")
    public void showPromptDialog(Context context, StartStopCallback callback) {
        // Returns nothing, so callers cannot keep a handle to dismiss this dialog themselves.
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_base_bond_hint_layout, null);
        TextView sureTv = rootView.findViewById(R.id.sure_tv);
        ImageView backIv = rootView.findViewById(R.id.back_image_2);

        // Confirm dismisses and reports onStop; this dialog has no onStart path.
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null)
                    callback.onStop();
            }
        });
        // The back icon only dismisses and does not notify the callback.
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorTransparent);
        dialog.setContentView(rootView);
        // Unlike the other dialogs, this one stays cancelable and also closes on an outside tap.
        // Those exits, like the back icon, skip the callback.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 紧急联系人弹窗
     */
    public Dialog showEmergencyContactDialog(Context context) {
        // Takes no callback; the only effect besides closing is launching
        // UpdateEmergencyContactActivity.
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_common_tip_layout, null);
        TextView actionTv = rootView.findViewById(R.id.second_text_view);
        ImageView backIv = rootView.findViewById(R.id.back_image_2);
        actionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started before the dismiss, using the dialog's own context.
                Intent intent = new Intent(context, UpdateEmergencyContactActivity.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorTransparent);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * 状态付费签收
     */
    @SuppressLint("ResourceAsColor")
    public Dialog showSignPaymentDialog(Context context, String totalAmount, StartStopCallback callback) {
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        // The prefix is exactly 10 characters, so the amount starts at index 10 and the trailing 元
        // is the last character. totalAmount is inserted as given, so a null becomes the text
        // null.
        String msg = "此状态付费签收扣款：" + totalAmount + "元";
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_base_layout, null);
        TextView titleTv = rootView.findViewById(R.id.title_tv);
        TextView msgTv = rootView.findViewById(R.id.msg_tv_3);
        titleTv.setText("请确认物品已经送达。");
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F3311C"));
        // Colors only the amount, because the end msg.length() - 1 excludes the trailing 元. For
        // example, totalAmount 12.50 gives a 16-character msg and a colored range from 10 to 15.
        builder.setSpan(colorSpan, 10, msg.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgTv.setText(builder);
        TextView leftTv = rootView.findViewById(R.id.left_tv);
        leftTv.setText("取消");
        TextView rightTv = rootView.findViewById(R.id.right_tv);
        rightTv.setText("确认");
        // Cancel only dismisses; the callback hears nothing.
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // callback is called here without a null check, so this dialog needs a non-null
                // callback.
                callback.onStop();
            }
        });
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorTransparent);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * 代购商品弹窗
     */
    @SuppressLint("ResourceAsColor")
    public Dialog showPurchaseFeeDialog(Context context, String totalFree, StartStopCallback callback) {
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_help_buy_tip_layout, null);
        ImageView backIv = rootView.findViewById(R.id.back_image_2);
        TextView sureTv = rootView.findViewById(R.id.second_text_view);
        TextView msgTv = rootView.findViewById(R.id.msg_tv_2);
        // The formatted amount, not the raw totalFree, is both displayed and used for the span
        // length.
        String free = MoneyFormatter.formatAmount(totalFree);
        String msg = "本次帮买商品费用" + free + "元需与用户线下结算。";
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F3311C"));
        // The prefix before the amount is 8 characters, so the span starts at 8 and ends right
        // after the formatted amount. For example, free 3.00 colors indexes 8 to 12, leaving the
        // following 元 and the rest of the sentence uncolored.
        builder.setSpan(colorSpan, 8, 8 + free.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgTv.setText(builder);
        // Closing from the back icon reports onStart and confirming reports onStop; both accept a
        // null callback.
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onStop();
                }
            }
        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorTransparent);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * 支付提示弹窗
     */
    @SuppressLint("ResourceAsColor")
    public Dialog showPayConfirmDialog(Context context, String amount, String title, String btnText) {
        // title and btnText come from the caller. The left button is always a plain cancel that
        // only dismisses.
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_base_layout, null);
        TextView titleTv = rootView.findViewById(R.id.title_tv);
        TextView msgTv = rootView.findViewById(R.id.msg_tv_3);
        TextView leftTv = rootView.findViewById(R.id.left_tv);
        TextView rightTv = rootView.findViewById(R.id.right_tv);
        titleTv.setText(title);
        // The message area is always hidden here; amount is used only when the right button is
        // pressed.
        msgTv.setVisibility(View.GONE);
        leftTv.setText("取消");
        leftTv.setVisibility(View.VISIBLE);
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rightTv.setText(btnText);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The action depends on the button text itself. Exactly 去支付 opens PayActivity; any
                // other text opens the support center page through NavigationUtils.
                if ("去支付".equals(btnText)) {
                    Intent intent = new Intent(context, PayActivity.class);
                    try {
                        // amount must be a whole-number string; for example, 1200 passes 1200L. A
                        // decimal such as 1.5, a blank or a null fails to parse, and payAmount
                        // falls back to 0L while the activity still starts.
                        intent.putExtra("payAmount", Long.parseLong(amount));
                    } catch (Exception e) {
                        e.printStackTrace();
                        intent.putExtra("payAmount", 0L);
                    }
                    // isNeedQuery is always true when PayActivity is opened from this dialog.
                    intent.putExtra("isNeedQuery", true);
                    context.startActivity(intent);
                } else {
                    NavigationUtils.openDetailPage(context, "/#/supportCenter/index");
                }
            }
        });
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorTransparent);
        dialog.setContentView(rootView);

        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * 信息弹窗
     */
    @SuppressLint("ResourceAsColor")
    public Dialog showInfoDialog(Context context, String title, String msg, String btnText, StartStopCallback callback) {
        // The button reports onStop and the back icon reports onStart. title, msg and btnText are
        // set as given, and empty values are not hidden.
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_ksh_layout, null);
        TextView titleTv = rootView.findViewById(R.id.title_tv);
        TextView msgTv = rootView.findViewById(R.id.msg_tv_3);
        TextView btnTv = rootView.findViewById(R.id.second_text_view);
        ImageView backIv = rootView.findViewById(R.id.back_image_2);

        titleTv.setText(title);
        msgTv.setText(msg);
        btnTv.setText(btnText);
        btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onStop();
                }
            }
        });
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // callback is null-checked here as it is for the button.
                if (callback != null) {
                    callback.onStart();
                }
            }
        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorTransparent);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * 信息弹窗(靠左显示)
     */
    @SuppressLint({"ResourceAsColor", "RtlHardcoded"})
    public Dialog showLeftAlignedInfoDialog(Context context, String title, String msg, String btnText, StartStopCallback callback) {
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_ksh_layout, null);
        TextView titleTv = rootView.findViewById(R.id.title_tv);
        TextView msgTv = rootView.findViewById(R.id.msg_tv_3);
        TextView btnTv = rootView.findViewById(R.id.second_text_view);
        ImageView backIv = rootView.findViewById(R.id.back_image_2);
        // Gravity.LEFT stays on the left even in right-to-left layouts, hence the RtlHardcoded
        // suppression. Otherwise this method matches showInfoDialog.
        msgTv.setGravity(Gravity.LEFT);

        titleTv.setText(title);
        msgTv.setText(msg);
        btnTv.setText(btnText);
        btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onStop();
                }
            }
        });
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Same as in showInfoDialog: a null callback is skipped when closing from the back
                // icon.
                if (callback != null) {
                    callback.onStart();
                }
            }
        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorTransparent);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * 富文本信息弹窗
     */
    public Dialog showHtmlDialog(Context context, String msg) {
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_log_off_tip_layout, null);
        TextView msgTv = rootView.findViewById(R.id.msg_tv);
        TextView btnTv = rootView.findViewById(R.id.btn_tv);
        ImageView backIv = rootView.findViewById(R.id.back_image_2);
        // Html.fromHtml turns the markup in msg into styled text. No movement method is set, so
        // links in it are displayed but not tappable.
        msgTv.setText(Html.fromHtml(msg));
        // Both the button and the back icon only dismiss; this dialog takes no callback.
        btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorTransparent);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * 转单扣费弹窗
     *
     * @param totalFree 费用
     */
    @SuppressLint("ResourceAsColor")
    public Dialog showTransferFeeDialog(Context context, String totalFree, StartStopCallback callback) {
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        // The prefix is 5 characters, so the amount begins at index 5.
        String msg = "转单扣费：" + totalFree + "元";
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_transfer_order_layout, null);
        TextView msgTv = rootView.findViewById(R.id.msg_tv_3);
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF7E7E"));
        // Color and bold cover the amount and the trailing 元, from 5 to msg.length(). For example,
        // totalFree 2 gives 转单扣费：2元, which has length 7 and a styled range from 5 to 7.
        builder.setSpan(colorSpan, 5, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(styleSpan, 5, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgTv.setText(builder);
        TextView leftTv = rootView.findViewById(R.id.left_tv);
        leftTv.setText("取消");
        TextView rightTv = rootView.findViewById(R.id.right_tv);
        rightTv.setText("确认");
        // Cancel only dismisses without reporting.
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // callback is invoked without a null check, so callers must pass one.
                callback.onStop();
            }
        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorTransparent);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * 骑手信息弹窗
     */
    @SuppressLint("ResourceAsColor")
    public Dialog showDriverInfoDialog(Context context, String targetDriverName, String phone, StartStopCallback callback) {
        // Both buttons call the callback unconditionally, so it must be non-null: cancel reports
        // onStart and confirm reports onStop.
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_transfer_order_with_worker_info, null);
        TextView titleTe = rootView.findViewById(R.id.title_te);
        TextView phoneTv = rootView.findViewById(R.id.text_view7);
        StringBuilder builder = new StringBuilder();
        builder.append("骑手姓名：").append(targetDriverName);
        // builder and spannable hold the same text, so builder.length() is a valid span end.
        SpannableStringBuilder spannable = new SpannableStringBuilder(builder.toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // 只给"骑手姓名："之后的姓名着色
        spannable.setSpan(colorSpan, 5, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleTe.setText(spannable);
        // The phone is displayed as returned by MoneyFormatter.formatPhone, not as the raw value.
        phoneTv.setText(MoneyFormatter.formatPhone(phone));
        TextView leftTv = rootView.findViewById(R.id.left_tv);
        leftTv.setText("取消");
        TextView rightTv = rootView.findViewById(R.id.right_tv);
        rightTv.setText("确认");
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onStart();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onStop();
            }
        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorTransparent);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

}
