package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the UI kit's selectable card body (PodsUtils.DeviceCard): a row on the container
 * colour, sized and clipped (k), that a tap selects (j), holding the content (l, a RowScope lambda)
 * inside the padding (f).
 */
public final class wk implements Function2 {
    public Modifier d;
    public long e;
    public float f;
    public Object g;
    public Object h;
    public boolean i;
    public Function0 j;
    public Modifier k;
    public ComposableLambda l;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = BatteryPanel.background(d.then(k), e, null);
        modifier = BatteryPanel.selectable(modifier, i, g, null, h, j, 0);
        modifier = ModifierPaddingKt.padding(modifier, f);
        Alignment2 policy = Alignment2.rowPolicy(Arrangement.Start, new VerticalBias(0f), composer, 0);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.factory);
        } else {
            composer.useNode();
        }
        ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, policy);
        ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, ModifierMaterializer.materialize(composer, modifier));
        l.invoke(RowArea.instance, composer, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
