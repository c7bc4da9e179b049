/*
 * Function1 over a Boolean whose kind-0 branch and every other kind run identical steps. The
 * preference write goes through apply(), which commits asynchronously, and callback receives the
 * same Boolean whether or not anything was written. All four fields must be set before invoke, and
 * a null argument throws on unboxing.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Stores the value under the key when the result is true, then forwards the result.
public final class PreferenceSaveCallback implements Function1 {

    public String prefKey;
    public boolean prefValue;
    public Function1 callback;
    public SharedPreferences prefs;
    public final int kind;

    public PreferenceSaveCallback(int kind) {
        this.kind = kind;
    }

	@Override public final Object invoke(Object obj) {
		switch (kind) {
			case 0:
				SharedPreferences sharedPreferences = prefs;
				String str = prefKey;
				boolean z = prefValue;
				Function1 next = callback;
				Boolean bool = (Boolean) obj;
				if (bool.booleanValue()) {
					sharedPreferences.edit().putBoolean(str, z).apply();
				}
				next.invoke(bool);
				return Unit.INSTANCE;

			default:
				SharedPreferences sharedPreferences2 = prefs;
				String str2 = prefKey;
				boolean z2 = prefValue;
				Function1 next2 = callback;
				Boolean bool2 = (Boolean) obj;
				if (bool2.booleanValue()) {
					sharedPreferences2.edit().putBoolean(str2, z2).apply();
				}
				next2.invoke(bool2);
				return Unit.INSTANCE;
		}
	}
}
