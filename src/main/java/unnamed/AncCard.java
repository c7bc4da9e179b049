package unnamed;

import java.lang.ref.WeakReference;

/**
 * What the module keeps for one of the MiLink host's ANC cards: its view (weakly, the host may drop
 * it), the host object it reads its state from, the ANC status it last showed and the status it
 * should show next (AncClickReplay clicks the card's button for it).
 */
public final class AncCard {
    public WeakReference viewRef = new WeakReference<>(null);
    public Object source;
    public Integer pendingState;
    public int renderedState = 1;

    /** The host build's spec of this card: its option order and whether its options are buttons. */
    public AncHostSpec spec;
}
