/*
 * Turns one of three kinds of saved state into an Android Bundle, and the kind is fixed when the
 * object is built. Kind 0 copies an activity result registry's request codes, keys, launched keys
 * and pending results under fixed keys. Kind 1 stores each list from a MapProvider's map as a
 * parcelable array list. Any other kind first writes the current value of every flow and the saved
 * state of every provider into the holder, then passes all holder values as key/value pairs to
 * yf.n.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSaver implements BundleProvider {
    /**
     * Chosen at construction; payload must then match it: a CallbackRegistry for 0, a MapProvider
     * for 1, and a StateHandle.Core for any other value, or the cast in toBundle throws
     * ClassCastException.
     */
    public final int kind;
    public Object payload;

    public BundleSaver(int i) {
        this.kind = i;
    }

    @Override // unnamed.BundleProvider
    public final Bundle toBundle() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                CallbackRegistry registryState = (CallbackRegistry) obj;
                Bundle bundle = new Bundle();
                // The payload is the activity's result registry itself.
                // Codes and keys are paired by position. Both lists come from the same map without
                // changing it in between, so their orders match.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registryState.keyToSlot.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(registryState.keyToSlot.keySet()));
                // The registry's active keys are copied into a new list, and its retired results
                // into a new Bundle, so later changes to the registry do not show up in the saved
                // bundle.
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registryState.active));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registryState.retired));
                return bundle;
            case 1:
                Map values = ((MapProvider) obj).e();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so any other List is copied into
                    // one; a list that already is an ArrayList is stored as it is.
                    if (!(list instanceof ArrayList)) {
                        list = new ArrayList(list);
                    }
                    bundle2.putParcelableArrayList(str, (ArrayList) list);
                }
                return bundle2;
            default:
                StateHandle.Core holder = (StateHandle.Core) obj;
                Map map = (LinkedHashMap) holder.flows;
                Map map2 = EmptyMap.INSTANCE;
                int size = map.size();
                // The loop runs over a snapshot of flows, not the live map: no entries gives
                // EmptyMap, one entry gives a singleton map, and two or more give a LinkedHashMap
                // copy that keeps insertion order.
                Map map3 = size != 0 ? size != 1 ? new LinkedHashMap(map) : Collections.singletonMap(((Map.Entry) map.entrySet().iterator().next()).getKey(), ((Map.Entry) map.entrySet().iterator().next()).getValue()) : map2;
                for (Map.Entry entry2 : (Set<Map.Entry>) map3.entrySet()) {
                    String str2 = (String) entry2.getKey();
                    // Writes each flow's current value into the holder under the flow's key;
                    // holder.set takes the value first and the key second.
                    holder.set(((State) entry2.getValue()).getValue(), str2);
                }
                Map map4 = (LinkedHashMap) holder.providers;
                int size2 = map4.size();
                if (size2 != 0) {
                    // map2 stays EmptyMap when there are no providers, so the loop below does
                    // nothing.
                    map2 = size2 != 1 ? new LinkedHashMap(map4) : Collections.singletonMap(((Map.Entry) map4.entrySet().iterator().next()).getKey(), ((Map.Entry) map4.entrySet().iterator().next()).getValue());
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) map2.entrySet()) {
                    String str3 = (String) entry3.getKey();
                    // Runs after the flow loop, so for a key found in both maps the provider's
                    // saved state is the value set last.
                    holder.set(((StateProvider) entry3.getValue()).saveState(), str3);
                }
                Map map5 = (LinkedHashMap) holder.values;
                // Holder values become key/value pairs in the map's iteration order; an empty map
                // leaves a zero-length array.
                Pair[] pairArr = new Pair[0];
                if (!map5.isEmpty()) {
                    ArrayList arrayList = new ArrayList(map5.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) map5.entrySet()) {
                        arrayList.add(new Pair((String) entry4.getKey(), entry4.getValue()));
                    }
                    pairArr = (Pair[]) arrayList.toArray(new Pair[0]);
                }
                return yf.n(Arrays.copyOf(pairArr, pairArr.length));
        }
    }
}
