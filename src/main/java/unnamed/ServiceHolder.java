/*
 * Mutable holder that pairs a service object with a listener and has a static companion.
 */
package unnamed;

public final class ServiceHolder {
    public static final ServiceHolderCompanion Companion = new ServiceHolderCompanion();
    public TextInfo service;
    public ProgressInfo listener;
}
