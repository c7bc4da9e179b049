package unnamed;

/**
 * Adds no members to Callback2 and only gives it a second name.
 */
public interface ValueSource extends Callback2
 {
}
