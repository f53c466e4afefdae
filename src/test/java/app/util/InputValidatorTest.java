/*
 * Checks the phone and password rules of InputValidator and the ID-card check of util.AppUtils
 * with inputs that should pass and inputs that should fail. Each assert message names the case
 * being rejected.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.AppUtils;

/**
 * The input rules of the login, forgot-password, registration and real-name forms: the phone check
 * (LoginActivity, ForgetPwdActivity, RegisterFragment's emergency contact), the password rule
 * (LoginActivity, ForgetPwdActivity on submit) and the ID-card check (RealNameAuthActivity, trimmed text).
 */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    @Test
    public void phoneMustBeAnElevenDigitMainlandMobileNumber() {
        assertTrue(InputValidator.isValidPhone("13812345678"));
        assertTrue(InputValidator.isMobilePhone("19912345678"));
        // A leading 1 is not enough: a second digit of 2 fails while 3 and 9 pass, and the length
        // must be exactly eleven.
        assertFalse("second digit 2", InputValidator.isValidPhone("12812345678"));
        assertFalse("10 digits", InputValidator.isValidPhone("1381234567"));
        assertFalse("12 digits", InputValidator.isValidPhone("138123456789"));
        assertFalse("empty field", InputValidator.isMobilePhone(""));
    }

    @Test
    public void passwordIsSixToTwentyVisibleAsciiCharacters() {
        assertTrue(InputValidator.isValidPassword("abc123"));
        // This is exactly twenty characters, the upper bound, and it shows that punctuation counts
        // as allowed.
        assertTrue(InputValidator.isValidPassword("Ab1!@#$%^&*()_+-=[]~"));
        assertFalse("5 characters", InputValidator.isValidPassword("abc12"));
        assertFalse("21 characters", InputValidator.isValidPassword("abcdefghij0123456789x"));
        assertFalse("a space", InputValidator.isValidPassword("abc 123"));
        assertFalse("Chinese", InputValidator.isValidPassword("密码abc123"));
    }

    @Test
    public void idCardNeedsEighteenCharactersABirthDateAndTheCheckCharacter() {
        // The check character may be an upper- or lower-case x.
        assertTrue(AppUtils.isValidIdCard("11010519491231002X"));
        assertTrue("a lower-case check x", AppUtils.isValidIdCard("11010519491231002x"));
        // A 29 February birth date in a leap year passes.
        assertTrue("29 February", AppUtils.isValidIdCard("440304200002291236"));
        assertFalse("wrong check character", AppUtils.isValidIdCard("110105194912310021"));
        // With a correct check character, month 13 still fails, so the birth date is checked on
        // its own and not only through the checksum.
        assertFalse("month 13, right check character", AppUtils.isValidIdCard("110105200013010013"));
        assertFalse("15-digit old number", AppUtils.isValidIdCard("110105491231002"));
    }
}
