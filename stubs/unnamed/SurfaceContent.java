package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the UI kit's Surface body: a box of the given colour and shape holding content (nothing is drawn). */
public final class SurfaceContent implements Function2 {
    public Modifier modifier;
    public Shape shape;
    public long color;
    public float elevation;
    public Function2 content;

    @Override
    public Object invoke(Object composer, Object changed) {
        Modifier background = BatteryPanel.background(modifier != null ? modifier : ModifierCompanion.INSTANCE, color, shape);
        Layouts.box(background, (Composer) composer, 0);
        content.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
