package unnamed;

public class ResultPair {

    public ResultValue left;
    public ResultExtra right;

    public ResultPair(ResultValue left, ResultExtra right) {
        this.left = left;
        this.right = right;
    }
}
