/*
 * Runs one of five jobs, picked by kind. Kind 0 loads emoji support inside a trace section. The
 * others are self-rescheduling polls that repost this same instance on a handler while their
 * condition holds and otherwise clear their running state. Kind 1 refreshes watched connections
 * while the screen is interactive, and kind 2 polls a connected device every 30 seconds. Kind 3
 * refreshes while a detail view is visible, every 2.5 seconds, and any other kind checks settings
 * fragments every 5 seconds. Each job's state lives in static fields of the class it drives.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.os.Trace;
import android.view.View;

import io.github.libxposed.api.XposedModule;

import java.util.Collection;
import java.util.Map;

public final class TaskRunner implements Runnable {
  public final int kind;

  public TaskRunner(int kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
    long slowDelay = 30000L;
    switch (kind) {
      case 0:
        try {
          // endSection sits in finally, so the trace section closes even if loading throws.
          Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
          if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().load();
          }
        } finally {
          Trace.endSection();
        }
        return;
      case 1:
        {
          Context context = ConnectionWatchdog.context;
          // Does nothing, and does not repost, when the watchdog is stopped, has no context or has
          // no targets.
          if (ConnectionWatchdog.running && context != null && !ConnectionWatchdog.targets.isEmpty()) {
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            if (powerManager != null && powerManager.isInteractive()) {
              ConnectionWatchdog.refresh(context, true, "watchdog");
              // attempts climbs 1, 2, 3, 4 and then stays at 4, so the first three runs repost
              // after 2500 ms and later runs after 30000 ms.
              int attempts = ConnectionWatchdog.attempts + 1;
              ConnectionWatchdog.attempts = attempts > 4 ? 4 : attempts;
              // running is read again after refresh, so the repost happens only if it is still set
              // at this point.
              if (ConnectionWatchdog.running) {
                // Retry quickly at first, then fall back to the slow interval.
                ConnectionWatchdog.handler.postDelayed(this, ConnectionWatchdog.attempts < 4 ? 2500L : slowDelay);
              }
            } else {
              // With the screen off or no PowerManager, the watchdog is stopped instead of
              // reposted.
              ConnectionWatchdog.stop();
            }
          }
          return;
        }
      case 2:
        {
          if (StatusPoller.polling) {
            // Reposts only while a session exists and the lookup reports the device connected.
            // Otherwise it clears polling and pending and removes pollTask, which ends the loop.
            if (StatusPoller.session != null) {
              DeviceStatus status = DeviceLookup.find(StatusPoller.deviceAddress);
              if (status != null && status.connected) {
                StatusPoller.poll();
                StatusPoller.handler.postDelayed(this, 30000L);
                return;
              }
            }
            StatusPoller.polling = false;
            StatusPoller.pending = false;
            StatusPoller.handler.removeCallbacks(StatusPoller.pollTask);
          }
          return;
        }
      case 3:
        {
          Map views = DetailHook.views;
          int visible;
          // Counting happens while holding the map's monitor, so code that locks the same map
          // cannot change the key set mid-count.
          synchronized (views) {
            Iterable keys = (Iterable) views.keySet();
            if (keys instanceof Collection && ((Collection) keys).isEmpty()) {
              visible = 0;
            } else {
              visible = 0;
              for (View view : (Iterable<View>) keys) {
                // A view counts only when attached, shown and with window visibility 0
                // (View.VISIBLE); the overflow check throws if the count ever wraps negative.
                if (view.isAttachedToWindow() && view.isShown() && view.getWindowVisibility() == 0
                    && ++visible < 0) {
                  throw new ArithmeticException("Count overflow has happened.");
                }
              }
            }
          }
          DeviceSnapshot device = DetailHook.currentDevice();
          if (DeviceLookup.isConnected(device) && visible > 0) {
            DetailHook.refresh("visible-detail");
            DetailHook.handler.postDelayed(this, 2500L);
          } else {
            // Clearing scheduled marks the refresh loop as ended, because this run is not
            // reposted.
            DetailHook.scheduled.set(false);
          }
          return;
        }
      default:
        {
          // The first pass only asks whether any fragment is both in an active state and
          // user-visible; if none is, the loop stops and logs.
          Iterable fragments = (Iterable) SettingsHook.fragments.keySet();
          boolean anyActive = false;
          for (Object fragment : fragments) {
            if (SettingsHook.isActiveState(SettingsHook.stateOf(fragment)) && SettingsHook.isUserVisible(fragment)) {
              anyActive = true;
              break;
            }
          }
          if (anyActive) {
            // Refreshes at most once per run, for the first active fragment that also has a view,
            // is attached, shown and window-visible, with the screen interactive. It reposts every
            // 5 seconds whether or not a refresh happened.
            for (Object fragment : (Iterable) SettingsHook.fragments.keySet()) {
              if (!SettingsHook.isActiveState(SettingsHook.stateOf(fragment))) {
                continue;
              }
              View view = SettingsHook.viewOf(fragment);
              if (view == null) {
                continue;
              }
              boolean userVisible = SettingsHook.isUserVisible(fragment);
              boolean attachedToWindow = view.isAttachedToWindow();
              boolean shown = view.isShown();
              boolean windowVisible = view.getWindowVisibility() == 0;
              PowerManager powerManager = view.getContext().getSystemService(PowerManager.class);
              boolean interactive = powerManager != null && powerManager.isInteractive();
              if (userVisible && attachedToWindow && shown && windowVisible && interactive) {
                SettingsHook.refresh("settings-periodic");
                break;
              }
            }
            SettingsHook.handler.postDelayed(this, 5000L);
            return;
          }
          SettingsHook.periodicRunning = false;
          // The stop is logged only when LogLevel.current() is at least 2 and a module instance is
          // present.
          if (LogLevel.current() >= 2) {
            XposedModule module = ModuleBridge.module;
            if (module != null) {
              module.log(4, "HuaweiPods-Settings", "settings periodic refresh stopped: no active fragment");
            }
          }
          return;
        }
    }
  }
}
