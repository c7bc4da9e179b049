package com.miui.circulateplus.world.headset;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import io.github.libxposed.api.HookCall;

/**
 * Stand-in for the MiLink control-centre card's ANC card of the legacy host build (named in
 * AudioEffectRegistry): a view whose redraw B lays out one button per noise control option, under
 * the option labels the module reads (AudioEffectRegistry.parseAncLabel). Its constructor and B
 * run the hooks.
 */
public class j extends LinearLayout {
    private static final String[] OPTIONS = {"Off", "Noise cancellation"};

    public j(Context context) {
        super(context);
        try {
            HookCall.run(j.class.getDeclaredConstructor(Context.class), this, new Object[] {context}, () -> null);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public void B() {
        try {
            HookCall.run(j.class.getDeclaredMethod("B"), this, new Object[0], () -> {
                removeAllViews();
                for (String label : OPTIONS) {
                    Button option = new Button(getContext());
                    option.setText(label);
                    addView(option);
                }
                return null;
            });
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
