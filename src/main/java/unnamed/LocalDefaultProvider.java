/*
 * Supplies a default value chosen by kind each time invoke runs. Kinds 0 through 13 give fixed
 * defaults or null, read through FallbackValues, IntPair and the local holder classes. Kinds 3, 4
 * and 7 throw IllegalStateException instead of returning, so a read with no provider fails with a
 * message that names the missing local. Kinds 9 and above, and any value outside 0 to 28, go
 * through the AncState singleton. Among these, kinds 14 and 16 call AncState.refresh before they
 * produce a result. Kind 14 is the only computed value.
 */
package unnamed;

import java.util.ArrayList;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.PodParams;

public final class LocalDefaultProvider implements Action {
    public final int kind;

    public LocalDefaultProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        int i2 = 0;
        // Any kind outside 0 to 28, negative values included, falls to the default branch. That
        // branch returns AncState.emptyValue().
        switch (i) {
            case 0:
                return FallbackValues.DEFAULT;
            case 1:
                return new IntPair(0, 0);
            case 2:
                {
                    DynamicLocal local = OptionalLocals.LOCAL;
                    // Kinds 2 and 5 return null as the default.
                    return null;
                }
            case 3:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay that is not in a OverlayScene.");
            case 5:
                {
                    DynamicLocal local = NullLocals.LOCAL;
                    return null;
                }
            case 6:
                {
                    StaticLocal local = PolicyLocals.LOCAL;
                    // This kind returns MutationPolicy.DEFAULT_VALUE and not the null or constant
                    // used by the nearby kinds.
                    return MutationPolicy.DEFAULT_VALUE;
                }
            case 7:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 8:
                {
                    StaticLocal local = FlagLocals.LOCAL;
                    return Boolean.TRUE;
                }
            case 9:
                AncState.INSTANCE.getClass();
                return AncState.initialValue();
            case 10:
                AncState.INSTANCE.getClass();
                return AncState.emptyValue();
            case 11:
                AncState.INSTANCE.getClass();
                return StateDefaults.create();
            case 12:
                AncState.INSTANCE.getClass();
                return AncState.fallbackValue();
            case 13:
                AncState.INSTANCE.getClass();
                return AncState.emptyValue();
            case 14:
                {
                    AncState.INSTANCE.getClass();
                    // The refresh runs before the pods are read, so the levels below come from the
                    // refreshed state.
                    AncState.refresh();
                    // Highest battery level among the connected pods, each clamped to 0..100.
                    ArrayList list = BluetoothUtils2.listOf(new PodParams[]{AncState.pods.getLeft(), AncState.pods.getRight()});
                    // Only pods whose isConnected is true are kept. A disconnected pod's battery
                    // never affects the result.
                    ArrayList list1 = new ArrayList<>();
                    int size = list.size();
                    int i1 = 0;
                    while (i1 < size) {
                        Object o = list.get(i1);
                        i1++;
                        if (((PodParams) o).isConnected()) {
                            list1.add(o);
                        }
                    }
                    // Each kept level is clamped before the maximum is taken. Example: a connected
                    // left pod at 120 and a disconnected right pod at 40 give [100], so the result
                    // is 100.
                    ArrayList list2 = new ArrayList<>(IterableUtils.sizeOrDefault(list1, 10));
                    int size1 = list1.size();
                    int i3 = 0;
                    while (i3 < size1) {
                        Object o = list1.get(i3);
                        i3++;
                        list2.add(Integer.valueOf(MathUtils.clamp(((PodParams) o).getBattery(), 0, 100)));
                    }
                    Integer integer = (Integer) CollectionUtils.maxOrNull(list2);
                    // If no pod is connected the list is empty and maxOrNull returns null, so the
                    // result falls back to 0.
                    return integer != null ? integer.intValue() : i2;
                }
            case 15:
                AncState.INSTANCE.getClass();
                return AncState.initialValue();
            case 16:
                AncState.INSTANCE.getClass();
                // The refresh is the only effect of this kind. The returned value is always 1.
                AncState.refresh();
                return 1;
            case 17:
                AncState.INSTANCE.getClass();
                return StateDefaults.create();
            case 18:
                AncState.INSTANCE.getClass();
                return StateDefaults.create();
            case 19:
                {
                    AncState state = AncState.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 20:
                AncState.INSTANCE.getClass();
                return StateDefaults.create();
            case 21:
                AncState.INSTANCE.getClass();
                return AncState.emptyValue();
            case 22:
                {
                    AncState state = AncState.INSTANCE;
                    return 1;
                }
            case 23:
                {
                    AncState state = AncState.INSTANCE;
                    return Boolean.FALSE;
                }
            case 24:
                AncState.INSTANCE.getClass();
                return StateDefaults.create();
            case 25:
                AncState.INSTANCE.getClass();
                return AncState.fallbackValue();
            case 26:
                {
                    AncState state = AncState.INSTANCE;
                    return 0;
                }
            case 27:
                {
                    AncState state = AncState.INSTANCE;
                    // This kind's default is the string "0,0", and not a number.
                    return "0,0";
                }
            case 28:
                {
                    AncState state = AncState.INSTANCE;
                    return Boolean.TRUE;
                }
            default:
                AncState.INSTANCE.getClass();
                return AncState.emptyValue();
        }
    }
}
