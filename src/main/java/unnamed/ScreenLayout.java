package unnamed;

/** The setup screen's shape: wider than tall, and too small for the roomy layout. */
public final class ScreenLayout {
    public boolean landscape;
    public boolean compact;
}
