package unnamed;

/** The left part of a ResultPair. */
public class ResultValue {
}
