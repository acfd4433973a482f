package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次广告位请求：广告位、回调和它的广告源
 */
public class AdRequestContext {

    public final String positionId;
    public final AdEventListener listener;
    /**
     * The list reference is fixed but starts empty; sources are added after construction.
     */
    public final List<SourceLoader> sources = new ArrayList<>();

    public AdRequestContext(String positionId, AdEventListener listener) {
        this.positionId = positionId;
        this.listener = listener;
    }
}
