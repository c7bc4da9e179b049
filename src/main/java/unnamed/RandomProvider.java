package unnamed;

import java.util.Random;

/** Random source backed by a thread-local instance. */
public final class RandomProvider extends PlatformRandomBase {
  public final ThreadLocalFactory randomHolder = new ThreadLocalFactory(1);

  /**
   * Returns whatever randomHolder yields, cast to Random.
   */
  @Override
  public final Random getRandom() {
    return (Random) randomHolder.get();
  }
}
