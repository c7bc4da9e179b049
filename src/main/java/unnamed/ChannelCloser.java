/*
 * Closing this state sends one Unit value into the closer channel, which is the only work it does.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelCloser implements ComposeState {
   public BufferedChannel closer;
   public LayoutMeasurable2 sender;

   @Override
   public final void close() {
      this.closer.send(Unit.INSTANCE);
   }
}
