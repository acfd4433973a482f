package unnamed;

/** The app's hidden-string hook: its arguments were emptied or stay encoded, so it hands each back unchanged. */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String value) {
        // Identity: returns the same reference, null included.
        return value;
    }
}
