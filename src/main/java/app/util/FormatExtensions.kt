package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** [time] (epoch ms) formatted with [pattern], e.g. formatDate(now, "yyMMdd") → "241231". */
fun formatDate(time: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

/** A distance in km with two decimals: 2.5f → "2.50". */
fun Float.formatDecimal(): String = MoneyFormatter.formatDistance(this)
