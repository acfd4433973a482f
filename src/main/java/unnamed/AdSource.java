package unnamed;

/**
 * 一种广告源及其优先级
 */
public abstract class AdSource {

    /**
     * Public and mutable; setPriority stores any value without a range check.
     */
    public int priority;

    public abstract String getSourceType();

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
