package unnamed;

/**
 * An AdSource whose type is fixed at construction; its priority starts at 0.
 */
public class AdSourceImpl extends AdSource {

    private final String sourceType;

    public AdSourceImpl(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }
}
