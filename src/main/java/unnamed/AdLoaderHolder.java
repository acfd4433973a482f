package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class AdLoaderHolder {
    public AdLoader primaryLoader;
    public AdLoader secondaryLoader;
}
