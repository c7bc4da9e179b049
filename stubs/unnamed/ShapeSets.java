package unnamed;

/** Stand-in for Compose's TextAlign value class: TextAlign(value) is the value itself (1 Left, 2 Right, 3 Center, 5 Start, 6 End). */
public final class ShapeSets {
    private ShapeSets() {
    }

    public static Integer align(int value) {
        return value;
    }
}
