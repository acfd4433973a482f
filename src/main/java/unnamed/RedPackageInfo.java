package unnamed;

/** The red packet that a loaded reward ad carries (XYAdHandler's info): its id, name, code and cash amount. */
public class RedPackageInfo {

    private final String packageId;
    private final String packageName;
    private final String packageCode;
    /**
     * A binary double, so amounts such as 0.1 are not exact.
     */
    private final double amount;

    /**
     * Nothing is checked: null strings and any amount, zero or negative, are kept as given.
     */
    public RedPackageInfo(String packageId, String packageName, String packageCode, double amount) {
        this.packageId = packageId;
        this.packageName = packageName;
        this.packageCode = packageCode;
        this.amount = amount;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public double getAmount() {
        return amount;
    }
}
