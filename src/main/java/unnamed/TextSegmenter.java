package unnamed;

/**
 * 一组可滚动的字符（如 "0123456789"），排两遍以便首尾相接地滚动。
 */
public class TextSegmenter {
    public static final int SCROLL_ANY = 0;
    public static final int SCROLL_UP = 1;
    public static final int SCROLL_DOWN = -1;

    public final int size;
    public final char[] chars;

    public TextSegmenter(String characters) {
        size = characters.length();
        // Doubled so a wrapped index up to 2*size-1 stays valid.
        chars = (characters + characters).toCharArray();
    }

    public char[] getChars() {
        return chars;
    }

    /**
     * 从 from 滚到 to 的索引区间；任一字符不在本组时为 null。
     * SCROLL_UP 只让索引增大，SCROLL_DOWN 只让索引减小，SCROLL_ANY 直接滚动。
     */
    public Range findRange(char from, char to, int scrollMode) {
        int start = indexOf(from);
        int end = indexOf(to);
        if (start < 0 || end < 0) {
            return null;
        }
        // With digits, going up from '8' to '2' gives 8 to 12, passing 9, 0, 1.
        if (scrollMode == SCROLL_UP && end < start) {
            end += size;
        } else if (scrollMode == SCROLL_DOWN && end > start) {
            // Going down from '2' to '8' gives 12 to 8; equal chars never shift.
            start += size;
        }
        return new Range(start, end);
    }

    private int indexOf(char c) {
        // Searches the first copy only, so every index found stays below size.
        for (int i = 0; i < size; i++) {
            if (chars[i] == c) {
                return i;
            }
        }
        return -1;
    }

    public static class Range {
        public final int startIndex;
        public final int endIndex;

        public Range(int startIndex, int endIndex) {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }
    }
}
