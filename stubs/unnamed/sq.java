package unnamed;

import android.content.Intent;

/** Stand-in for androidx.activity's ActivityResultRegistry as a receiver of results: a = dispatchResult(requestCode, resultCode, data). */
public interface sq {
    boolean a(int requestCode, int resultCode, Intent data);
}
