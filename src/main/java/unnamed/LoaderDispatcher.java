package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * 交给广告位加载器其请求的广告源
 */
public class LoaderDispatcher {

    public final AdRequestContext context;
    public String logTag;
    public Object positionId;

    public LoaderDispatcher(AdRequestContext context) {
        this.context = context;
    }

    public void init(String logTag, Object positionId) {
        this.logTag = logTag;
        this.positionId = positionId;
    }

    public void requestSources(Consumer<List<SourceLoader>> callback) {
        // Runs the callback synchronously with a copy, so changing that list leaves
        // context.sources untouched.
        callback.accept(new ArrayList<>(context.sources));
    }
}
