/*
 * Turns epoch-millisecond timestamps and durations into display strings, and checks whether a
 * timestamp falls today or tomorrow in the default calendar. The duration formatters split a count
 * into hours, minutes and seconds. They pad each part below 10 with a leading zero and tag it with
 * the hour, minute or second suffix 时, 分 or 秒. formatRelativeDay ties the date helpers together:
 * it rebuilds a Calendar through parseCalendar, asks isToday, then hands a yyyy-MM-dd string from
 * formatDate to isTomorrow, and uses formatTime for clock text. Each formatting method builds a
 * fresh SimpleDateFormat per call; only the two public static formats are shared.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static String chineseDateTimePattern = "yyyy年MM月dd日 HH:mm";
    /**
     * These shared formats are built once from the pattern strings at class load, so assigning a
     * new pattern string later does not change them.
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(dateTimePattern);
    public static SimpleDateFormat chineseDateTimeFormat = new SimpleDateFormat(chineseDateTimePattern);

    /**
     * Formats the millis as a yyyy-MM-dd date; if formatting throws, today's date is returned
     * instead of an error.
     */
    public static String formatDate(long timestamp) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(timestamp);
        } catch (Exception e) {
            return formatToday();
        }
    }

    public static String formatElapsedBetween(long startMillis, long endMillis) {
        long diffMs = endMillis - startMillis;
        // Any span under one minute shows as one minute, including a negative span where end
        // precedes start.
        if (diffMs < 60_000) return "01分";

        // Example: a 3,720,000 ms span is 62 minutes, so 1 hour and 2 minutes, giving 01时02分.
        // Exactly one hour gives 01时00分, because the minute part is kept whenever hours are
        // present.
        long totalMinutes = diffMs / 1000 / 60;
        long hours = totalMinutes / 60;
        long minutes = totalMinutes % 60;

        // The hour part is dropped entirely below one hour, so 45 minutes yields just 45分.
        String hourText = hours == 0 ? "" : (hours > 9 ? String.valueOf(hours) : "0" + hours) + "时";
        String minuteText = (minutes == 0 && hours == 0) ? "00分" : (minutes > 9 ? String.valueOf(minutes) : "0" + minutes) + "分";

        return hourText + minuteText;
    }

    public static String formatElapsedSince(long startMillis) {
        // Measures from startMillis to the current clock.
        return formatElapsedBetween(startMillis, currentTimeMillis());
    }

    public static String formatSeconds(long totalSeconds) {
        // Example: 3725 seconds is 62 minutes, so 1 hour, 2 minutes and 5 seconds, giving
        // 01时02分05秒. 45 seconds gives 00分45秒, since the hour part is omitted and the minute part
        // falls back to 00分.
        long minutes = totalSeconds / 60;
        long hours = minutes / 60;
        minutes %= 60;
        long seconds = totalSeconds % 60;

        String hourText = hours == 0 ? "" : (hours > 9 ? String.valueOf(hours) : "0" + hours) + "时";
        String minuteText = (minutes == 0 && hours == 0) ? "00分" : (minutes > 9 ? String.valueOf(minutes) : "0" + minutes) + "分";
        String secondText = seconds == 0 ? "00秒" : (seconds > 9 ? String.valueOf(seconds) : "0" + seconds) + "秒";

        return hourText + minuteText + secondText;
    }

    /**
     * Truncates to whole seconds, so 0 ms and 999 ms both give 00秒. The hour part appears only
     * from one hour up, and the second part is always present, e.g. 125,000 ms gives 02分05秒 and
     * 45,000 ms gives 45秒.
     */
    public static String formatMillisAsHms(long millis) {
        long totalSeconds = millis / 1000;
        long totalMinutes = totalSeconds / 60;

        long hours = totalMinutes / 60;
        long minutes = totalMinutes % 60;
        long seconds = totalSeconds % 60;

        StringBuilder builder = new StringBuilder();
        if (hours > 9) {
            builder.append(hours).append("时");
        } else if (hours > 0) {
            builder.append("0").append(hours).append("时");
        }

        if (minutes > 9) {
            builder.append(minutes).append("分");
        } else if (minutes > 0 || (hours > 0 && seconds > 0)) {
            builder.append("0").append(minutes).append("分");
        }

        if (seconds > 9) {
            builder.append(seconds).append("秒");
        } else {
            builder.append("0").append(seconds).append("秒");
        }

        return builder.toString();
    }

    /**
     * Applies the same rules as formatMillisAsHms, so 3,605,000 ms likewise gives 01时00分05秒.
     */
    public static String formatMillisAsHmsPadded(long millis) {
        long totalSeconds = millis / 1000;
        long totalMinutes = totalSeconds / 60;

        long hours = totalMinutes / 60;
        long minutes = totalMinutes % 60;
        long seconds = totalSeconds % 60;

        StringBuilder builder = new StringBuilder();
        if (hours > 9) {
            builder.append(hours).append("时");
        } else if (hours > 0) {
            builder.append("0").append(hours).append("时");
        }

        if (minutes > 9) {
            builder.append(minutes).append("分");
        } else if (minutes > 0 || (hours > 0 && seconds > 0)) {
            builder.append("0").append(minutes).append("分");
        }

        if (seconds > 9) {
            builder.append(seconds).append("秒");
        } else {
            builder.append("0").append(seconds).append("秒");
        }

        return builder.toString();
    }

    /**
     * Also serves as the fallback for the formatting methods that catch exceptions.
     */
    public static String formatToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date());
    }

    public static String formatNow() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date());
    }

    /**
     * Returns a new instance with a fixed China locale on every call; isTomorrow parses with it.
     */
    public static SimpleDateFormat dayFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    public static String formatTime(long timestamp) {
        return formatWithPattern(timestamp, "HH:mm");
    }

    /**
     * Only the first dayPrefix argument is used; with none it defaults to a single space, which
     * separates the day text from the clock time.
     */
    public static String formatRelativeDay(long boardingTime, long destinationTime, String... dayPrefix) {
        String prefix = (dayPrefix == null || dayPrefix.length == 0) ? " " : dayPrefix[0];
        String boardingTimeText = formatTime(boardingTime);

        // The timestamp is turned into its decimal string, and parseCalendar parses it back into a
        // Calendar at that same instant.
        Calendar calendar = parseCalendar(String.valueOf(boardingTime));
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dayOfMonth = day + "日";
        String monthText = month + "月";

        // Today is checked before tomorrow. Any other date becomes month and day with no year, for
        // example 3月5日.
        String dayText;
        if (isToday(calendar)) {
            dayText = "今天 ";
        } else if (isTomorrow(formatDate(calendar.getTimeInMillis()))) {
            dayText = "明天 ";
        } else {
            dayText = String.format("%s%s%s", monthText, "", dayOfMonth);
        }

        // Example: boarding at 08:30 tomorrow, with destination 10:00 and no prefix argument,
        // gives "明天  08:30 - 10:00". A destinationTime of 0 drops the range, giving "明天  08:30".
        if (destinationTime == 0) {
            return String.format("%s%s%s", dayText, prefix, boardingTimeText);
        }
        return String.format("%s%s%s %s %s", dayText, prefix, boardingTimeText, "-", formatTime(destinationTime));
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatTimeOfDay(long timestamp) {
        // Other days go through formatRelativeDay with an empty prefix and no end time, so a date
        // such as 3月5日 runs straight into the time.
        if (!isSameDay(timestamp)) {
            return formatRelativeDay(timestamp, 0, "");
        }
        return new SimpleDateFormat("HH:mm").format(new Date(timestamp));
    }

    public static String formatNowWithPattern(String pattern) {
        // The pattern is applied in the default locale; a malformed pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date());
    }

    /**
     * Takes seconds, not minutes, and always prints an hour part once past a minute. For example,
     * 90 seconds gives 00时01分, while anything under 60 seconds gives 01分 with no hour part.
     */
    public static String formatMinutes(long totalSeconds) {
        if (totalSeconds < 60) return "01分";

        long totalMinutes = totalSeconds / 60;
        long hours = totalMinutes / 60;
        long minutes = totalMinutes % 60;

        String hourText = hours == 0 ? "00时" : (hours > 9 ? String.valueOf(hours) : "0" + hours) + "时";
        String minuteText = (minutes == 0 && hours == 0) ? "00分" : (minutes > 9 ? String.valueOf(minutes) : "0" + minutes) + "分";

        return hourText + minuteText;
    }

    /**
     * On failure, the fallback is today's date only, without a time part.
     */
    public static String formatDateTime(long timestamp) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return format.format(timestamp);
        } catch (Exception e) {
            return formatToday();
        }
    }

    /**
     * An empty or non-numeric string makes Long.parseLong throw, which is caught here, and an
     * empty string is returned.
     */
    public static String formatTimeFromString(String timestamp) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return format.format(Long.parseLong(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    // digits of a seconds count as minutes tens, minutes ones, seconds tens, seconds ones; the first is capped at 9
    public static String[] splitDigits(long number) {
        long minutes = number / 60;
        long seconds = number % 60;
        long minuteTens = minutes / 10;

        // Example: 754 seconds is 12 minutes 34 seconds, giving {"1","2","3","4"}. 6000 seconds is
        // 100 minutes, whose tens value 10 is shown as "9" beside the ones digit "0".
        return new String[]{minuteTens > 9 ? "9" : "" + minuteTens, "" + minutes % 10, "" + seconds / 10, "" + seconds % 10};
    }

    public static String formatDateOnly(long timestamp) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(timestamp);
        } catch (Exception e) {
            return formatToday();
        }
    }

    /**
     * Compares year, then month, then day of month against the current time in the default time
     * zone, returning false at the first mismatch.
     */
    public static boolean isSameDay(long timestamp) {
        Calendar today = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(timestamp);

        int todayYear = today.get(Calendar.YEAR);
        int targetYear = target.get(Calendar.YEAR);
        if (todayYear != targetYear) return false;
        
        int todayMonth = today.get(Calendar.MONTH);
        int targetMonth = target.get(Calendar.MONTH);
        if (todayMonth != targetMonth) return false;
        
        int todayDay = today.get(Calendar.DAY_OF_MONTH);
        int targetDay = target.get(Calendar.DAY_OF_MONTH);
        return todayDay == targetDay;
    }

    public static boolean isToday(Calendar calendar) {
        // Fields are read from the given calendar as it stands, so a calendar set to another time
        // zone is judged by its own local date.
        Calendar today = Calendar.getInstance(Locale.getDefault());
        
        int todayYear = today.get(Calendar.YEAR);
        int todayMonth = today.get(Calendar.MONTH);
        int todayDay = today.get(Calendar.DAY_OF_MONTH);
        
        int targetYear = calendar.get(Calendar.YEAR);
        int targetMonth = calendar.get(Calendar.MONTH);
        int targetDay = calendar.get(Calendar.DAY_OF_MONTH);
        
        return targetYear == todayYear && targetMonth == todayMonth && todayDay == targetDay;
    }

    public static boolean isTomorrow(String dateString) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(new Date(System.currentTimeMillis()));
        // Calendar.add rolls month and year over, so on December 31 tomorrow becomes January 1 of
        // the next year.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);

        Calendar target = Calendar.getInstance();
        Date date = null;

        // A parse failure is only printed. target then keeps the current instant, which is never
        // tomorrow's day, so the method returns false.
        try {
            date = dayFormat().parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            target.setTime(date);
        }

        int tomorrowYear = tomorrow.get(Calendar.YEAR);
        int tomorrowDayOfYear = tomorrow.get(Calendar.DAY_OF_YEAR);
        int targetYear = target.get(Calendar.YEAR);
        int targetDayOfYear = target.get(Calendar.DAY_OF_YEAR);

        return tomorrowYear == targetYear && targetDayOfYear == tomorrowDayOfYear;
    }

    public static String formatWithPattern(long timestamp, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(timestamp));
    }

    public static Calendar parseCalendar(String timestamp) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // A null or empty string yields the current time. A non-numeric string makes
        // Long.parseLong throw NumberFormatException, which is not caught here.
        if (TextUtils.isEmpty(timestamp)) {
            return calendar;
        }
        long time = Long.parseLong(timestamp);
        calendar.setTime(new Date(time));
        return calendar;
    }

    public static String formatDateTimeString(String timestamp) {
        // Any non-empty value must be a numeric millisecond string, or Long.parseLong throws.
        if (TextUtils.isEmpty(timestamp)) return "";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return format.format(new Date(Long.parseLong(timestamp)));
    }

    public static String formatDateMinute(String timestamp) {
        // Same contract as formatDateTimeString, but trimmed to minute precision.
        if (TextUtils.isEmpty(timestamp)) return "";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return format.format(new Date(Long.parseLong(timestamp)));
    }
}
