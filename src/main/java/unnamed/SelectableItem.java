/*
 * Counts as active only while items contains this exact instance; equals is not overridden, so the
 * check is by identity.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectableItem implements ActiveCheck {
  public ArrayList items;
  public int index;

  public Anchor startAnchor;
  public Anchor endAnchor;
  public Float startValue;
  public Float endValue;

  @Override
  public final boolean isActive() {
    return items.contains(this);
  }
}
