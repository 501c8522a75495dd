/*
 * Checks form input against fixed regular expressions, returning false for null instead of
 * throwing, except the ID-card check, which reads an EditText.
 */
package zj.health.patient.uitls;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * The input checks of the forms.
 */
public final class ValidUtils {

    /**
     * 11 digits, a leading 1 and then 3 to 9: "13800138002" matches, while the 10-digit
     * "1380013800" does not.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PASS = Pattern.compile("^\\S{6,16}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * 15 digits, or 17 digits plus a digit or X/x: "42050019920303345X" matches, "4205001992" does
     * not.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    private ValidUtils() {
    }

    /**
     * An 11-digit mobile number.
     */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 6 to 16 characters without spaces.
     */
    public static boolean isValidPass(String pass) {
        return pass != null && PASS.matcher(pass).matches();
    }

    /**
     * A null first value is never the same, even when the second is also null.
     */
    public static boolean isSame(String a, String b) {
        return a != null && a.equals(b);
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * The field holds a 15-digit or 18-character ID card number.
     */
    public static boolean isValidIdCard(EditText idCard) {
        // The field text is trimmed first, so surrounding spaces do not fail the match.
        return ID_CARD.matcher(idCard.getText().toString().trim()).matches();
    }
}
