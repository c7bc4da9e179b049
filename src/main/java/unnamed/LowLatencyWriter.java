/*
 * A callback run with the Boolean outcome of a low-latency write. It proceeds only if
 * HuaweiState.tokenLock still holds the token captured at creation and the session, address and
 * route still name the current device. Otherwise the caller's callback gets false. On success it
 * caches and persists the enabled value and records or clears the low-latency session. It then
 * broadcasts a change event, forwards the result and logs.
 */
package unnamed;

import android.content.SharedPreferences;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LowLatencyWriter implements Function1 {
   public long token;
   public long session;
   public String address;
   public DeviceModel route;
   public Function1 callback;
   public boolean enabled;
   /**
    * The state reported in the broadcast when the write failed. On success it is replaced by
    * enabled.
    */
   public boolean previous;

   @Override
   public final Object invoke(Object o) {
      long currentToken = this.token;
      long session = this.session;
      String address = this.address;
      DeviceModel route = this.route;
      Function1 callback = this.callback;
      boolean enabled = this.enabled;
      boolean previous = this.previous;
      Boolean result = (Boolean) o;
      // Unboxing means a null outcome throws NullPointerException here, before any lock is taken.
      boolean success = result;
      Unit unit = Unit.INSTANCE;
      TokenLock tokenLock = HuaweiState.tokenLock;
      matched: {
         // Only proceed if the current token still matches
         synchronized (tokenLock) {
            if (tokenLock.token != currentToken) {
               break matched;
            }
            // The write is released only while the token still matches, inside the same lock.
            tokenLock.released = true;
         }
         long[] cachedLongs = HuaweiState.guard;
         // A stale token or a different current device skips everything below and falls through to
         // report false.
         if (HuaweiState.isCurrentDevice(session, address, route)) {
            if (success) {
               // Save low-latency state to LowLatencyStore
               String routeKey = LowLatencyStore.keyFor(route, address);
               // A null route key skips caching and persistence, but session tracking and the
               // broadcast still run.
               if (routeKey != null) {
                  LowLatencyStore.cache.put(routeKey, enabled);
                  SharedPreferences prefs = LowLatencyStore.prefs;
                  if (prefs != null) {
                     // persist runs under LowLatencyStore.lock; the in-memory cache is updated first,
                     // even when prefs is null.
                     synchronized (LowLatencyStore.lock) {
                        LowLatencyStore.persist(prefs, address, route, enabled);
                     }
                  }
               }
               // Remember which session enabled low latency
               if (enabled) {
                  HuaweiState.lowLatencySession = session;
               } else {
                  HuaweiState.clearLowLatency();
               }
               // Example: a failed attempt to enable with previous false broadcasts enabled=false,
               // while a successful one broadcasts true.
               previous = enabled;
            }

            // The event is built fully before the fence and the broadcast, so receivers see both
            // fields set.
            HuaweiLatencyLambda event = new HuaweiLatencyLambda(5);
            event.enabled = previous;
            event.target = result;
            VarHandle.storeStoreFence();
            HuaweiState.sendToAll("example.action.huaweipods.huawei_low_latency_changed", event);
            callback.invoke(result);
            String message = "Huawei low-latency write route=" + route + " enabled=" + enabled + " success=" + success + " device=" + address;
            // The message is built on every call but logged only at level 1 or higher and when a
            // module is attached.
            if (LogLevel.current() >= 1) {
               XposedModule module = HookLogger.module;
               if (module != null) {
                  module.log(4, "HuaweiPods-HuaweiHfp", message);
               }
            }

            return unit;
         }
      }

      callback.invoke(Boolean.FALSE);
      return unit;
   }
}
