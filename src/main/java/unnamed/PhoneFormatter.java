/*
 * Normalises a phone string: an 11-digit number starting with 7 gets a fixed grouped layout, and
 * anything else keeps its trimmed text with a plus prefix.
 */
package unnamed;

import java.io.IOException;

public abstract class PhoneFormatter {
    public static final String formatPhone(String phone) throws IOException {
        String trimmedPhone = TextUtils2.trim(phone).toString();
        // Blank input is returned untouched, without trimming.
        if (trimmedPhone.length() == 0) {
            return phone;
        } else {
            StringBuilder digitsBuilder = new StringBuilder();
            int trimmedLength = trimmedPhone.length();

            for (int i = 0; i < trimmedLength; ++i) {
                char ch = trimmedPhone.charAt(i);
                if (Character.isDigit(ch)) {
                    digitsBuilder.append(ch);
                }
            }

            String digitsOnly = digitsBuilder.toString();
            // Non-digits are ignored for this test: "7 912 345 67 89" gives 79123456789 and
            // becomes "+7 (912) 345-67-89".
            if (digitsOnly.length() == 11 && digitsOnly.charAt(0) == '7') {
                String areaCode = digitsOnly.substring(1, 4);
                String firstPart = digitsOnly.substring(4, 7);
                String secondPart = digitsOnly.substring(7, 9);
                String thirdPart = digitsOnly.substring(9, 11);
                return "+7 (" + areaCode + ") " + firstPart + "-" + secondPart + "-" + thirdPart;
            } else {
                // In this case the trimmed text, non-digits included, is returned as is or with a
                // plus added.
                return StringSearch.startsWith(trimmedPhone, "+", false, 2, null) ? trimmedPhone : "+" + trimmedPhone;
            }
        }
    }
}
