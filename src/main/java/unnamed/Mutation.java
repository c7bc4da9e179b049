package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * A change to the saved earphone list. Kind 1 adds or updates one earphone: an entry with the
 * same address takes the new name (a missing one keeps the old) and is stamped as just
 * connected; an address not yet in the list is added at its end. Kind 14 sets an earphone's own
 * pictures: the sides in features lose their path, then images (side to path) are set, and the
 * entry moves to the front.
 */
public final class Mutation implements Function1 {
    public final int kind;
    public String address;
    public String name;
    public Set features;
    public Map images;

    public Mutation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object earphones) {
        return applyTo((List) earphones);
    }

    public List applyTo(List earphones) {
        if (kind == 14) {
            return setImages(earphones);
        }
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

    // As the first-commit list updater for picked images does (PodsCallbackLambda case 14, not yet
    // in the build): the first entry of the address is the base, every entry of it is replaced.
    private List setImages(List earphones) {
        EarphonePref base = null;
        for (Object item : earphones) {
            if (StringUtils.sameAddress(((EarphonePref) item).address, address)) {
                base = (EarphonePref) item;
                break;
            }
        }
        if (base == null) {
            base = new EarphonePref(address, name);
        }
        // Clearing comes first, so a side both cleared and set ends with its new path.
        for (Object side : features) {
            base = EarphonePrefs.withSide(base, (Side) side, null);
        }
        for (Object entry : images.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            base = EarphonePrefs.withSide(base, (Side) e.getKey(), (String) e.getValue());
        }
        String newName = Strings.isBlank(name) ? base.name : name;
        ArrayList result = new ArrayList(earphones.size() + 1);
        result.add(EarphonePref.copy(base, newName, null, null, null, null, null, null, null, null, System.currentTimeMillis(), 1021));
        for (Object item : earphones) {
            if (!StringUtils.sameAddress(((EarphonePref) item).address, address)) {
                result.add(item);
            }
        }
        return result;
    }
}
