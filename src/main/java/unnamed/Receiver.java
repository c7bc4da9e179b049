package unnamed;

import android.content.BroadcastReceiver;

/**
 * The main screen's image receiver (pod_images_changed, not exported) under the name that
 * PodsCallbackLambda and UnregisterTask give it; SavedDeviceHandler, the name the .kt uses, is
 * the receiver itself.
 */
public abstract class Receiver extends BroadcastReceiver {
}
