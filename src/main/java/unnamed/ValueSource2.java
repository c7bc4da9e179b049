package unnamed;

public interface ValueSource2 extends Callback2
{
    /**
     * Adds this single getter to Callback2.
     */
    Object get();
}
