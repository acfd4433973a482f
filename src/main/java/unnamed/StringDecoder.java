package unnamed;

/** The app's hidden-string hook: its arguments were emptied or stay encoded, so it hands each back unchanged. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        // Identity: returns the same reference, null included.
        return value;
    }
}
