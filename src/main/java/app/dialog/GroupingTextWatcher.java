package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a phone number in groups as it is typed: "138 1234 5678" (3-4-4, spaces inserted and
 * removed automatically, the cursor kept after the same digit).
 */
public class GroupingTextWatcher implements TextWatcher {

    private final EditText editText;
    private boolean formatting;

    public GroupingTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        String digits = text.replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        String result = grouped.toString();
        if (result.equals(text)) {
            return;
        }
        int cursor = start + count;
        int digitsBeforeCursor = 0;
        for (int i = 0; i < Math.min(cursor, text.length()); i++) {
            if (text.charAt(i) != ' ') {
                digitsBeforeCursor++;
            }
        }
        int newCursor = 0;
        int seen = 0;
        while (newCursor < result.length() && seen < digitsBeforeCursor) {
            if (result.charAt(newCursor) != ' ') {
                seen++;
            }
            newCursor++;
        }
        formatting = true;
        editText.setText(result);
        editText.setSelection(Math.min(newCursor, result.length()));
        formatting = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
