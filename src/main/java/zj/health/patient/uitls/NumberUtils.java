/*
 * Parses strings to numbers and falls back to a default, zero unless one is given, whenever
 * parsing throws, as it does for null or malformed text.
 */
package zj.health.patient.uitls;

public final class NumberUtils {

    private NumberUtils() {
    }

    public static double toDouble(String str) {
        return toDouble(str, 0.0);
    }

    public static double toDouble(String str, double defaultValue) {
        double result = defaultValue;
        try {
            result = Double.parseDouble(str);
        } catch (Exception e) {
        }
        return result;
    }

    public static int toInt(String str) {
        return toInt(str, 0);
    }

    public static int toInt(String str, int defaultValue) {
        int result = defaultValue;
        try {
            result = Integer.parseInt(str);
        } catch (Exception e) {
        }
        return result;
    }
    
    public static int toMillionths(double x){
    	// Scales by a million and truncates toward zero: 1.5 gives 1500000 and 0.0000019 gives 1.
    	// Results beyond the int range clamp to its limits.
    	return (int) (x * 1000000d);
    }
}
