/*
 * Dismiss action whose behaviour is picked by mode. The six-argument constructor fixes mode 1 and
 * fills every field; the no-argument one fixes mode 0 and leaves the fields for the caller to
 * assign before invoke. The fields are shared between modes under different types, so each branch
 * casts them to what it expects.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DialogDismissAction implements Function0 {

    // Mode 0: when skipPrompt is set, hides the dialog; otherwise marks the other
    // state as active and hands the selected sound effect to the stored handler.
    //
    // Mode 1: dismiss callback of the update dialog. Records the current time unless
    // skipPrompt is set, clears the stored preferences and resets both state holders.
    public final int mode;
    /**
     * Holds the release info in mode 1 but a Function2 handler in mode 0; prefsTimestamp and
     * prefsHolder are likewise reused for a sound effect and a Context.
     */
    public Object updateInfo;
    public boolean skipPrompt;
    public Object prefsTimestamp;
    public Object prefsHolder;
    public MutableState showDialog;
    public MutableState dismissed;

    public DialogDismissAction(GitHubRelease updateInfo, boolean skipPrompt, AppSettings prefsTimestamp, UpdateCache prefsHolder, MutableState showDialog, MutableState dismissed) {
        this.mode = 1;
        this.updateInfo = updateInfo;
        this.skipPrompt = skipPrompt;
        this.prefsTimestamp = prefsTimestamp;
        this.prefsHolder = prefsHolder;
        this.showDialog = showDialog;
        this.dismissed = dismissed;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Function2 handler = (Function2) this.updateInfo;
                SoundEffect soundEffect = (SoundEffect) this.prefsTimestamp;
                MutableState mutableState = this.showDialog;
                MutableState mutableState2 = this.dismissed;
                Context context = (Context) this.prefsHolder;
                if (this.skipPrompt) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    mutableState2.setValue(Boolean.TRUE);
                    // The failure handler gets the context and both states: the state just set to
                    // true becomes stateA, the other stateB.
                    ToggleFailureHandler holder = new ToggleFailureHandler(0);
                    holder.context = context;
                    holder.stateA = mutableState2;
                    holder.stateB = mutableState;
                    handler.invoke(soundEffect, holder);
                }
                return unit;
            default:
                GitHubRelease updateInfo = (GitHubRelease) this.updateInfo;
                boolean skipPrompt = this.skipPrompt;
                AppSettings prefsTimestamp = (AppSettings) this.prefsTimestamp;
                UpdateCache prefsHolder = (UpdateCache) this.prefsHolder;
                MutableState mutableState3 = this.showDialog;
                MutableState mutableState4 = this.dismissed;
                // The log line carries the release tag, or null when no release info was given.
                Log.i("HuaweiPods-Update", "Update dialog dismissed: " + (updateInfo != null ? updateInfo.tag : null));
                if (!skipPrompt) {
                    prefsTimestamp.record(System.currentTimeMillis());
                }
                // commit writes synchronously and clears every key in that preferences file before
                // the states are reset.
                prefsHolder.prefs.edit().clear().commit();
                // Both states are set to null, not to a boolean.
                mutableState3.setValue(null);
                mutableState4.setValue(null);
                return unit;
        }
    }

    public DialogDismissAction() {
        this.mode = 0;
    }
}
