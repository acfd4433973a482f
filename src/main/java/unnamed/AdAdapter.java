package unnamed;

/**
 * 广告网络适配器
 */
public interface AdAdapter {
}
