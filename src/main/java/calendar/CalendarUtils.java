package calendar;

/** Date helpers for the calendar views. */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    /** Negative when {@code day} is before {@code other}, 0 on the same date, positive after. */
    public static int compareDays(CalendarDay day, CalendarDay other) {
        // A null other counts as before every day.
        if (other == null) {
            return 1;
        }
        if (day.getYear() != other.getYear()) {
            return day.getYear() < other.getYear() ? -1 : 1;
        }
        if (day.getMonth() != other.getMonth()) {
            return day.getMonth() < other.getMonth() ? -1 : 1;
        }
        // Same year and month: days 5 and 9 give a negative result.
        return Integer.compare(day.getDay(), other.getDay());
    }
}
