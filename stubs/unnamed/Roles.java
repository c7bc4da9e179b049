package unnamed;

/** Stand-in for Compose's semantics Role value class: Role(value) is the value itself (0 Button, 1 Checkbox, 2 Switch, ...). */
public final class Roles {
    private Roles() {
    }

    public static Integer of(int value) {
        return value;
    }
}
