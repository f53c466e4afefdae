package util

import app.util.DateUtils
import app.util.MoneyFormatter

/** Milliseconds as a padded hours/minutes/seconds countdown text (see [DateUtils.formatMillisAsHmsPadded]). */
fun Long.formatMillisAsHmsPadded(): String = DateUtils.formatMillisAsHmsPadded(this)

/** This time (epoch ms) as a day-relative text ("今天 …", "明天 …", date), see [DateUtils.formatRelativeDay]. */
fun Long.formatRelativeDay(destinationTime: Long, dayPrefix: String): String =
    DateUtils.formatRelativeDay(this, destinationTime, dayPrefix)

/** The last four digits of a phone number (the whole text when shorter; "" for null). */
fun String?.toPhoneTail(): String = when {
    // Null gives "", so callers can use the result directly.
    this == null -> ""
    // "13812345678" gives "5678"; "123" stays "123".
    length > 4 -> substring(length - 4)
    else -> this
}

/** A fee in cents as yuan text with two decimals; a malformed fee throws NumberFormatException. */
fun String?.toPriceText(): String = MoneyFormatter.formatPrice(this)

/** An amount in cents as yuan text with two decimals. */
fun String?.toMoney(): String = MoneyFormatter.formatMoney(this)

/** Runs [block] with this value and returns its result (a `let` under the app's own name). */
inline fun <T, R> T.myLet(block: T.() -> R): R = block(this)
