package unnamed;

import java.util.List;

/** A custom equalizer profile stored on the earbuds: id 100..102, name and ten band values. */
public final class Profile {
    public final int id;
    public final String name;
    public final List values;

    public Profile(int id, String name, List values) {
        this.id = id;
        this.name = name;
        this.values = values;
    }
}
