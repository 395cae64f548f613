/*
 * Decides whether a view holds sensitive input. Only a TextView can qualify. isSensitiveInput runs
 * the checks in a fixed order and stops at the first true one: password, card number, person name,
 * postal address, phone, email. Most checks compare the exact inputType value, while the card and
 * email checks also read the view's text through ViewMappingUtils.readText. Each method first asks
 * CrashGuard whether it is disabled and catches any Throwable, reporting it and answering false,
 * so a failing or disabled check reads as not sensitive instead of throwing.
 */
package app.detection;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import crash.CrashGuard;

import kotlin.text.Regex;

public final class SensitiveInputDetector {
    /**
     * Shared instance through which the static isSensitiveInput reaches the private instance
     * checks.
     */
    public static final SensitiveInputDetector INSTANCE = new SensitiveInputDetector();

    public static final boolean isSensitiveInput(View view) {
        if (CrashGuard.isDisabled(SensitiveInputDetector.class)) {
            return false;
        }
        try {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // The card check reads the view's text whenever the view is not a password field,
                // before the cheaper inputType checks for name, address and phone run.
                if (INSTANCE.isPassword(textView) || INSTANCE.isValidCardNumber(textView) || INSTANCE.isPersonName((TextView) view)) {
                    return true;
                }
                TextView textView2 = (TextView) view;
                return INSTANCE.isPostalAddress(textView2) || INSTANCE.isPhoneNumber((TextView) view) || INSTANCE.isEmail((TextView) view);
            }
            return false;
        } catch (Throwable throwable) {
            CrashGuard.report(SensitiveInputDetector.class, throwable);
            return false;
        }
    }

    // inputType == 128 : TYPE_TEXT_VARIATION_PASSWORD
    private boolean isPassword(TextView view) {
        if (CrashGuard.isDisabled(this)) {
            return false;
        }
        try {
            // The whole inputType must equal 128, so a value with any other bit set fails this
            // test; a PasswordTransformationMethod on the view still marks it as a password.
            return view.getInputType() == 128 || view.getTransformationMethod() instanceof PasswordTransformationMethod;
        } catch (Throwable throwable) {
            CrashGuard.report(this, throwable);
            return false;
        }
    }

    // inputType == 96 : TYPE_TEXT_VARIATION_PERSON_NAME
    private boolean isPersonName(TextView view) {
        if (CrashGuard.isDisabled(this)) {
            return false;
        }
        try {
            return view.getInputType() == 96;
        } catch (Throwable throwable) {
            CrashGuard.report(this, throwable);
            return false;
        }
    }

    // inputType == 112 : TYPE_TEXT_VARIATION_POSTAL_ADDRESS
    private boolean isPostalAddress(TextView view) {
        if (CrashGuard.isDisabled(this)) {
            return false;
        }
        try {
            return view.getInputType() == 112;
        } catch (Throwable throwable) {
            CrashGuard.report(this, throwable);
            return false;
        }
    }

    // inputType == 3 : TYPE_CLASS_PHONE
    private boolean isPhoneNumber(TextView view) {
        if (CrashGuard.isDisabled(this)) {
            return false;
        }
        try {
            return view.getInputType() == 3;
        } catch (Throwable throwable) {
            CrashGuard.report(this, throwable);
            return false;
        }
    }

    // inputType == 32 : TYPE_TEXT_VARIATION_EMAIL_ADDRESS, otherwise the text itself is checked
    private boolean isEmail(TextView view) {
        if (CrashGuard.isDisabled(this)) {
            return false;
        }
        try {
            if (view.getInputType() == 32) {
                return true;
            }
            String readText = ViewMappingUtils.readText(view);
            if (readText == null || readText.length() == 0) {
                return false;
            }
            return Patterns.EMAIL_ADDRESS.matcher(readText).matches();
        } catch (Throwable throwable) {
            CrashGuard.report(this, throwable);
            return false;
        }
    }

    // Luhn checksum over a 12 to 19 digit number, whitespace ignored
    public final boolean isValidCardNumber(TextView view) {
        boolean isValid = false;
        if (CrashGuard.isDisabled(this)) {
            return false;
        }
        try {
            String readText = ViewMappingUtils.readText(view);
            // Whitespace is stripped before the length test, so "1234 5678 9012" counts as 12
            // characters.
            String replace = new Regex("\\s").replace(readText, "");
            int length = replace.length();
            if (length >= 12 && length <= 19) {
                int index = replace.length() - 1;
                int checksum = 0;
                if (index >= 0) {
                    int runningSum = 0;
                    boolean doubleDigit = false;
                    while (true) {
                        int nextIndex = index - 1;
                        char charAt = replace.charAt(index);
                        // Any character other than a digit that is left after stripping, such as a
                        // dash, rejects the whole value at once.
                        if (!Character.isDigit(charAt)) {
                            return false;
                        }
                        int digit = Character.digit(charAt, 10);
                        if (digit < 0) {
                            throw new IllegalArgumentException("Char " + charAt + " is not a decimal digit");
                        }
                        // Every second digit from the right is doubled, and a two-digit result is
                        // reduced by nine: 16 becomes 6 + 1 = 7.
                        if (doubleDigit) {
                            digit *= 2;
                            if (digit > 9) {
                                digit = (digit % 10) + 1;
                            }
                        }
                        runningSum += digit;
                        doubleDigit = !doubleDigit;
                        if (nextIndex < 0) {
                            break;
                        }
                        index = nextIndex;
                    }
                    checksum = runningSum;
                }
                // Worked case: "4111 1111 1111 1111" gives 8 from the doubled leading 4, 14 from
                // seven doubled ones and 8 from eight plain ones, a total of 30, which ends in
                // zero and passes.
                if (checksum % 10 == 0) {
                    isValid = true;
                }
            }
            return isValid;
        } catch (Throwable throwable) {
            CrashGuard.report(this, throwable);
            return false;
        }
    }
}
