/*
 * Builds the Bluetooth device list screen with Compose and decides what happens when a device is
 * chosen. DeviceListScreen keeps its state in remembered MutableState objects: permission,
 * selected device, pending device, route probe, and a refresh counter and a preferences revision
 * counter. It passes these to effects, list content and dialogs, so callbacks that write them
 * cause recomposition. probeDeviceRoute handles a chosen device in one of three ways: it sends a
 * resolved model to onDeviceCommand, marks the device as selected, or stores a route probe and
 * broadcasts a request to the Bluetooth package. A selected device opens the DeviceRow dialog,
 * which offers a filterable list of known models.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.TrustedCrossPackageBroadcastKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class DeviceListScreens {
   /**
    * Shared counter for probe generations. probeDeviceRoute takes each new value with
    * incrementAndGet, and DeviceListScreen keys its probe effect on the generation of the stored
    * probe.
    */
   public static final AtomicLong lastProbeGeneration;

   static {
      // Seeded from the wall clock and floored at 1. A clock reading of 0 or less starts the
      // counter at 1, so the first probe gets generation 2. A reading of 1000 gives a first
      // generation of 1001.
      long now = System.currentTimeMillis();
      lastProbeGeneration = new AtomicLong(now < 1L ? 1L : now);
   }

   /**
    * Shows the model picker dialog for one device, visible only while device is non-null. The
    * query text, the full model list, the filtered list and its rows each sit in their own
    * remembered slot and are recomputed only when their inputs change, so typing refilters without
    * rebuilding the model list.
    */
   public static final void DeviceRow(BluetoothDevice device, boolean selected, Function0 onPrimary, Function0 onSwitchDevice, Function2 onRefreshRequested, Composer $composer, int $changed) {
      $composer.startRestartGroup(1318240791);
      // Each tracked argument adds one of two bit values, the larger one when the composer reports
      // a change (4 instead of 2 for device, 32 instead of 16 for selected). This lets the body be
      // skipped when nothing changed.
      int $dirty = $changed | ($composer.changedInstance(device) ? 4 : 2) | ($composer.changed(selected) ? 32 : 16) | ($composer.changedInstance(onRefreshRequested) ? 16384 : 8192);
      // The masked bits equal 9362 only when every tracked argument reported its unchanged value.
      // Any reported change makes the dialog compose again.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
         // The query state is keyed on the device address, so switching to another device, or to
         // null, starts a fresh empty query instead of keeping the previous search.
         boolean addressChanged = $composer.changed(device != null ? device.getAddress() : null);
         // Remembered slots are read in a fixed order, so adding, removing or reordering
         // rememberedValue calls would hand each line a different cached object.
         Object modelCached = $composer.rememberedValue();
         EmptyMarker empty = Defaults.pool;
         if (addressChanged || modelCached == empty) {
            modelCached = StateFactory.mutableStateOf("");
            $composer.updateRememberedValue(modelCached);
         }

         MutableState model$delegate = (MutableState) modelCached;
         Object allModelsCached = $composer.rememberedValue();
         if (allModelsCached == empty) {
            // The model keys are copied into a list once and never refreshed, because this slot is
            // only checked for the empty marker.
            allModelsCached = CollectionsKt.toList((Iterable) HuaweiAncUtil.modelSpecs.keySet());
            $composer.updateRememberedValue(allModelsCached);
         }

         Iterable models = (List) allModelsCached;
         String query = (String) model$delegate.getValue();
         boolean modelsChanged = $composer.changed(models);
         // Refiltering happens when either the query text or the model list was reported changed.
         boolean filterChanged = $composer.changed(query) | modelsChanged;
         Object filteredCached = $composer.rememberedValue();
         if (filterChanged || filteredCached == empty) {
            // Both sides of the containment test go through normalizeKey, and the match is
            // case-sensitive (ignoreCase is false). A model with no spec is matched against the
            // text "Unsupported".
            String normalizedQuery = PodUtils.normalizeKey((String) model$delegate.getValue());
            // Only narrow the list when something was typed
            if (!StringsKt.isBlank(normalizedQuery)) {
               ArrayList matches = new ArrayList<>();
               for (Object element : models) {
                  HuaweiDeviceCapabilities spec = HuaweiAncUtil.getModelSpec((DeviceModel) element);
                  if (StringsKt.contains(PodUtils.normalizeKey(spec != null ? spec.displayName : "Unsupported"), normalizedQuery, false)) {
                     matches.add(element);
                  }
               }

               models = matches;
            }

            // For a blank query, models still points at the full list, and that list is cached as
            // the filter result.
            $composer.updateRememberedValue(models);
            filteredCached = models;
         }

         List allModels = (List) filteredCached;
         boolean filteredChanged = $composer.changed(allModels);
         Object rowsCached = $composer.rememberedValue();
         if (filteredChanged || rowsCached == empty) {
            // The filtered list is regrouped with a size of 2 into the row list that the dialog
            // content receives. It is rebuilt only when the filtered list changes.
            rowsCached = CollectionUtils.chunkedBy(2, allModels);
            $composer.updateRememberedValue(rowsCached);
         }

         List modelRows = (List) rowsCached;
         // The width computation sits in its own replace group, which is closed right after it, so
         // the group nesting stays balanced.
         $composer.startReplaceGroup(1085810049);
         // The high 32 bits (the width) of the packed size value are converted and then reduced by 48. The
         // result is floored at 280, so a converted width of 300 gives 252, which becomes 280.
         DimensionUtils availableWidth = DimensionUtils.a(((Density) $composer.consume(AndroidLocals.localDensity)).toDp((int) (((WindowInfo) $composer.consume(AndroidLocals.localWindowInfo)).getContainerSize() >> 32)) - 48.0F);
         DimensionUtils minWidth = DimensionUtils.a(280.0F);
         // Keeps the larger of the two widths. A converted width of 400 gives 352, which is above
         // 280 and is used as is.
         float cardWidth = (availableWidth.compareTo(minWidth) < 0 ? minWidth : availableWidth).d;
         $composer.end(false);
         // Only an upper bound is applied: the minimum width is 0 and the maximum is cardWidth.
         Modifier dialogModifier = WeightModifiers.widthIn(ModifierCompanion.INSTANCE, 0.0F, cardWidth, 1);
         String title = StringResources.stringResource(2131362185, $composer);
         String summary = StringResources.stringResource(2131362187, $composer);
         boolean hasDevice = device != null;
         // The dialog content gets the selected flag, onPrimary, the query state, the filtered
         // list, the rows, the device and the refresh callback through its fields.
         rz content = new rz();
         content.d = selected;
         content.e = onPrimary;
         content.f = model$delegate;
         content.g = allModels;
         content.h = modelRows;
         content.i = device;
         content.j = onRefreshRequested;
         // The fence keeps the field stores above from being reordered after the stores that hand
         // the object on, so whatever reads it finds its fields filled. The same pattern follows
         // every field setup in this file.
         VarHandle.storeStoreFence();
         // onSwitchDevice goes in the position where the other dialogs in this file pass their
         // dismiss handler.
         KitDialogs.dialog(hasDevice, dialogModifier, title, 0L, summary, 0L, 0L, false, onSwitchDevice, 0L, 0L, false, ComposableLambdaKt.rememberComposableLambda(1521346296, content, $composer), $composer, 100663296, 7912);
      } else {
         $composer.skipToGroupEnd();
      }

      // A returned restart scope gets an object that holds all five arguments, so the composer can
      // call DeviceRow again on its own when only this group needs recomposition.
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         DeviceRowRestart restart = new DeviceRowRestart();
         restart.value = device;
         restart.enabled = selected;
         restart.onChange = onPrimary;
         restart.onSelect = onSwitchDevice;
         restart.extra = onRefreshRequested;
         VarHandle.storeStoreFence();
         scope.updateBlock = restart;
      }
   }

   /**
    * Top-level list screen. Without BLUETOOTH_CONNECT it shows only a prompt with a grant button
    * and returns early. With the permission it builds the bonded device list, a text-input dialog,
    * the DeviceRow picker for the selected device, the pending-device dialog and the info dialog.
    * The order of remembered slots and groups has to stay the same on every composition.
    */
   public static final void DeviceListScreen(String deviceModel, String deviceAddress, String title, boolean infoDialogVisible, TextMetricsProvider innerPadding, float padding, Function2 onDeviceCommand, Function1 onNavigateBack, Function0 headerAction, Function0 footerAction, Composer $composer, int $changed) {
      // Boxed once, so both counter states start from the same Integer 0.
      Integer zero = 0;
      $composer.startRestartGroup(485182176);
      int $dirty = $changed | ($composer.changed(deviceModel) ? 4 : 2) | ($composer.changed(deviceAddress) ? 32 : 16) | ($composer.changed(title) ? 256 : 128) | ($composer.changed(infoDialogVisible) ? 2048 : 1024)
            | ($composer.changed(innerPadding) ? 16384 : 8192) | ($composer.changed(padding) ? 131072 : 65536) | ($composer.changedInstance(onDeviceCommand) ? 1048576 : 524288)
            | ($composer.changedInstance(onNavigateBack) ? 8388608 : 4194304) | ($composer.changedInstance(headerAction) ? 67108864 : 33554432) | ($composer.changedInstance(footerAction) ? 536870912 : 268435456);
      // Same skip scheme as in DeviceRow, with ten tracked arguments. The body is skipped only
      // when the masked bits match the all-unchanged pattern.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
         Context context = (Context) $composer.consume(AndroidLocals.localContext);
         Object prefsCached = $composer.rememberedValue();
         EmptyMarker empty = Defaults.pool;
         if (prefsCached == empty) {
            // The preferences file is opened once with mode 0 (MODE_PRIVATE) and reused on every
            // composition.
            prefsCached = context.getSharedPreferences("huaweipods_settings", 0);
            $composer.updateRememberedValue(prefsCached);
         }

         SharedPreferences prefs = (SharedPreferences) prefsCached;
         Object permissionCached = $composer.rememberedValue();
         if (permissionCached == empty) {
            // Starts true only when checkPermission returns 0 (PERMISSION_GRANTED). The launcher's
            // result callback below writes later answers into this same state.
            permissionCached = StateFactory.mutableStateOf(context.checkPermission("android.permission.BLUETOOTH_CONNECT", Process.myPid(), Process.myUid()) == 0);
            $composer.updateRememberedValue(permissionCached);
         }

         MutableState hasPermission$delegate = (MutableState) permissionCached;
         // The result callback is remembered once and holds the permission state, so a grant flips
         // hasPermission and the screen recomposes into the list branch.
         l3 permissionContract = new l3(1);
         Object resultCached = $composer.rememberedValue();
         if (resultCached == empty) {
            StateUpdater onPermissionResult = new StateUpdater(10);
            resultCached = onPermissionResult;
            onPermissionResult.state = hasPermission$delegate;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(resultCached);
         }

         PermissionRequester permissionLauncher = ActivityResultLaunchers.rememberLauncherForActivityResult(permissionContract, (Function1) resultCached, $composer, 48);
         Object dialogCached = $composer.rememberedValue();
         if (dialogCached == empty) {
            dialogCached = StateFactory.mutableStateOf(Boolean.FALSE);
            $composer.updateRememberedValue(dialogCached);
         }

         MutableState dialogVisible$delegate = (MutableState) dialogCached;
         Object inputCached = $composer.rememberedValue();
         if (inputCached == empty) {
            inputCached = StateFactory.mutableStateOf("");
            $composer.updateRememberedValue(inputCached);
         }

         MutableState inputText$delegate = (MutableState) inputCached;
         Object refreshKeyCached = $composer.rememberedValue();
         if (refreshKeyCached == empty) {
            refreshKeyCached = StateFactory.mutableStateOf(zero);
            $composer.updateRememberedValue(refreshKeyCached);
         }

         MutableState refreshKey$delegate = (MutableState) refreshKeyCached;
         Object prefsRevisionCached = $composer.rememberedValue();
         if (prefsRevisionCached == empty) {
            prefsRevisionCached = StateFactory.mutableStateOf(zero);
            $composer.updateRememberedValue(prefsRevisionCached);
         }

         MutableState prefsRevision$delegate = (MutableState) prefsRevisionCached;
         Object selectedCached = $composer.rememberedValue();
         if (selectedCached == empty) {
            selectedCached = StateFactory.mutableStateOf(null);
            $composer.updateRememberedValue(selectedCached);
         }

         MutableState selectedDevice$delegate = (MutableState) selectedCached;
         Object pendingCached = $composer.rememberedValue();
         if (pendingCached == empty) {
            pendingCached = StateFactory.mutableStateOf(null);
            $composer.updateRememberedValue(pendingCached);
         }

         MutableState pendingDevice$delegate = (MutableState) pendingCached;
         Object probeCached = $composer.rememberedValue();
         if (probeCached == empty) {
            probeCached = StateFactory.mutableStateOf(null);
            $composer.updateRememberedValue(probeCached);
         }

         MutableState probeState$delegate = (MutableState) probeCached;
         boolean launcherChanged = $composer.changedInstance(permissionLauncher);
         Object requestCached = $composer.rememberedValue();
         if (launcherChanged || requestCached == empty) {
            // Rebuilt only when the launcher instance changes. It is launched with key Unit, so it
            // starts once when the screen enters composition and is not restarted by later
            // recompositions.
            requestCached = new rw(permissionLauncher, hasPermission$delegate, null, 1);
            $composer.updateRememberedValue(requestCached);
         }

         Function2 requestPermission = (Function2) requestCached;
         Unit unit = Unit.INSTANCE;
         Effects.launchedEffect(requestPermission, $composer, unit);
         RouteProbe probe = (RouteProbe) probeState$delegate.getValue();
         // Null when no probe is stored, so clearing the probe also changes the effect key.
         Long probeGeneration = probe != null ? Long.valueOf(probe.request.generation) : null;
         Object probeEffectCached = $composer.rememberedValue();
         if (probeEffectCached == empty) {
            probeEffectCached = new n0(probeState$delegate, selectedDevice$delegate, null, 7);
            $composer.updateRememberedValue(probeEffectCached);
         }

         // Keyed on the probe generation. Storing a new probe, or clearing it so the key becomes
         // null, cancels the running effect and starts it again. The effect holds the probe state
         // and the selection state.
         Effects.launchedEffect((Function2) probeEffectCached, $composer, probeGeneration);
         boolean prefsChanged = $composer.changedInstance(prefs);
         int commandBits = $dirty & 0x380000;
         // commandBits equals 1048576 exactly when onDeviceCommand was reported changed in $dirty.
         // Together with a changed preferences object or context, this rebuilds the receiver
         // effect object.
         boolean receiverChanged = commandBits == 1048576 | prefsChanged | $composer.changedInstance(context);
         Object receiverCached = $composer.rememberedValue();
         if (receiverChanged || receiverCached == empty) {
            dn receiverEffect = new dn(1);
            receiverCached = receiverEffect;
            receiverEffect.e = context;
            receiverEffect.f = prefs;
            receiverEffect.g = onDeviceCommand;
            receiverEffect.h = refreshKey$delegate;
            receiverEffect.i = probeState$delegate;
            receiverEffect.j = prefsRevision$delegate;
            receiverEffect.k = selectedDevice$delegate;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(receiverCached);
         }

         // Keyed on Unit, so it is set up once on entering composition and disposed on leaving. It
         // holds the context, preferences, onDeviceCommand, and the refresh, probe, revision and
         // selection states.
         Effects.disposableEffect(unit, (Function1) receiverCached, $composer);
         boolean listenerPrefsChanged = $composer.changedInstance(prefs);
         Object listenerCached = $composer.rememberedValue();
         if (listenerPrefsChanged || listenerCached == empty) {
            xz listenerEffect = new xz(0);
            listenerCached = listenerEffect;
            listenerEffect.f = prefs;
            listenerEffect.e = prefsRevision$delegate;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(listenerCached);
         }

         // Keyed on the preferences object, so it is disposed and set up again only if a different
         // SharedPreferences instance comes back. It holds the revision counter, which the device
         // list below uses as a recompute key.
         Effects.disposableEffect(prefs, (Function1) listenerCached, $composer);
         // Permission is missing: draw a centered prompt and return before any Bluetooth call is
         // made.
         if (!(Boolean) hasPermission$delegate.getValue()) {
            $composer.startReplaceGroup(1504728712);
            FillElement fillMax = WeightModifiers.fillMaxSize;
            IntrinsicMeasurePolicy boxPolicy = BoxMeasurePolicies.create(MutationPolicy.Center, false);
            int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap boxLocals = $composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize($composer, fillMax);
            ComposeNodeKeys.instance.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            // When inserting, a new layout node is created. Otherwise the node already at this
            // position is reused, and the setters below update its measure policy, locals, key
            // hash and modifier.
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }

            Function2 setMeasurePolicy = ComposeNodeKeys.measurePolicy;
            ComposerUpdaters.set(setMeasurePolicy, $composer, boxPolicy);
            Function2 setLocals = ComposeNodeKeys.locals;
            ComposerUpdaters.set(setLocals, $composer, boxLocals);
            Integer boxHash = boxKeyHash;
            Function2 setKeyHash = ComposeNodeKeys.keyHash;
            ComposerUpdaters.set(setKeyHash, $composer, boxHash);
            Function1 initNode = ComposeNodeKeys.keyHashUpdate;
            ComposerUpdaters.update(initNode, $composer);
            Function2 setModifier = ComposeNodeKeys.modifier;
            ComposerUpdaters.set(setModifier, $composer, boxModifier);
            HorizontalAlignment horizontalAlignment = MutationPolicy.CenterHorizontally;
            Alignment2 columnPolicy = ModifierCache.rememberModifier(Arrangement.Top, horizontalAlignment, $composer, 48);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap columnLocals = $composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize($composer, modifierCompanion);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }

            ComposerUpdaters.set(setMeasurePolicy, $composer, columnPolicy);
            ComposerUpdaters.set(setLocals, $composer, columnLocals);
            ComposerUpdaters.setCompositeKeyHash(columnKeyHash, $composer, setKeyHash, $composer, initNode);
            ComposerUpdaters.set(setModifier, $composer, columnModifier);
            // Prompt text first, then a box 16 high that separates it from the button.
            TextView2.text(StringResources.stringResource(2131361824, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            Layouts.box(WeightModifiers.height(modifierCompanion, 16.0F), $composer, 0);
            String grantLabel = StringResources.stringResource(2131362016, $composer);
            boolean grantLauncherChanged = $composer.changedInstance(permissionLauncher);
            Object grantCached = $composer.rememberedValue();
            // The grant handler holds the launcher and is rebuilt only when the launcher instance
            // changes.
            if (grantLauncherChanged || grantCached == empty) {
               MultiTask onGrant = new MultiTask(8);
               grantCached = onGrant;
               onGrant.payload = permissionLauncher;
               VarHandle.storeStoreFence();
               $composer.updateRememberedValue(grantCached);
            }

            KitButtons.textButton(grantLabel, (Function0) grantCached, null, false, 0.0F, 0.0F, 0.0F, null, null, null, $composer, 0, 2044);
            // Closes the column node, then the box node, then the replace group, in the reverse
            // order of opening. endRestartGroup has to come after all three.
            $composer.end(true);
            $composer.end(true);
            $composer.end(false);
            // The early return still registers a restart block with the same ten arguments, so
            // this group can recompose on its own while the prompt is shown.
            RestartScope scope = $composer.endRestartGroup();
            if (scope != null) {
               pz restart = new pz(0);
               restart.e = deviceModel;
               restart.f = deviceAddress;
               restart.g = title;
               restart.h = infoDialogVisible;
               restart.i = innerPadding;
               restart.j = padding;
               restart.k = onDeviceCommand;
               restart.l = onNavigateBack;
               restart.m = headerAction;
               restart.n = footerAction;
               VarHandle.storeStoreFence();
               scope.updateBlock = restart;
               return;
            }

            return;
         }

         // Opens and closes an empty group whose key differs from the prompt branch, marking which
         // of the two branches was composed.
         $composer.startReplaceGroup(1505276482);
         $composer.end(false);
         BluetoothManager bluetoothManager = context.getSystemService(BluetoothManager.class);
         BluetoothAdapter adapter;
         if (bluetoothManager != null) {
            adapter = bluetoothManager.getAdapter();
         } else {
            adapter = null;
         }

         // False when there is no BluetoothManager, no adapter, or the adapter is off. In that
         // case the device list below is empty.
         boolean bluetoothEnabled = adapter != null && adapter.isEnabled();
         boolean permissionGranted = (Boolean) hasPermission$delegate.getValue();
         int refreshKey = ((Number) refreshKey$delegate.getValue()).intValue();
         int prefsRevision = ((Number) prefsRevision$delegate.getValue()).intValue();
         boolean enabledChanged = $composer.changed(permissionGranted) | $composer.changed(bluetoothEnabled);
         boolean keysChanged = $composer.changed(refreshKey) | enabledChanged | $composer.changed(prefsRevision);
         int modelBits = $dirty & 0xe;
         int addressBits = $dirty & 0x70;
         // The list is recomputed when the permission, the adapter on/off state, refreshKey or
         // prefsRevision change, or when deviceModel (value 4) or deviceAddress (value 32) was
         // reported changed. Bumping either counter state therefore forces a fresh read of bonded
         // devices.
         boolean devicesChanged = keysChanged | modelBits == 4 | addressBits == 32;
         Object devicesCached = $composer.rememberedValue();
         if (devicesChanged || devicesCached == empty) {
            if (!bluetoothEnabled) {
               devicesCached = EmptyList.INSTANCE;
            } else {
               // Reached only when the adapter exists and is enabled, so adapter is non-null here.
               Iterable<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
               ArrayList candidates = new ArrayList<>();
               for (BluetoothDevice device : bondedDevices) {
                  // Devices without a saved model are listed only when they look like supported audio devices
                  if (DeviceConfigStore.findSavedModel(prefs, device.getAddress()) == null) {
                     String name = device.getName();
                     if (name == null) {
                        name = device.getAlias();
                     }

                     // Example: a bonded device with no saved model, a name that maps to no
                     // supported model, a class that is not audio/video and an address different
                     // from deviceAddress is skipped. The same device is kept if its address
                     // matches deviceAddress in any letter case.
                     if (!HuaweiAncUtil.isSupported(HuaweiAncUtil.modelFromName(name)) && !isAudioDevice(device) && !StringsKt.equals(device.getAddress(), deviceAddress, true)) {
                        continue;
                     }
                  }

                  candidates.add(device);
               }

               // The kept devices are sorted with SortComparator(8) into a new list, so the order
               // from getBondedDevices is not kept.
               devicesCached = CollectionsKt.sortedWith(candidates, new SortComparator(8));
            }

            $composer.updateRememberedValue(devicesCached);
         }

         List devices = (List) devicesCached;
         FillElement fillMax = WeightModifiers.fillMaxSize;
         IntrinsicMeasurePolicy boxPolicy = BoxMeasurePolicies.create(MutationPolicy.TopStart, false);
         int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap boxLocals = $composer.currentCompositionLocalMap();
         Modifier boxModifier = ModifierMaterializer.materialize($composer, fillMax);
         ComposeNodeKeys.instance.getClass();
         Function0 factory = ComposeNodeKeys.factory;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, $composer, boxPolicy);
         ComposerUpdaters.set(ComposeNodeKeys.locals, $composer, boxLocals);
         Integer boxHash = boxKeyHash;
         ComposerUpdaters.set(ComposeNodeKeys.keyHash, $composer, boxHash);
         ComposerUpdaters.update(ComposeNodeKeys.keyHashUpdate, $composer);
         ComposerUpdaters.set(ComposeNodeKeys.modifier, $composer, boxModifier);
         // Example: a top inset of 24 and a padding of 16 give 36 above, 28 below and 12 on each
         // side.
         float padTop = innerPadding.getTopInset() + 12.0F;
         Padding contentPadding = new Padding(12.0F, padTop, 12.0F, padding + 12.0F);
         // Also rebuilt when title (256 within 0x380) or headerAction (67108864 within 0xe000000)
         // was reported changed, because the list content holds both.
         boolean listChanged = $composer.changedInstance(devices) | $composer.changed(bluetoothEnabled) | $composer.changedInstance(prefs) | addressBits == 32 | modelBits == 4 | ($dirty & 0x380) == 256
               | ($dirty & 0xe000000) == 67108864 | commandBits == 1048576 | $composer.changedInstance(context);
         Object listCached = $composer.rememberedValue();
         if (listChanged || listCached == empty) {
            // The list content gets the devices, the enabled flag, the dialog visibility state,
            // preferences, address, model, title, header action, command callback, context, and
            // the probe and selection states.
            d listContent = new d(1);
            listCached = listContent;
            listContent.i = devices;
            listContent.e = bluetoothEnabled;
            listContent.f = dialogVisible$delegate;
            listContent.j = prefs;
            listContent.g = deviceAddress;
            listContent.k = deviceModel;
            listContent.l = title;
            listContent.h = headerAction;
            listContent.m = onDeviceCommand;
            listContent.n = context;
            listContent.o = probeState$delegate;
            listContent.p = selectedDevice$delegate;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(listCached);
         }

         LazyColumns.lazyColumn(6, 506, null, null, null, (Function1) listCached, $composer, null, fillMax, null, contentPadding, false);
         // Closes the box opened for the list.
         $composer.end(true);
         String dialogTitle = StringResources.stringResource(2131362067, $composer);
         boolean dialogShown = (Boolean) dialogVisible$delegate.getValue();
         Object dismissCached = $composer.rememberedValue();
         if (dismissCached == empty) {
            // Dismissing this dialog goes through a handler that is remembered once and holds only
            // the dialog visibility state.
            w9 onDismiss = new w9(6);
            dismissCached = onDismiss;
            onDismiss.e = dialogVisible$delegate;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(dismissCached);
         }

         Function0 dismissDialog = (Function0) dismissCached;
         // Not remembered: this content object is built again on every composition with the
         // current adapter, preferences, context and command callback.
         qz dialogContent = new qz(0);
         dialogContent.g = inputText$delegate;
         dialogContent.k = adapter;
         dialogContent.f = prefs;
         dialogContent.l = onDeviceCommand;
         dialogContent.e = context;
         dialogContent.h = dialogVisible$delegate;
         dialogContent.i = selectedDevice$delegate;
         dialogContent.j = probeState$delegate;
         VarHandle.storeStoreFence();
         KitDialogs.dialog(dialogShown, null, dialogTitle, 0L, null, 0L, 0L, false, dismissDialog, null, 0L, 0L, false, false,
               ComposableLambdaKt.rememberComposableLambda(-1476100302, dialogContent, $composer), $composer, 100663296, 16122);
         // hasSavedModel is true only when a device is selected and the preferences hold a saved
         // model for its address. It is passed as DeviceRow's selected flag.
         BluetoothDevice selectedDevice = (BluetoothDevice) selectedDevice$delegate.getValue();
         BluetoothDevice checkedDevice = (BluetoothDevice) selectedDevice$delegate.getValue();
         boolean hasSavedModel;
         if (checkedDevice != null) {
            hasSavedModel = DeviceConfigStore.findSavedModel(prefs, checkedDevice.getAddress()) != null;
         } else {
            hasSavedModel = false;
         }

         Object primaryCached = $composer.rememberedValue();
         if (primaryCached == empty) {
            // This handler holds both the selection state and the pending state, so it can be
            // remembered once without keys.
            vd onPrimary = new vd(1);
            primaryCached = onPrimary;
            onPrimary.e = selectedDevice$delegate;
            onPrimary.f = pendingDevice$delegate;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(primaryCached);
         }

         Function0 primaryAction = (Function0) primaryCached;
         Object closeCached = $composer.rememberedValue();
         if (closeCached == empty) {
            w9 onClose = new w9(7);
            closeCached = onClose;
            onClose.e = selectedDevice$delegate;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(closeCached);
         }

         Function0 closeAction = (Function0) closeCached;
         boolean commandChanged = commandBits == 1048576;
         Object refreshCached = $composer.rememberedValue();
         if (commandChanged || refreshCached == empty) {
            // The refresh handler holds onDeviceCommand and the selection state. It is rebuilt
            // when commandBits shows onDeviceCommand changed.
            oj onRefresh = new oj(7);
            refreshCached = onRefresh;
            onRefresh.f = onDeviceCommand;
            onRefresh.e = selectedDevice$delegate;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(refreshCached);
         }

         // The picker opens whenever selectedDevice is non-null, because DeviceRow shows its
         // dialog only for a non-null device.
         DeviceRow(selectedDevice, hasSavedModel, primaryAction, closeAction, (Function2) refreshCached, $composer, 3456);
         String pendingTitle = StringResources.stringResource(2131362178, $composer);
         String pendingSummary = StringResources.stringResource(2131362181, $composer);
         // The pending dialog is visible while pendingDevice is non-null. Its content holds
         // onNavigateBack, the pending state and the probe state.
         boolean hasPending = pendingDevice$delegate.getValue() != null;
         Object cancelCached = $composer.rememberedValue();
         if (cancelCached == empty) {
            w9 onCancel = new w9(11);
            cancelCached = onCancel;
            onCancel.e = pendingDevice$delegate;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(cancelCached);
         }

         Function0 cancelPending = (Function0) cancelCached;
         e0 pendingContent = new e0(4);
         pendingContent.g = onNavigateBack;
         pendingContent.e = pendingDevice$delegate;
         pendingContent.f = probeState$delegate;
         VarHandle.storeStoreFence();
         KitDialogs.dialog(hasPending, null, pendingTitle, 0L, pendingSummary, 0L, 0L, false, cancelPending, 0L, 0L, false, ComposableLambdaKt.rememberComposableLambda(-2065517281, pendingContent, $composer), $composer, 100663296,
               7914);
         // The info dialog is shown from infoDialogVisible and dismissed through footerAction. The
         // flags move the change bits of infoDialogVisible (2048 or 1024 becomes 4 or 2) and of
         // footerAction (536870912 becomes 67108864) into the value passed to the dialog.
         KitDialogs.dialog(infoDialogVisible, null, StringResources.stringResource(2131361849, $composer), 0L, null, 0L, 0L, false, footerAction, 0L, 0L, false, DeviceListSingletons.infoContent, $composer,
               $dirty >> 9 & 0xe | $dirty >> 3 & 0xe000000, 7930);
      } else {
         $composer.skipToGroupEnd();
      }

      // Same restart registration as on the prompt path, reached when the list branch ran or the
      // body was skipped.
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         pz restart = new pz(1);
         restart.e = deviceModel;
         restart.f = deviceAddress;
         restart.g = title;
         restart.h = infoDialogVisible;
         restart.i = innerPadding;
         restart.j = padding;
         restart.k = onDeviceCommand;
         restart.l = onNavigateBack;
         restart.m = headerAction;
         restart.n = footerAction;
         VarHandle.storeStoreFence();
         scope.updateBlock = restart;
      }
   }

   /**
    * Decides what choosing dev does, in this order. A supported resolved model goes to
    * onDeviceCommand. A saved device becomes selectedDevice. A bonded audio device with no probe
    * running starts a route probe. Otherwise dev becomes selectedDevice only if no probe is
    * running; while a probe runs, the choice is dropped. Most device reads are wrapped so a thrown
    * exception becomes null or false.
    */
   public static final void probeDeviceRoute(SharedPreferences prefs, Function2 onDeviceCommand, MutableState selectedDevice, MutableState probeState, Context context, BluetoothDevice dev) {
      Object address;
      try {
         address = dev.getAddress();
      } catch (Throwable e) {
         address = ResultKt.createFailure(e);
      }

      // A failed address read becomes a null address for model resolution.
      String code = (String) (address instanceof Result.Failure ? null : address);
      Object name;
      try {
         name = dev.getName();
         if (name == null) {
            name = dev.getAlias();
         }
      } catch (Throwable e) {
         name = ResultKt.createFailure(e);
      }

      // The model is resolved from preferences, the address and the name, falling back to the
      // alias. Either of the last two is null when its read threw.
      DeviceModel model = DeviceConfigStore.resolveModel(prefs, code, (String) (name instanceof Result.Failure ? null : name));
      if (HuaweiAncUtil.isSupported(model)) {
         onDeviceCommand.invoke(dev, model);
         return;
      }

      if (DeviceConfigStore.isSavedDevice(prefs, dev.getAddress())) {
         selectedDevice.setValue(dev);
         return;
      }

      Object bonded;
      try {
         bonded = dev.getBondState() == 12;
      } catch (Throwable e) {
         bonded = ResultKt.createFailure(e);
      }

      // Bond state 12 is BluetoothDevice.BOND_BONDED. A failed read counts as not bonded.
      boolean isBonded = (Boolean) (bonded instanceof Result.Failure ? Boolean.FALSE : bonded);
      boolean look = isAudioDevice(dev);
      // Only one probe runs at a time. While probeState holds a probe, no new one starts.
      boolean probeBusy = probeState.getValue() != null;
      if (isBonded && look && !probeBusy) {
         // incrementAndGet gives each probe a generation greater than any value handed out before
         // in this process.
         long generation = lastProbeGeneration.incrementAndGet();
         Object probeAddress;
         try {
            probeAddress = dev.getAddress();
         } catch (Throwable e) {
            probeAddress = ResultKt.createFailure(e);
         }

         // The request combines the generation, the address (null if the read failed) and a random
         // UUID string as nonce.
         RouteProbeRequest request = RouteProbes.newRequest(generation, (String) (probeAddress instanceof Result.Failure ? null : probeAddress),
               UUID.randomUUID().toString());
         // When no request comes back, dev goes straight to manual model selection and no probe is
         // stored.
         if (request == null) {
            selectedDevice.setValue(dev);
            return;
         }

         // The probe is stored before the broadcast goes out. Storing it also changes the key of
         // the probe effect in DeviceListScreen and restarts that effect.
         RouteProbe probe = new RouteProbe();
         probe.device = dev;
         probe.request = request;
         VarHandle.storeStoreFence();
         probeState.setValue(probe);
         Object sendResult;
         try {
            // Ask the Bluetooth process to answer with the device's route
            Intent probeRequest = new Intent("example.action.huaweipods.device_route_probe_request");
            // The extras come from the request object, so the broadcast carries exactly the
            // address, generation and nonce stored in probeState.
            probeRequest.putExtra("route_probe_address", request.address);
            probeRequest.putExtra("route_probe_generation", request.generation);
            probeRequest.putExtra("route_probe_nonce", request.nonce);
            // The broadcast is limited to the com.android.bluetooth package.
            probeRequest.setPackage("com.android.bluetooth");
            probeRequest.addFlags(268435456);
            TrustedCrossPackageBroadcastKt.sendIdentitySharingBroadcast(context, probeRequest);
            sendResult = Unit.INSTANCE;
         } catch (Throwable e) {
            sendResult = ResultKt.createFailure(e);
         }

         // Sending failed: drop this probe and fall back to manual selection
         if (Results.exceptionOrNull(sendResult) != null) {
            // The probe is cleared only if probeState still holds this same request. If it was
            // already cleared or replaced, the failure changes nothing.
            RouteProbe current = (RouteProbe) probeState.getValue();
            if (Intrinsics.areEqual(current != null ? current.request : null, request)) {
               probeState.setValue(null);
               selectedDevice.setValue(dev);
            }
         }
      } else if (probeState.getValue() == null) {
         // Example: an unbonded headset with no probe stored is selected for manual choice. Any
         // device chosen while another probe is stored is ignored.
         selectedDevice.setValue(dev);
      }
   }

   /**
    * Draws one clickable card with an icon, text and an optional secondary action. A tap anywhere
    * on the card calls onPrimary. The content gets the secondary visibility, the enabled flags,
    * onSecondary, the icon and the text.
    */
   public static final void DeviceMessage(String icon, String text, boolean secondaryVisible, boolean secondaryEnabled, boolean enabled, Function0 onPrimary, Function0 onSecondary, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1085904470);
      int $dirty = $changed | ($composer.changed(icon) ? 4 : 2) | ($composer.changed(text) ? 32 : 16) | ($composer.changed(secondaryVisible) ? 256 : 128) | ($composer.changed(secondaryEnabled) ? 2048 : 1024)
            | ($composer.changed(enabled) ? 16384 : 8192) | ($composer.changedInstance(onPrimary) ? 131072 : 65536) | ($composer.changedInstance(onSecondary) ? 1048576 : 524288);
      // Same skip scheme as above, with seven tracked arguments.
      if ($composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
         // Full width with padding, clipped to a rounded shape of 16 before clickable is applied,
         // so the clickable's drawing stays inside the rounded card.
         Modifier cardModifier = BatteryPanel.clickable(LayerModifiers.clip(ModifierPaddingKt.padding(WeightModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7), DpUnit.roundedShape(16.0F)), false, null,
               Roles.of(0), null, onPrimary, 11);
         vz content = new vz();
         content.d = secondaryEnabled;
         content.e = enabled;
         content.f = onSecondary;
         content.g = icon;
         content.h = secondaryVisible;
         content.i = text;
         VarHandle.storeStoreFence();
         PodUtils.renderIconWithTint(cardModifier, null, ComposableLambdaKt.rememberComposableLambda(-1838357095, content, $composer), $composer, 24576, 14);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         wz restart = new wz(0);
         restart.e = icon;
         restart.i = text;
         restart.f = secondaryVisible;
         restart.g = secondaryEnabled;
         restart.h = enabled;
         restart.j = onPrimary;
         restart.k = onSecondary;
         VarHandle.storeStoreFence();
         scope.updateBlock = restart;
      }
   }

   /**
    * True only when the device reports a Bluetooth class whose major class is AUDIO_VIDEO. The
    * device list and probeDeviceRoute both use it to recognise audio devices.
    */
   public static final boolean isAudioDevice(BluetoothDevice device) {
      Object result;
      try {
         BluetoothClass bluetoothClass = device.getBluetoothClass();
         result = bluetoothClass != null && bluetoothClass.getMajorDeviceClass() == BluetoothClass.Device.Major.AUDIO_VIDEO;
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      // A null class or any throwable from the read gives false, so callers never see an exception
      // from this check.
      return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
   }
}
