/*
 * Renders one of nine composable sections, chosen by the fixed kind given to the constructor. Each
 * call to invoke reads title and modifier, treats its second and third arguments as a UiComposer
 * and an Integer of change flags, and then either emits its content or skips the group. Kinds 1,
 * 7, 8 and every kind outside 0 to 8 build a padded layoutContainer around a nested ContentLambda3
 * of kind 5, 2, 4 or 3, passing on the same title and device. So one instance can drive a second
 * one that does the actual panel work. Kinds 0, 2 to 6 call the BluetoothUtils, panel or image
 * helpers directly.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ContentLambda3 implements Callback3 {
    /**
     * invoke reads title and modifier when it runs, so a caller must set both after construction
     * and before the first invoke; the wrapper cases do this for the nested instances they create.
     */
    public String title;
    public DeviceModel modifier;
    /**
     * Selects the case run by invoke; only 0 to 8 have their own case, and any other value,
     * including negatives, runs the default case.
     */
    public final int kind;

    public ContentLambda3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changed) {
        int kind = this.kind;
        // base is the bare starting modifier that the padding and alpha wrappers below are built
        // on; each executing call builds a fresh chain from it.
        BaseModifier base = BaseModifier.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0: {
                DeviceModel device = this.modifier;
                String str = this.title;
                UiComposer composer = (UiComposer) composerValue;
                int flags = (Integer) changed;
                // Every case uses this same gate: the low bit of flags is passed on, and the
                // second argument is false only when bits 0 and 4 equal exactly 16. For example,
                // changed=16 gives (0, false), changed=17 gives (1, true) and changed=0 gives (0,
                // true).
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    BluetoothUtils.showSetting(device, str, Paddings.padding(base, 12.0f, 12.0f), composer, 384);
                } else {
                    // When the gate refuses, nothing is emitted and the composer moves past the
                    // rest of this group.
                    composer.skipToGroupEnd();
                }
                // Every case returns the same UnitResult singleton, whichever branch ran.
                return unit;
            }
            case 1: {
                String str2 = this.title;
                DeviceModel device2 = this.modifier;
                UiComposer composer = (UiComposer) composerValue;
                int flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    UiModifier padded = Paddings.padding(base, 12.0f, 12.0f);
                    // Case 1 wraps a kind-5 section, which calls BluetoothUtils.showInfo with the
                    // same title and device.
                    ContentLambda3 generalTabSection = new ContentLambda3(5);
                    generalTabSection.title = str2;
                    generalTabSection.modifier = device2;
                    // The fence keeps the writes to the nested instance's fields ahead of the
                    // store that passes it to rememberLambda, so the fields are set before it can
                    // be invoked.
                    VarHandle.storeStoreFence();
                    // Each wrapper case uses its own constant key with rememberLambda together
                    // with the newly built section; the padded container is what receives the
                    // remembered lambda.
                    ComposeUtils.layoutContainer(padded, null, ComposableLambdas.rememberLambda(-702593584, generalTabSection, composer), composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String str3 = this.title;
                DeviceModel device3 = this.modifier;
                UiComposer composer = (UiComposer) composerValue;
                int flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    InfoPanel.show(str3, device3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String str4 = this.title;
                DeviceModel device4 = this.modifier;
                UiComposer composer = (UiComposer) composerValue;
                int flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    StatusPanel.show(str4, device4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                String str5 = this.title;
                DeviceModel device5 = this.modifier;
                UiComposer composer = (UiComposer) composerValue;
                int flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    DetailsPanel.show(str5, device5, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String str6 = this.title;
                DeviceModel device6 = this.modifier;
                UiComposer composer = (UiComposer) composerValue;
                int flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    BluetoothUtils.showInfo(str6, device6, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String str7 = this.title;
                DeviceModel device7 = this.modifier;
                UiComposer composer = (UiComposer) composerValue;
                int flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Case 6 draws the device painter for title and device with the fixed
                    // description "Earphones", at 0.7 alpha, padded 16 on one side, and centred.
                    ComposeUtils.image(DeviceImages.painterFor(str7, device7, composer, 0), "Earphones", Paddings.paddingOf(WeightModifiers.withAlpha(base, 0.7f), 0.0f, 16.0f, 1), null, Alignments.Center, 0.0f, null, composer, 25016, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String str8 = this.title;
                DeviceModel device8 = this.modifier;
                UiComposer composer = (UiComposer) composerValue;
                int flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    UiModifier padded = Paddings.padding(base, 12.0f, 12.0f);
                    // Case 7 wraps a kind-2 section, which shows InfoPanel.
                    ContentLambda3 generalTabSection5 = new ContentLambda3(2);
                    generalTabSection5.title = str8;
                    generalTabSection5.modifier = device8;
                    VarHandle.storeStoreFence();
                    ComposeUtils.layoutContainer(padded, null, ComposableLambdas.rememberLambda(-1771156183, generalTabSection5, composer), composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                String str9 = this.title;
                DeviceModel device9 = this.modifier;
                UiComposer composer = (UiComposer) composerValue;
                int flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    UiModifier padded = Paddings.padding(base, 12.0f, 12.0f);
                    // Case 8 wraps a kind-4 section, which shows DetailsPanel.
                    ContentLambda3 generalTabSection6 = new ContentLambda3(4);
                    generalTabSection6.title = str9;
                    generalTabSection6.modifier = device9;
                    VarHandle.storeStoreFence();
                    ComposeUtils.layoutContainer(padded, null, ComposableLambdas.rememberLambda(-54126265, generalTabSection6, composer), composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String str10 = this.title;
                DeviceModel device10 = this.modifier;
                UiComposer composer = (UiComposer) composerValue;
                int flags = (Integer) changed;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    UiModifier padded = Paddings.padding(base, 12.0f, 12.0f);
                    // The default case wraps a kind-3 section, which shows StatusPanel.
                    ContentLambda3 generalTabSection7 = new ContentLambda3(3);
                    generalTabSection7.title = str10;
                    generalTabSection7.modifier = device10;
                    VarHandle.storeStoreFence();
                    ComposeUtils.layoutContainer(padded, null, ComposableLambdas.rememberLambda(-1433911578, generalTabSection7, composer), composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
