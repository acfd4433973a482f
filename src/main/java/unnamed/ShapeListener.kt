package unnamed

/**
 * 形状的监听器（形状只保存它）。
 */
interface ShapeListener
