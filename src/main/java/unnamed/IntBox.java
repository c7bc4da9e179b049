/*
 * Pairs a fixed integer id with a Payload that can be attached after construction.
 */
package unnamed;

public final class IntBox implements Holder {
  public final int id;
  public Payload payload;

  public IntBox(int id) {
    this.id = id;
  }
}
