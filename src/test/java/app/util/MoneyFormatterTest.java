package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Amounts come from the server in cents (分) and are shown in yuan with two decimals. Checked as the wallet
 * detail screens show them (TextSpanHelper.setDepositAndBalanceText, BalanceDetails*Fragment) and in the
 * forms the server sends and the callers handle.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyFormatterTest {

    @Test
    public void depositAndBalanceLineShowsYuanWithExactlyTheAmountsInRed() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Balance "1250" and deposit "5", in cents, show as 12.50 and 0.05; the deposit comes
        // first on screen although it is the second argument.
        TextSpanHelper.INSTANCE.setDepositAndBalanceText(view, "1250", "5");

        assertEquals("保证金扣款：0.05元 | 余额扣款：12.50元", view.getText().toString());
        Spanned text = (Spanned) view.getText();
        List<String> red = new ArrayList<>();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            red.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        // Only the numbers are red, not the labels or 元, in display order.
        assertEquals(List.of("0.05", "12.50"), red);
    }

    @Test
    public void textAmountsNullAndMalformedAsTheCallersHandleThem() {
        // the server sends some amounts as decimal text; a long is shown without grouping
        assertEquals("12.50", MoneyFormatter.centsToYuan("1250.0"));
        // 100000 cents gives 1000.00, with no thousands separator.
        assertEquals("1000.00", MoneyFormatter.format(100000L));
        // a missing amount shows as zero
        assertEquals("0.00", MoneyFormatter.formatAmountString(null));
        // non-numeric text throws NumberFormatException, which RouteHelper catches to blank the field
        assertThrows(NumberFormatException.class, () -> MoneyFormatter.formatMoney("12元"));
    }
}
