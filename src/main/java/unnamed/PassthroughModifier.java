/*
 * An sf1 element whose i, l and t calls go to jg.a0, gf.L and gf.W with itself as the first
 * argument, and whose p folds itself into an accumulated value. Kind changes only u, and INSTANCE
 * is the shared kind 0 object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PassthroughModifier implements sf1 {

  public final int kind;

  public static final PassthroughModifier INSTANCE = new PassthroughModifier(0);

  public PassthroughModifier(int i) {
    this.kind = i;
  }

  @Override
  public final uv i(uv context) {
    switch (this.kind) {
      case 0:
        return jg.a0(this, context);
      default:
        return jg.a0(this, context);
    }
  }

  @Override
  public final sv l(tv key) {
    switch (this.kind) {
      case 0:
        return gf.L(this, key);
      default:
        return gf.L(this, key);
    }
  }

  @Override
  public final Object p(Function2 operation, Object initial) {
    switch (this.kind) {
      case 0:
        // p applies operation once, to the initial value and this element, and returns its result
        // unchanged.
        return operation.invoke(initial, this);
      default:
        return operation.invoke(initial, this);
    }
  }

  @Override
  public final uv t(tv key) {
    switch (this.kind) {
      case 0:
        return gf.W(this, key);
      default:
        return gf.W(this, key);
    }
  }

  // Factor 0 for kind 0, 1 for every other kind.
  @Override
  public final float u() {
    switch (this.kind) {
      case 0:
        return 0.0f;
      default:
        return 1.0f;
    }
  }
}
