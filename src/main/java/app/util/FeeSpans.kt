/*
 * Builds the styled fee notes shown next to an order's price. Each positive amount adds a label, a
 * "¥" sign and AppUtils.formatPrice's text, all inside one pair of brackets. While appending to a
 * plain StringBuilder, each builder records every price segment's start and end offsets in a flat
 * list, so split[0]..split[1] and split[2]..split[3] bound the segments. The list's size also
 * tells later labels whether to open the bracket or add a separator. Spans are set only after the
 * finished text is copied into the SpannableStringBuilder.
 */
package app.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean
import util.AppUtils

interface FeeSpans {
    companion object {
        val instance: SpanBuilder = SpanBuilder
    }
    object SpanBuilder {

        /**
         * Example: if both amounts are positive and each formatted price is four characters long,
         * split becomes [6, 11, 17, 22], because each label is six characters and each segment is
         * the ¥ sign plus the price; if neither amount is positive, the empty builder is returned.
         */
        fun buildTimelyFeeSpan(
            takeAmount: String?,
            deliverAmount: String?
        ): SpannableStringBuilder {
            val b = StringBuilder("")
            val spannable = SpannableStringBuilder()
            val split = ArrayList<Int>()


            // toLong needs a whole-number string and throws NumberFormatException otherwise; a
            // zero or negative amount adds nothing.
            if (takeAmount != null && takeAmount.toLong() > 0) {
                b.append("（含准时取单")
                AppUtils.formatPrice(takeAmount).also {
                    // The start offset is taken before "¥" is appended, so the sign falls inside
                    // the styled segment.
                    split.add(b.length)
                    b.append("¥")
                    b.append(it)
                    split.add(b.length)
                }
            }
            if (deliverAmount != null && deliverAmount.toLong() > 0) {
                if (split.size > 0) {
                    b.append("、含准时送达")
                } else {
                    b.append("（含准时送达")
                }
                AppUtils.formatPrice(deliverAmount).also {
                    split.add(b.length)
                    b.append("¥")
                    b.append(it)
                    split.add(b.length)
                }

            }
            if (split.size > 0) {
                // Offsets taken from b are valid in spannable because spannable starts empty; the
                // closing bracket falls after every recorded end offset and stays unstyled.
                spannable.append(b.append("）"))
                // split grows by exactly two entries per amount, so w + 1 is always in range.
                for (w in split.indices step 2) {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#F9A109")),
                        split[w],
                        split[w + 1],
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        split[w],
                        split[w + 1],
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The segment's first character, the ¥ sign, is sized at 10 times
                    // ScreenMetrics.getScale() pixels and the digits after it at 13 times, both
                    // truncated to Int.
                    spannable.setSpan(
                        AbsoluteSizeSpan((10 * ScreenMetrics.getScale()).toInt()),
                        split[w],
                        split[w] + 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        AbsoluteSizeSpan((13 * ScreenMetrics.getScale()).toInt()),
                        split[w] + 1,
                        split[w + 1],
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
            return spannable
        }

        /**
         * Uses the same scheme for up to three bean amounts in the fixed order tip, overflow,
         * transfer, with ASCII brackets and a different segment colour; whichever amount is
         * present first opens the bracket.
         */
        fun buildIncomeSpan(bean: WorkerWaitTakePageRequestBean.ListBean): SpannableStringBuilder {
            val b = StringBuilder("")
            val spannable = SpannableStringBuilder()
            val split = ArrayList<Int>()

            // An empty value skips this part; a non-integer value makes toLong throw.
            if (!TextUtils.isEmpty(bean.getWorkerIncomeTotalTipFee()) && bean.getWorkerIncomeTotalTipFee().toLong() > 0) {
                b.append("(含小费")
                AppUtils.formatPrice(bean.getWorkerIncomeTotalTipFee()).also {
                    split.add(b.length)
                    b.append("¥")
                    b.append(it)
                    split.add(b.length)
                }
            }

            if (!TextUtils.isEmpty(bean.getWorkerIncludeOverflowAmount()) && bean.getWorkerIncludeOverflowAmount().toLong() > 0) {
                if (split.size > 0) {
                    b.append("、含溢价")
                } else {
                    b.append("(含溢价")
                }
                AppUtils.formatPrice(bean.getWorkerIncludeOverflowAmount()).also {
                    split.add(b.length)
                    b.append("¥")
                    b.append(it)
                    split.add(b.length)
                }
            }
            if (!TextUtils.isEmpty(bean.getTransferWorkerAmount()) && (bean.getTransferWorkerAmount().toDoubleOrNull() ?: 0.0) > 0) {
                if (split.size > 0) {
                    b.append("、含转单")
                } else {
                    b.append("(含转单")
                }
                AppUtils.formatPrice(bean.getTransferWorkerAmount()).also {
                    split.add(b.length)
                    b.append("¥")
                    b.append(it)
                    split.add(b.length)
                }

            }
            if (split.size > 0) {
                spannable.append(b.append(")"))
                for (w in split.indices step 2) {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#000000")),
                        split[w],
                        split[w + 1],
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        split[w],
                        split[w + 1],
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        AbsoluteSizeSpan((10 * ScreenMetrics.getScale()).toInt()),
                        split[w],
                        split[w] + 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        AbsoluteSizeSpan((13 * ScreenMetrics.getScale()).toInt()),
                        split[w] + 1,
                        split[w + 1],
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
            return spannable
        }

    }

}
