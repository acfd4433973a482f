package unnamed;

import android.util.Log;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告加载器基类，负责处理广告位的加载流程
 * 将加载逻辑委托给分发器和状态处理器
 */
public abstract class AbstractAdLoader extends BaseAdLoader2 {

    public LoaderDispatcher loadDispatcher;

    public String positionKey;

    public List<SourceLoader> sourceList;

    /**
     * 广告加载状态处理器
     */
    public final LoadStateHandler stateHandler;

    /**
     * 构造函数，初始化状态处理器
     *
     * @param context 广告请求上下文
     * @param mConfig 广告位配置
     */
    public AbstractAdLoader(AdRequestContext context,
                            PositionConfigBean mConfig) {
        super(context);
        delegatesToHandler = true;
        loadDispatcher = new LoaderDispatcher(context);

        stateHandler = new DefaultLoadStateHandler(this);
    }

    /**
     * 接收分发器返回的列表后调用，保存列表并开始加载
     */
    private void handleLoadedList(List loadedList) {
        long startTime = System.currentTimeMillis();
        this.sourceList = loadedList;

        // 初始化各个加载组件
        stateHandler.setSources(loadedList);

        // 开始加载
        prepareLoad();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701295L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
    }

    /**
     * 交由状态处理器处理
     */
    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        stateHandler.onLoadStart();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701294L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
    }

    /**
     * 选择加载器时的回调
     *
     * @param selectedLoader 被选中的加载器
     */
    @Override
    public void onLoaderSelected(AdLoader selectedLoader) {
        long startTime = System.currentTimeMillis();
        stateHandler.beforeLoaderResult(selectedLoader, false);

        // 调用父类方法处理
        super.onLoaderSelected(selectedLoader);

        stateHandler.afterLoaderResult(selectedLoader, false);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701294L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
    }

    /**
     * 在调试开启时构建所有加载器的状态信息
     */
    @Override
    public void reportLoaders() {
        long startTime = System.currentTimeMillis();
        if (isEnabled()) {

            getLogTag();
            // 构建加载器链状态报告
            StringBuilder chainStatus = new StringBuilder(positionId +
                    StringDecryptor.decrypt(""));
            AdLoader loader = headLoader;
            while (loader != null) {
                String status = stateHandler.getStatus(loader);
                getLogTag();

                chainStatus.append(positionId +
                        StringDecryptor.decrypt(""))
                        .append(loader.getSourceId()).append(StringDecryptor.decrypt(""))
                        .append(loader.priority).append(StringDecryptor.decrypt(""))
                        .append(status);

                loader = loader.getNextLoader();
            }

            // 添加当前加载器状态
            if (currentLoader != null) {
                getLogTag();

                chainStatus.append(positionId + StringDecryptor.decrypt(""))
                        .append(currentLoader.getSourceId()).append(StringDecryptor.decrypt(""))
                        .append(currentLoader.priority).append(StringDecryptor.decrypt("")
                        ).append(currentLoader.getLoadState()).append(StringDecryptor.decrypt(""));
            }


            getLogTag();
            chainStatus.append(positionId + StringDecryptor.decrypt(""));
            Log.d(getLogTag(), chainStatus.toString());

        }
        super.reportLoaders();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701295L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
    }

    /**
     * 开始加载流程
     * 包含预检查、数据加载和组件初始化
     */
    @Override
    public void startLoad() {
        long startTime = System.currentTimeMillis();
        String positionInfo = positionId + StringDecryptor.decrypt("") + positionKey + StringDecryptor.decrypt("");

        // 清除之前的状态
        dispatchReset();

        // 检查是否有正在进行的加载操作
        if (hasPendingLoad()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1741164701295L) {
                System.out.println((cost + StringDecryptor.decrypt("")));
            }
            return;
        }

        if (shouldSkipLoad()) {
            String skipInfo = positionKey + StringDecryptor.decrypt("");
            finishLoading();
            notifyLoadFailed();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1741164701295L) {
                System.out.println((cost + StringDecryptor.decrypt("")));
            }
            return;
        }
        // 注册广告列表回调
        loadDispatcher.requestSources(this::handleLoadedList);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701295L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
    }

    /**
     * 判断广告位是否已枯竭
     * 综合考虑广告位状态和加载器列表状态
     *
     * @return 是否已枯竭
     */
    @Override
    public boolean isExhausted() {
        long startTime = System.currentTimeMillis();
        boolean result = super.isExhausted() || sourceList == null ||
                sourceList.size() == 0;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701294L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
        return result;
    }

    /**
     * 停止加载器
     */
    @Override
    public void onStop() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701294L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
    }

    /**
     * 判断加载器是否准备好
     *
     * @param loader 要检查的加载器
     * @return 是否准备好
     */
    @Override
    public boolean isLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean result = stateHandler.isReady(loader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701294L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
        return result;
    }

    /**
     * 结束加载
     */
    public void finishLoading() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701295L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
    }

    /**
     * 是否开启调试
     *
     * @return 是否启用
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = DebugConfig.isDebug();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701294L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
        return result;
    }

    /**
     * @param isVisible 是否可见
     */
    @Override
    public void onVisibilityChanged(boolean isVisible) {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701294L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
    }

    /**
     * 准备加载过程
     */
    public void prepareLoad() {
        long startTime = System.currentTimeMillis();
        if (isLoading) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1741164701295L) {
                System.out.println((cost + StringDecryptor.decrypt("")));
            }
            return;
        }

        // 清空错误历史
        errorHistory.clear();


        // 检查广告位是否已枯竭
        if (isExhausted()) {
            String exhaustedInfo = positionId + StringDecryptor.decrypt("");
            notifyLoadFailed();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1741164701295L) {
                System.out.println((cost + StringDecryptor.decrypt("")));
            }
            return;
        }

        loadTrace.append(positionKey).append(StringDecryptor.decrypt(""));

        // 加载就绪广告
        stateHandler.loadReadyAds();

        // 更新调试状态
        debugInfo.loaderHead = headLoader;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701295L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
    }

    /**
     * 重置并重新初始化状态处理器和分发器
     */
    public void dispatchReset() {
        long startTime = System.currentTimeMillis();
        currentLoader = null;
        stateHandler.reset();
        stateHandler.init(requestParams, positionId, getLogTag());
        loadDispatcher.init(getLogTag(), positionId);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701295L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
    }

    /**
     * 判断是否应该用新加载器替换旧加载器
     *
     * @param current 当前加载器
     * @param newer   新加载器
     * @return 是否应该替换
     */
    @Override
    public boolean shouldReplace(AdLoader current, AdLoader newer) {
        long startTime = System.currentTimeMillis();
        boolean result = stateHandler.shouldReplace(current, newer);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701294L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
        return result;
    }

    /**
     * 判断读取是否等待中
     *
     * @return 是否等待中
     */
    public boolean hasPendingLoad() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701295L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
        return false;
    }

    /**
     * 销毁加载器
     * 清理所有资源
     */
    @Override
    public void onDestroy() {
        long startTime = System.currentTimeMillis();
        super.onDestroy();
        stateHandler.destroy();
        sourceList = null;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701295L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
    }

    public abstract String getLogTag();

    /**
     * 加载完成回调
     *
     * @param completedLoader 已完成的加载器
     */
    @Override
    public void onLoaderComplete(AdLoader completedLoader) {
        long startTime = System.currentTimeMillis();
        stateHandler.beforeLoaderResult(completedLoader, true);

        // 调用父类处理
        super.onLoaderComplete(completedLoader);

        stateHandler.afterLoaderResult(completedLoader, true);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701294L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
    }

    /**
     * 为 true 时不发起请求，直接结束加载
     *
     * @return 是否直接结束
     */
    public abstract boolean shouldSkipLoad();

    /**
     * 是否应该跳过当前加载器
     *
     * @param loader 要检查的加载器
     * @return 是否跳过
     */
    @Override
    public boolean shouldSkipLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean result = super.shouldSkipLoader(loader) ||
                loader.isDisabled();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1741164701294L) {
            System.out.println((cost + StringDecryptor.decrypt("")));
        }
        return result;
    }

    /**
     * 判断广告是否可显示
     *
     * @return 是否可显示
     */
    public abstract boolean canShowAd();
}
