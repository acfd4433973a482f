package unnamed;

/**
 * 可要求不向其子视图分发边衬的视图。
 */
public interface InsetsIgnorable {
  /**
   * Asked before dispatching; true keeps insets from this view's children.
   */
  boolean shouldIgnoreInsets();
}
