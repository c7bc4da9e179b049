/*
 * Holds ten application settings as public mutable fields: a fake device id, a log level, an
 * island mode, two click actions and several island and notification toggles. The no-argument
 * constructor fills fixed defaults. copy builds a new instance that takes each field from either a
 * source config or an argument, chosen by a bit mask. equals compares all ten fields, and hashCode
 * folds the same ten through Prefs.mixHash, so equal configs hash alike. The int-argument
 * constructor leaves fakeDeviceId null, and it must be set before hashCode is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
   public static final ConfigSerializerProvider Companion = new ConfigSerializerProvider();
   public String fakeDeviceId;
   public int logLevel;
   public int islandMode;
   public boolean superIslandEnabled;
   public boolean persistentIslandEnabled;
   public boolean persistentNotificationEnabled;
   public boolean lockscreenNotificationEnabled;
   public int notificationClickAction;
   public int moreClickAction;
   public boolean milinkLowLatencyCardEnabled;

   /**
    * Stores each argument as given with no checks; equals accepts a null fakeDeviceId but hashCode
    * dereferences it.
    */
   public AppConfig(String fakeDeviceId, int logLevel, int islandMode, boolean superIslandEnabled, boolean persistentIslandEnabled, boolean persistentNotificationEnabled, boolean lockscreenNotificationEnabled, int notificationClickAction, int moreClickAction, boolean milinkLowLatencyCardEnabled) {
      this.fakeDeviceId = fakeDeviceId;
      this.logLevel = logLevel;
      this.islandMode = islandMode;
      this.superIslandEnabled = superIslandEnabled;
      this.persistentIslandEnabled = persistentIslandEnabled;
      this.persistentNotificationEnabled = persistentNotificationEnabled;
      this.lockscreenNotificationEnabled = lockscreenNotificationEnabled;
      this.notificationClickAction = notificationClickAction;
      this.moreClickAction = moreClickAction;
      this.milinkLowLatencyCardEnabled = milinkLowLatencyCardEnabled;
   }

   // Each bit set in mask keeps the value of config instead of the matching argument
   public static AppConfig copy(AppConfig config, String fakeDeviceId, int logLevel, int islandMode, boolean superIslandEnabled, boolean persistentIslandEnabled, boolean persistentNotificationEnabled, boolean lockscreenNotificationEnabled, int notificationClickAction, int moreClickAction, boolean milinkLowLatencyCardEnabled, int mask) {
      // Bits follow parameter order, from 0x1 for fakeDeviceId up to 0x200 for
      // milinkLowLatencyCardEnabled. With mask 0x3 the result keeps config's device id and log
      // level and takes the other eight fields from the arguments. Mask 0x3FF yields a
      // field-for-field copy of config, and mask 0 never reads config at all.
      String newFakeDeviceId = (mask & 1) != 0 ? config.fakeDeviceId : fakeDeviceId;
      int newLogLevel = (mask & 2) != 0 ? config.logLevel : logLevel;
      int newIslandMode = (mask & 4) != 0 ? config.islandMode : islandMode;
      boolean newSuperIslandEnabled = (mask & 8) != 0 ? config.superIslandEnabled : superIslandEnabled;
      boolean newPersistentIslandEnabled = (mask & 0x10) != 0 ? config.persistentIslandEnabled : persistentIslandEnabled;
      boolean newPersistentNotificationEnabled = (mask & 0x20) != 0 ? config.persistentNotificationEnabled : persistentNotificationEnabled;
      boolean newLockscreenNotificationEnabled = (mask & 0x40) != 0 ? config.lockscreenNotificationEnabled : lockscreenNotificationEnabled;
      int newNotificationClickAction = (mask & 0x80) != 0 ? config.notificationClickAction : notificationClickAction;
      int newMoreClickAction = (mask & 0x100) != 0 ? config.moreClickAction : moreClickAction;
      boolean newMilinkLowLatencyCardEnabled = (mask & 0x200) != 0 ? config.milinkLowLatencyCardEnabled : milinkLowLatencyCardEnabled;
      return new AppConfig(newFakeDeviceId, newLogLevel, newIslandMode, newSuperIslandEnabled, newPersistentIslandEnabled, newPersistentNotificationEnabled, newLockscreenNotificationEnabled, newNotificationClickAction, newMoreClickAction, newMilinkLowLatencyCardEnabled);
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal without comparing any fields.
      if (this == other) {
         return true;
      }
      if (!(other instanceof AppConfig)) {
         return false;
      }
      AppConfig config = (AppConfig) other;
      // Intrinsics.areEqual lets either side be null; the remaining fields are primitives compared
      // with != or ==.
      if (!Intrinsics.areEqual(this.fakeDeviceId, config.fakeDeviceId)) {
         return false;
      }
      if (this.logLevel != config.logLevel) {
         return false;
      }
      if (this.islandMode != config.islandMode) {
         return false;
      }
      if (this.superIslandEnabled != config.superIslandEnabled) {
         return false;
      }
      if (this.persistentIslandEnabled != config.persistentIslandEnabled) {
         return false;
      }
      if (this.persistentNotificationEnabled != config.persistentNotificationEnabled) {
         return false;
      }
      if (this.lockscreenNotificationEnabled != config.lockscreenNotificationEnabled) {
         return false;
      }
      if (this.notificationClickAction != config.notificationClickAction) {
         return false;
      }
      if (this.moreClickAction != config.moreClickAction) {
         return false;
      }
      return this.milinkLowLatencyCardEnabled == config.milinkLowLatencyCardEnabled;
   }

   @Override
   public final int hashCode() {
      // Starts from fakeDeviceId, so a null id throws NullPointerException here; each later field
      // is folded in through Prefs.mixHash in declaration order, matching the fields that equals
      // checks.
      int result = this.fakeDeviceId.hashCode() * 31;
      int withLogLevel = Prefs.mixHash(this.logLevel, result, 31);
      // The five middle fields are chained innermost first: islandMode, then the four boolean
      // toggles in declaration order.
      int withFlags = Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(this.islandMode, withLogLevel, 31), 31, this.superIslandEnabled), 31, this.persistentIslandEnabled), 31, this.persistentNotificationEnabled), 31, this.lockscreenNotificationEnabled);
      int withClickAction = Prefs.mixHash(this.notificationClickAction, withFlags, 31);
      int withMoreAction = Prefs.mixHash(this.moreClickAction, withClickAction, 31);
      // The last field is added without a further multiplier.
      return Boolean.hashCode(this.milinkLowLatencyCardEnabled) + withMoreAction;
   }

   @Override
   public final String toString() {
      return "AppConfig(fakeDeviceId=" + this.fakeDeviceId + ", logLevel=" + this.logLevel + ", islandMode=" + this.islandMode + ", superIslandEnabled=" + this.superIslandEnabled
            + ", persistentIslandEnabled=" + this.persistentIslandEnabled + ", persistentNotificationEnabled=" + this.persistentNotificationEnabled
            + ", lockscreenNotificationEnabled=" + this.lockscreenNotificationEnabled + ", notificationClickAction=" + this.notificationClickAction + ", moreClickAction=" + this.moreClickAction
            + ", milinkLowLatencyCardEnabled=" + this.milinkLowLatencyCardEnabled + ")";
   }

   public AppConfig() {
      // Defaults are log level 1 and island mode 1, with super island, persistent notification and
      // lockscreen notification on and persistent island off. The notification click action is 0,
      // the more click action is 2, the low-latency card is on, and a fixed device id string is
      // used.
      this("01010607", 1, 1, true, false, true, true, 0, 2, true);
   }

   // Leaves every field at its Java default
   public AppConfig(int flags) {
   }
}
