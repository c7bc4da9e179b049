package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * A change to the saved earphone list: kind 14 sets an earphone's own pictures: the sides in
 * features lose their path, then images (side to path) are set, and the entry moves to the front.
 * It is the first commit's PodsCallbackLambda case 14 (captured1-4 = address, name, features,
 * images), which PodImageSaver created; PodsCallbackLambda is not in the build yet.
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
        return setImages((List) earphones);
    }

    // The first entry of the address is the base, every entry of it is replaced.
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
