package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's SubcomposeMeasureScope: subcompose(slotId, content) composes content under the slot's key. */
public final class SubcomposeScope {
    public final Composer composer;

    public SubcomposeScope(Composer composer) {
        this.composer = composer;
    }

    public void subcompose(Object slotId, Function2 content) {
        composer.startMovableGroup(slotId.hashCode(), slotId);
        content.invoke(composer, 0);
        composer.endGroup();
    }
}
