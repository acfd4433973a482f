package unnamed;

/** The app's hidden-string hook: its arguments were emptied or stay encoded, so it hands each back unchanged. */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(String value) {
        // Identity: returns the same reference, null included.
        return value;
    }

    public static String decrypt(String value) {
        return value;
    }
}
