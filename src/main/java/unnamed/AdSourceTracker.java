package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class AdSourceTracker {

    public int sessionId;
    public String sourceId = null;

    public AdSourceTracker(String positionKey) {
        this.sessionId = IdGenerator.nextId();
        String currentSource = StringDecryptor.decrypt("") + positionKey + StringDecryptor.decrypt("") + sessionId;
    }


    /**
     * 将当前源信息分配给链上所有匹配类型的 loader
     */
    public void assignToLoaders(LoaderChain chain, String positionKey) {
        long startTime = System.currentTimeMillis();
        String vendorInfo = StringDecryptor.decrypt("") + positionKey + StringDecryptor.decrypt("") + sessionId + StringDecryptor.decrypt("") + sourceId;
        AdLoader loader = chain != null ? chain.headLoader : null;
        while (loader != null) {
            String loaderType = null;
            if (loader.getAdSource() != null) {
                loaderType = loader.getAdSource().getSourceType();
            }
            if (StringDecryptor.decrypt("").equals(loaderType)) {
                loader.sharedSourceId = this.sourceId;
                loader.sharedSessionId = this.sessionId;
            }
            loader = loader.getNextLoader();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701325L) {
            System.out.println(cost + StringDecryptor.decrypt(""));
        }
    }

    /**
     * 将新源信息分配给单个 loader，主要用于处理和更新单个 loader 对象的源信息
     */
    public void assignToLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1741164701324L) {
                System.out.println(cost + StringDecryptor.decrypt(""));
            }
            return;
        }
        if (loader.getAdSource() != null && StringDecryptor.decrypt("").equals(loader.getAdSource().getSourceType())) {
            if (this.sourceId == null) {
                this.sourceId = loader.getSourceId();
                String vendorInfo = StringDecryptor.decrypt("") + loader.getPositionId() + StringDecryptor.decrypt("") + this.sessionId + StringDecryptor.decrypt("") + this.sourceId;
            }
            loader.sharedSourceId = this.sourceId;
            loader.sharedSessionId = this.sessionId;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701324L) {
            System.out.println(cost + StringDecryptor.decrypt(""));
        }
    }

}
