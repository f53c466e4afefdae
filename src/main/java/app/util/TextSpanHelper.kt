/*
 * Builds styled Chinese text for TextViews with SpannableStringBuilder: deduction amounts in red,
 * clickable agreement links, time limits, reservations, order numbers and step labels. Each method
 * joins fixed prefixes and suffixes with the caller's values. It then places color, size or click
 * spans at offsets computed from the lengths of those pieces, so changing any fixed string means
 * recomputing the offsets.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.dialog.ClickableAgreementSpan

object TextSpanHelper {

    fun setDepositAndBalanceText(textView: TextView, balanceAmount: String, depositAmount: String) {
        val builder = SpannableStringBuilder()
        // With both amounts the text reads "deposit | balance"; with one empty only the other part
        // is shown, and with both empty the TextView is left unchanged.
        if (!TextUtils.isEmpty(balanceAmount) && !TextUtils.isEmpty(depositAmount)) {
            val formatDeposit = MoneyFormatter.formatMoney(depositAmount)
            val formatBalance = MoneyFormatter.formatMoney(balanceAmount)
            builder.append("保证金扣款：").append(formatDeposit).append("元")
                .append(" | ")
                .append("余额扣款：").append(formatBalance).append("元")

            val redSpan = ForegroundColorSpan(Color.parseColor("#F3311C"))
            val redSpan1 = ForegroundColorSpan(Color.parseColor("#F3311C"))
            // The 6-character prefix "保证金扣款：" puts the deposit at offset 6; for example, a
            // formatted "12.00" is colored over 6..11.
            builder.setSpan(redSpan, 6, formatDeposit.length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The balance start skips the deposit, "元" (1), " | " (3) and "余额扣款：" (5): with
            // "12.00" that is 6+5+1+3+5=20, and the end stops before the final "元".
            builder.setSpan(redSpan1, 6 + formatDeposit.length + 1 + 3 + 5, builder.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = builder
        } else if (!TextUtils.isEmpty(depositAmount)) {
            val formatDeposit = MoneyFormatter.formatMoney(depositAmount)
            builder.append("保证金扣款：").append(formatDeposit).append("元")
            val redSpan = ForegroundColorSpan(Color.parseColor("#F3311C"))
            builder.setSpan(redSpan, 6, formatDeposit.length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = builder
        } else if (!TextUtils.isEmpty(balanceAmount)) {
            val formatBalance = MoneyFormatter.formatMoney(balanceAmount)
            builder.append("余额扣款：").append(formatBalance).append("元")
            val redSpan = ForegroundColorSpan(Color.parseColor("#F3311C"))
            // The balance prefix "余额扣款：" is 5 characters, so the amount starts at offset 5.
            builder.setSpan(redSpan, 5, formatBalance.length + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = builder
        }
    }

    fun setAgreementLinks(textView: TextView, ctx: Context) {
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        val str = StringBuilder()
        val readStr = "我已阅读"
        val bookNameStr = "《用户协议》"
        val andStr = "和"
        val privacyStr = "《隐私协议》"
        str.append(readStr).append(bookNameStr).append(andStr).append(privacyStr)
        val result = SpannableStringBuilder(str)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#007f4e"))
        // The text "我已阅读《用户协议》和《隐私协议》" is 17 characters; everything after the 4-character lead-in
        // is green.
        result.setSpan(colorSpan, readStr.length, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each ClickableAgreementSpan gets a title and an agreement page URL; this first span
        // covers 4..10, the whole 《用户协议》.
        result.setSpan(
            ClickableAgreementSpan(
                ctx,
                "用户协议",
                "https://oss.agreements.example" + "/agreement/worker/WorkerUserAgreement.html?packageName=com.dalrotor.driver"
            ),
            readStr.length,
            readStr.length + bookNameStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The privacy span runs from 11 to 16, so its closing 》 is not part of the link.
        result.setSpan(
            ClickableAgreementSpan(
                ctx,
                "隐私协议",
                "https://oss.agreements.example" + "/agreement/worker/WorkerPrivacyAgreement.html?packageName=com.dalrotor.driver"
            ),
            readStr.length + bookNameStr.length + andStr.length,
            str.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = result
    }

    fun setTimeLimitText(textView: TextView, time: String) {
        val timeStr = "限时"
        val timeStr1 = "分钟内送达"
        val str = StringBuilder().append(timeStr).append(time).append(timeStr1)
        val result: Spannable = SpannableStringBuilder(str)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF8357"))
        // The span starts after "限时" (2 characters) and ends at time.length + 5; for time "30"
        // that is 2..7, which colors "30分钟内".
        result.setSpan(
            colorSpan,
            timeStr.length,
            time.length + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = result
    }

    fun setReservationText(textView: TextView, time: String, typeText: String) {
        val preStr = "预约"
        val postStr = "前"
        val str = StringBuilder().append(preStr).append(time).append(postStr).append(typeText)
        val result: Spannable = SpannableStringBuilder(str)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF8357"))
        // Only the time between "预约" and "前" is colored; for "10:00" the span is 2..7.
        result.setSpan(
            colorSpan,
            preStr.length,
            preStr.length + time.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = result
    }

    fun createOrderIndexText(orderIndex: Int): SpannableStringBuilder {
        val str = StringBuilder()
        str.append("第")
        str.append(orderIndex)
        str.append("单")
        val orderIndexStr: SpannableStringBuilder = SpannableStringBuilder(str)
        val sizeSpan = AbsoluteSizeSpan((14 * ScreenMetrics.getScale()).toInt())
        // Only the digits between "第" and "单" are resized; for 12 the text "第12单" gets the span
        // over 1..3. INCLUSIVE_INCLUSIVE makes text inserted at either edge join the span.
        orderIndexStr.setSpan(sizeSpan, 1, str.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return orderIndexStr
    }

    fun setEmptyText(
        text1: String,
        isPrefix: Boolean,
        textView: TextView,
        ctx: Context
    ) {
        // 目前不做任何处理
    }

    fun setStepText(
        textView: TextView,
        stepText: String,
        actTypeText: String,
        index: String,
        orderTypeText: String
    ) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        val builder: SpannableStringBuilder =
            SpannableStringBuilder(stepText).append(actTypeText)
                .append(index)
        builder.append(" | ")
        builder.append(orderTypeText)
        val sizeSpan = AbsoluteSizeSpan((13 * ScreenMetrics.getScale()).toInt())
        // Everything after stepText (action type, index, separator and order type) gets an
        // absolute size of 13 times ScreenMetrics.getScale() pixels, while stepText keeps the
        // TextView's own size.
        builder.setSpan(
            sizeSpan,
            stepText.length,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = builder
    }
}
