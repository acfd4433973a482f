package unnamed;

/**
 * 广告素材，展示出错时随回调给出（可能为 null）
 */
public class AdMaterial {
}
