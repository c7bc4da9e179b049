/*
 * Plain mutable holder for a recording flag and three untyped values, with no behaviour of its
 * own.
 */
package unnamed;

public final class StateSnapshot {
   public boolean isRecording;
   public Object subEffect;
   public Object button;
   public Object snapshot;
}
