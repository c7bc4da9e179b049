package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A change to the saved earphone list. Kind 1 adds or updates one earphone: an entry with the
 * same address takes the new name (a missing one keeps the old) and is stamped as just
 * connected; an address not yet in the list is added at its end.
 */
public final class Mutation {
    public final int kind;
    public String address;
    public String name;

    public Mutation(int kind) {
        this.kind = kind;
    }

    public List applyTo(List earphones) {
        ArrayList result = new ArrayList(earphones.size() + 1);
        boolean found = false;
        long now = System.currentTimeMillis();
        for (Object item : earphones) {
            EarphonePref pref = (EarphonePref) item;
            if (!found && StringUtils.textEquals(pref.address, address)) {
                found = true;
                String newName = name == null || Strings.isBlank(name) ? pref.name : name;
                // Mask 1020 keeps the image paths and cloud ids and takes the new name and time.
                result.add(EarphonePref.copy(pref, newName, null, null, null, null, null, null, null, null, now, 1020));
            } else {
                result.add(pref);
            }
        }
        if (!found) {
            result.add(new EarphonePref(address, name));
        }
        return result;
    }
}
