/*
 * Density where both density and font scale are 1.0 for every kind.
 */
package unnamed;

public final class ScaleProvider implements Density {
    public final int kind;

    public ScaleProvider(int i) {
        this.kind = i;
    }

    @Override // unnamed.Density
    public final float getDensity() {
        // Both branches return 1.0, so kind does not change the value.
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override // unnamed.Density
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }
}
