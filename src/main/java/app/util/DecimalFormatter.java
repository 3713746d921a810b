/*
 * Formats a Float with at most two decimals and no trailing zeros, e.g. 3.10 becomes "3.1" and 5.0
 * becomes "5"; null gives "".
 */
package app.util;

import java.text.DecimalFormat;

public class DecimalFormatter {

    public static String formatDecimal(Float number) {
        if (number != null) {
            DecimalFormat format = new DecimalFormat("0.##");
            return format.format(number);
        }
        return "";
    }
}
