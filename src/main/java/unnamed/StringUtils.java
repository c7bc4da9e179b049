package unnamed;

/** Bluetooth address comparisons of the app's stores and lists. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Addresses are equal whatever their case; a missing address equals nothing. */
    public static boolean textEquals(String a, String b) {
        return a != null && b != null && a.equalsIgnoreCase(b);
    }

    public static boolean sameAddress(String a, String b) {
        return textEquals(a, b);
    }

    public static boolean isSameAddress(String a, String b) {
        return textEquals(a, b);
    }
}
