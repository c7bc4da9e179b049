package unnamed;

/** Stand-in for Compose's Spacer(modifier): an empty layout node that only takes the room its modifier gives it. */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Layouts.box(modifier, composer, 0);
    }
}
