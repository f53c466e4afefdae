package app.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Makes a submit view clickable only while every one of a group of fields holds text. */
public class ValidatorGroup {

    private final List<TextView> fields;
    private final View submitView;

    public ValidatorGroup(List<TextView> fields, View submitView) {
        this.fields = new ArrayList<>(fields);
        this.submitView = submitView;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validate();
            }
        };
        for (TextView field : this.fields) {
            field.addTextChangedListener(watcher);
        }
    }

    /** Re-checks the fields and sets the submit view's state; true when all are filled. */
    public boolean validate() {
        boolean allFilled = true;
        for (TextView field : fields) {
            if (TextUtils.isEmpty(field.getText())) {
                allFilled = false;
                break;
            }
        }
        submitView.setClickable(allFilled);
        submitView.setEnabled(allFilled);
        return allFilled;
    }
}
