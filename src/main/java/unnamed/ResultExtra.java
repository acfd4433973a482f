package unnamed;

/** The right part of a ResultPair. */
public class ResultExtra {
}
