/*
 * Animatable value built from two b9 values held in the x and y fields. Path keyframes are made
 * from each one's a() result, and the value counts as static only when both return true from c().
 */
package unnamed;

import java.util.List;

public class SplitDimensionAnimatableValue implements ValueContainer {
  public final b9 xAnimatable;
  public final b9 yAnimatable;

  public SplitDimensionAnimatableValue(b9 xAnimatable, b9 yAnimatable) {
    this.xAnimatable = xAnimatable;
    this.yAnimatable = yAnimatable;
  }

  @Override public Keyframes createPathKeyframes() {
    return new PathKeyframes(this.xAnimatable.a(), this.yAnimatable.a());
  }

  /**
   * Always throws UnsupportedOperationException, so keyframes are reachable only through
   * createPathKeyframes.
   */
  @Override
  public List getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override public boolean isStatic() {
    return this.xAnimatable.c() && this.yAnimatable.c();
  }
}
