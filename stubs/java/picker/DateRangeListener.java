// Stand-in for the picker module's picker.DateRangeListener (module com.brirelio.image.picker, not in
// the tree): the chosen start and end dates of a DateRangePickerBuilder picker, or why they were refused.
package picker;

import java.util.Date;

public interface DateRangeListener {
    void onRangeSelected(Date startDate, Date endDate);

    void onError(String message);
}
