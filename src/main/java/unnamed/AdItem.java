package unnamed;

/**
 * 列表中的一条广告；调用方不取其成员
 */
public class AdItem {
}
