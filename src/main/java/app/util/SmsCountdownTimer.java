/*
 * Drives a countdown on a TextView using Android's CountDownTimer. Each tick disables clicks,
 * shows the remaining whole seconds through countFormat and greys the text. When it finishes, the
 * idle text and colour come back and clicks are enabled again. The callback is told of every
 * change so other views can follow the same clickable state; the caller still has to call start().
 */
package app.util;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class SmsCountdownTimer extends CountDownTimer {
    public TextView textView;
    public ClickableCallback callback;
    /**
     * A format string with one integer placeholder, which receives the remaining seconds as a
     * long.
     */
    public String countFormat;
    public String idleText;
    public int idleColor;

    /**
     * @param textView        显示的TextView
     * @param millisInFuture  表示以 毫秒为单位 倒计时的总数
     *                        <p>
     *                        例如 millisInFuture = 1000 表示1秒
     * @param callback        点击的回调
     */
    public SmsCountdownTimer(TextView textView, long countDownInterval,
                             long millisInFuture, ClickableCallback callback,
                             String countFormat, String idleText, int idleColor) {
        // The constructor takes the interval before the total, while CountDownTimer takes the
        // total first, so the arguments are swapped here.
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.callback = callback;
        this.countFormat = countFormat;
        this.idleText = idleText;
        this.idleColor = idleColor;
    }

    public interface ClickableCallback {
        void setClickEnabled(boolean clickable);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onFinish() {
        textView.setText(idleText);
        textView.setTextColor(idleColor);
        textView.setClickable(true);
        // callback is not null-checked, so a callback is required.
        callback.setClickEnabled(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        callback.setClickEnabled(false);
        // Integer division floors, so 59500 ms shows as 59.
        textView.setText(String.format(countFormat, millisUntilFinished / 1000));
        textView.setTextColor(0xff666666);
        // The text is re-wrapped in a span of rgb(170,171,171), which overrides the 0xff666666
        // colour set just before it.
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(170,171,171));
        spannableString.setSpan(colorSpan, 0, textView.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
