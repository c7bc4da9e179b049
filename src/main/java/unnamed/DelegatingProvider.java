/*
 * Exposes a pair by reading both halves from the delegate's snapshot.
 */
package unnamed;

public final class DelegatingProvider implements PairMatcher {
   public ContentState delegate;
   public SettingsHolder settings;
   public MutableState holder;
   public SourceRef source;

   /**
    * Each call takes its own snapshot, so first and second may come from different snapshots.
    */
   @Override
   public final Object first() {
      return this.delegate.snapshot().first();
   }

   @Override
   public final Object second() {
      return this.delegate.snapshot().second();
   }
}
