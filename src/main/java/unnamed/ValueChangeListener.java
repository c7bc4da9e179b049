package unnamed;

/**
 * Single-method listener that receives a ChangeState. It also extends Callback2.
 */
public interface ValueChangeListener extends Callback2 {
   void onChange(ChangeState state);
}
