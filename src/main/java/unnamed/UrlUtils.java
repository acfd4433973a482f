package unnamed;

/**
 * Page URLs: a query parameter appended.
 */
public class UrlUtils {

    /** The URL with the parameter ("name=value") appended to its query. */
    public static String appendParam(String url, String param) {
        // "/p" with "y=2" gives "/p?y=2"; "/p?x=1" gives "/p?x=1&y=2".
        return url + (url.contains("?") ? "&" : "?") + param;
    }
}
