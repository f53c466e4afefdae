/*
 * Checks StringMaskUtils on an eleven-digit number, which is split into 3-4-4 groups: masking
 * hides the middle four digits, and spacing keeps them.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone masking and spacing that the code-input and password screens show. */
public class StringMaskUtilsTest {

    @Test
    public void masksAndSpacesAPhoneNumber() {
        assertEquals("138 **** 5678", StringMaskUtils.maskPhone("13812345678"));
        assertEquals("138 1234 5678", StringMaskUtils.formatWithSpaces("13812345678"));
    }

    @Test
    public void treatsTheTextNullAsEmpty() {
        // The literal text "null" counts as empty, but "0" does not.
        assertTrue(StringMaskUtils.isEmptyOrNull("null"));
        assertTrue(StringMaskUtils.isEmptyOrNull(""));
        assertFalse(StringMaskUtils.isEmptyOrNull("0"));
    }
}
