/*
 * On bind, observes snapshot state through a SessionCallback that fills a holder. If the view
 * model reports a connection, it closes the previously held controller, then opens and stores the
 * new one; when not connected, the controller field is left as it was.
 */
package unnamed;

public final class DisposableSession extends NodeBase implements Bindable, LayoutAware {
   public SessionViewModel viewModel;
   public PinnableItem controller;

   @Override
   public final void onBind() {
      ObjectRef holder = new ObjectRef();
      SnapshotStates.observe(this, new SessionCallback(4, holder, this));
      PinnableItem session = (PinnableItem)holder.value;
      if (this.viewModel.getState().isConnected()) {
         PinnableItem previous = this.controller;
         if (previous != null) {
            previous.close();
         }

         if (session != null) {
            session.open();
         } else {
            session = null;
         }

         this.controller = session;
      }

   }
}
