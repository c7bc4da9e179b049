/*
 * Composable pieces of a device settings screen, written against the composer's restart-group
 * protocol. Each restartable function opens a group and builds a flags word with one three-bit
 * field per argument, filled from composer.changed calls. It passes bit 0 and whether any field
 * differs from "same" to composer.shouldExecute, and otherwise skips to the group end. After
 * endRestartGroup it stores its arguments on the returned scope so the call can be replayed.
 * Remembered objects are rebuilt when their keys change or their slot still holds Defaults.empty.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class DeviceUiKt {
   /**
    * Inner padding shared by the SettingsRow calls in LabeledText and ActionDialog.
    */
   public static final Padding contentPadding = new Padding(18.0F, 14.0F, 18.0F, 14.0F);
   /**
    * StatusIndicator filters its icon with contentColor when enabled and with containerColor when
    * not.
    */
   public static final long containerColor = DeviceUtilsKt.shiftToHighBits(4287385760L);
   public static final long contentColor = DeviceUtilsKt.shiftToHighBits(4292983276L);

   // The changed/default bit masks follow the Compose compiler's parameter-change encoding.
   public static final void StatusIndicator(int resId, boolean enabled, Modifier2 modifier, TintColor tint, UiComposer composer, int changed, int defaultFlags) {
      // Draws one icon resource with a color filter chosen by enabled. Fields sit at resId bits
      // 1–3, enabled 4–6, modifier 7–9 and tint 10–12. composer.changed picks the higher value (4,
      // 32, 256, 2048) for changed and the lower (2, 16, 128, 1024) for same.
      composer.startRestartGroup(-1360720415);
      int resolvedFlags;
      // A field the caller already filled in is kept as given, so composer.changed runs only for
      // fields that arrive as zero.
      if ((changed & 6) == 0) {
         resolvedFlags = (composer.changed(resId) ? 4 : 2) | changed;
      } else {
         resolvedFlags = changed;
      }

      if ((changed & 48) == 0) {
         resolvedFlags |= composer.changed(enabled) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         resolvedFlags |= composer.changed(modifier) ? 256 : 128;
      }

      // Bit 3 of defaultFlags marks tint as defaulted. Its field is then set to 3072, both low
      // bits of slot 3, without a changed call, and the default tint is substituted inside the
      // body.
      int tintDefaulted = defaultFlags & 8;
      if (tintDefaulted != 0) {
         resolvedFlags |= 3072;
      } else if ((changed & 3072) == 0) {
         resolvedFlags |= composer.changed(tint) ? 2048 : 1024;
      }

      // 1171 selects bit 0 plus the low bit of each of the four fields. The result equals 1170
      // only when every field reads same (2+16+128+1024) and bit 0 is clear, the one case where
      // the body is skipped.
      if (composer.shouldExecute(resolvedFlags & 1, (resolvedFlags & 1171) != 1170)) {
         if (tintDefaulted != 0) {
            tint = TintColors.defaultTint;
         }

         TintColor effectiveTint = tint;
         // Mask 14 hands resId's field unchanged to resolveIcon, whose first parameter uses the
         // same slot.
         IconPainter sourcePainter = IconResources.resolveIcon(resId, composer, resolvedFlags & 14);
         long renderColor = enabled ? contentColor : containerColor;
         // For the callee, the modifier field (mask 896) stays in place and tint's field moves
         // three bits up, from 10–12 to 13–15 (57344).
         IconRendering.renderCardRow(sourcePainter, null, modifier, null, effectiveTint, 0.0F, new ColorFilterSpec(5, renderColor), composer, resolvedFlags & 896 | 56 | resolvedFlags << 3 & 57344, 40);
         tint = effectiveTint;
      } else {
         composer.skipToGroupEnd();
      }

      // When a scope comes back, it receives the arguments needed to replay this call later.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         StatusIndicatorArgs args = new StatusIndicatorArgs();
         args.resId = resId;
         args.enabled = enabled;
         args.modifier = modifier;
         args.tint = tint;
         args.flags = changed;
         args.changedBits = defaultFlags;
         // The fence orders the field writes before the object is published through updateBlock,
         // so a reader of the scope sees a filled-in args object.
         VarHandle.storeStoreFence();
         scope.updateBlock = args;
      }

   }

   /**
    * Shows a SettingsRow with title and text in the label and value slots and action as the row's
    * action. All three fields are ORed in with no check for values supplied by the caller, and
    * mask 147 against 146 decides the skip.
    */
   public static final void LabeledText(String title, String text, Action action, UiComposer composer, int changed) {
      composer.startRestartGroup(326779649);
      int resolvedChanged = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
      if (composer.shouldExecute(resolvedChanged & 1, (resolvedChanged & 147) != 146)) {
         // The callee's fields are rebuilt from this word. title shifts by 3 from bits 1–3 into
         // 4–6 (112), text shifts by 6 from 4–6 into 10–12 (7168), and action shifts by 21 from
         // 7–9 into 28–30 (1879048192).
         DeviceUtilsKt.SettingsRow(
            null,
            title,
            null,
            text,
            null,
            UiSlots.labelSlot,
            UiSlots.valueSlot,
            contentPadding,
            action,
            null,
            false,
            false,
            null,
            composer,
            resolvedChanged << 3 & 112 | 102432768 | resolvedChanged << 6 & 7168 | resolvedChanged << 21 & 1879048192,
            0,
            31893
         );
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         TextBlock block = new TextBlock(1);
         block.title = title;
         block.subtitle = text;
         block.action = action;
         VarHandle.storeStoreFence();
         scope.updateBlock = block;
      }

   }

   /**
    * Builds a centered, clickable column with accessibility semantics. It holds two status rows,
    * two spacers and a version line. Slot 0 is compared against the version literal, and enabled,
    * padding48, availableWidth and modifier take slots 1, 2, 3 and 5. Slot 4, onClick's, gets no
    * changed call here, yet mask 74899 also needs it to read same before the body is skipped.
    */
   public static final void VersionFooter(boolean enabled, float padding48, float availableWidth, ActionFunction onClick, Modifier2 modifier, UiComposer composer, int changed) {
      composer.startRestartGroup(-878828039);
      int flags = changed
         | (composer.changed("1.9.3 (25)") ? 4 : 2)
         | (composer.changed(enabled) ? 32 : 16)
         | (composer.changed(padding48) ? 256 : 128)
         | (composer.changed(availableWidth) ? 2048 : 1024)
         | (composer.changed(modifier) ? 131072 : 65536);
      if (composer.shouldExecute(flags & 1, (74899 & flags) != 74898)) {
         // Density comes from the composition local and becomes one of the keys of the remembered
         // click handler.
         DisplayDensity density = (DisplayDensity)composer.consume(Locals.density);
         // The version literal is formatted into a string resource, and the result keys the
         // semantics block below.
         String versionLabel = ComposerUpdaters.getString(2131361796, new Object[]{"1.9.3 (25)"}, composer);
         // The second padding value is availableWidth plus 92 (40 + 52); with availableWidth 100
         // it is 192.
         Modifier2 paddedModifier = PaddingHelpers.padding(modifier, 0.0F, availableWidth + 40.0F + 52.0F, 0.0F, 0.0F, 13);
         // The non-short-circuit | makes both changed calls run on every pass, so the composer
         // sees the same sequence of checks each time.
         boolean densityChanged = composer.changed(density) | composer.changedInstance(onClick);
         Object clickHandler = composer.rememberedValue();
         EmptyMarker empty = Defaults.empty;
         // The handler is rebuilt when density or onClick changes, or on first composition.
         if (densityChanged || clickHandler == empty) {
            CallbackRouter router = new CallbackRouter(0);
            clickHandler = router;
            router.density = density;
            router.callback = onClick;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(clickHandler);
         }

         Modifier2 clickableModifier = PointerHelpers.onClick(paddedModifier, (ActionFunction)clickHandler);
         boolean labelChanged = composer.changed(versionLabel);
         Object semanticsBlock = composer.rememberedValue();
         if (labelChanged || semanticsBlock == empty) {
            SemanticsLabel label = new SemanticsLabel(0);
            semanticsBlock = label;
            label.label = versionLabel;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(semanticsBlock);
         }

         // Semantics are stacked on top of the click modifier, so the label and the click both
         // cover the whole column.
         Modifier2 semanticModifier = SemanticsHelpers.semantics(clickableModifier, (ActionFunction)semanticsBlock);
         HorizontalAlignment alignment = Alignments.center;
         ColumnPolicy policy = ColumnLayouts.columnPolicy(UiSlots.topArrangement, alignment, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap localMap = composer.currentLocalMap();
         Modifier2 materialized = DeviceUtilsKt.materializeModifier(composer, semanticModifier);
         NodeFactory factory = NodeOps.factory;
         // The node is created on first insertion and reused after that. The set calls below then
         // update policy, local map, key hash and modifier on whichever node is current.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerUpdaters.set(NodeOps.setPolicy, composer, policy);
         ComposerUpdaters.set(NodeOps.setLocalMap, composer, localMap);
         Integer boxedKeyHash = keyHash;
         ComposerUpdaters.set(NodeOps.setKeyHash, composer, boxedKeyHash);
         ComposerUpdaters.apply(NodeOps.keyHashBlock, composer);
         ComposerUpdaters.set(NodeOps.setModifier, composer, materialized);
         BackScope root = BackScope.INSTANCE;
         Modifier2 sizedModifier = WeightModifiers.size(root, 88.0F);
         // Mask 896 isolates padding48's field. Only the value 256 (changed) forces the three
         // offset lambdas below to be rebuilt; otherwise each is built once, while its slot is
         // empty.
         int paddingFlags = flags & 896;
         int firstChanged = paddingFlags == 256 ? 1 : 0;
         Object firstOffset = composer.rememberedValue();
         if (firstChanged != 0 || firstOffset == empty) {
            OffsetLambda offset = new OffsetLambda(0);
            firstOffset = offset;
            offset.offset = padding48;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(firstOffset);
         }

         Modifier2 firstIconModifier = OffsetModifiers.offset(sizedModifier, (ActionFunction)firstOffset);
         int enabledFlags = flags & 112;
         // enabled's field at bits 4–6 is also StatusIndicator's enabled slot, so it passes
         // without a shift. defaultFlags 8 makes the callee use TintColors.defaultTint, and the
         // zero resId and modifier fields leave those checks to the callee.
         StatusIndicator(2130968577, enabled, firstIconModifier, null, composer, enabledFlags, 8);
         LayoutPrimitives.spacer(composer, WeightModifiers.height(root, 12.0F));
         // Unlike the first row's size of 88, the second row gets a fixed 305.8 by 40 box.
         Modifier2 wideModifier = WeightModifiers.height(WeightModifiers.width(305.8F), 40.0F);
         int secondChanged = paddingFlags == 256 ? 1 : 0;
         Object secondOffset = composer.rememberedValue();
         if (secondChanged != 0 || secondOffset == empty) {
            OffsetLambda offset = new OffsetLambda(1);
            secondOffset = offset;
            offset.offset = padding48;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(secondOffset);
         }

         // Adding 3072 marks the tint field as fixed, so StatusIndicator never compares altTint.
         // defaultFlags 0 keeps it from substituting the default tint.
         StatusIndicator(2130968578, enabled, OffsetModifiers.offset(wideModifier, (ActionFunction)secondOffset), TintColors.altTint, composer, enabledFlags | 3072, 0);
         LayoutPrimitives.spacer(composer, WeightModifiers.height(root, 5.0F));
         // Drops the space before the parenthesis, so "1.9.3 (25)" becomes "1.9.3(25)".
         String versionText = StringUtils.replace("1.9.3 (25)", " (", "(");
         int textChanged = paddingFlags == 256 ? 1 : 0;
         Object textOffset = composer.rememberedValue();
         if (textChanged != 0 || textOffset == empty) {
            OffsetLambda offset = new OffsetLambda(2);
            textOffset = offset;
            offset.offset = padding48;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(textOffset);
         }

         // The version line is drawn at 14 sp in the theme's secondary text color and shifted by
         // the third remembered offset lambda.
         Texts.text(
            versionText,
            OffsetModifiers.offset(root, (ActionFunction)textOffset),
            ((AppColors)composer.consume(ThemeLocals.colors)).secondaryText(),
            InsetHelpers.sp(14),
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            24576,
            0,
            262120
         );
         // Closes the column node opened at startReusableNode, after its five children have been
         // emitted.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         VersionFooterArgs args = new VersionFooterArgs();
         args.enabled = enabled;
         args.startPadding = padding48;
         args.endPadding = availableWidth;
         args.onClick = onClick;
         args.modifier = modifier;
         VarHandle.storeStoreFence();
         scope.updateBlock = args;
      }

   }

   /**
    * Shows a SettingsRow with an icon slot and a trailing slot built from primary and tertiary.
    * primary (bit 4 of defaultFlags) defaults to null, and tertiary (bit 5) defaults to
    * PodsUtils.chevronForward().
    */
   public static final void ActionDialog(
      String title,
      String message,
      TextIcon icon,
      Action action,
      SuspendFunction2 primary,
      TextIcon tertiary,
      UiComposer composer,
      int changed,
      int defaultFlags
   ) {
      composer.startRestartGroup(965207907);
      int baseFlags = changed
         | (composer.changed(title) ? 4 : 2)
         | (composer.changed(message) ? 32 : 16)
         | (composer.changed(icon) ? 256 : 128)
         | (composer.changedInstance(action) ? 2048 : 1024);
      int primaryDefaulted = defaultFlags & 16;
      int primaryFlags;
      SuspendFunction2 primaryHandler;
      // A defaulted primary gets field value 24576, both low bits of slot 4, with no changed call;
      // otherwise changedInstance picks 16384 or 8192.
      if (primaryDefaulted != 0) {
         primaryFlags = baseFlags | 24576;
         primaryHandler = primary;
      } else {
         primaryHandler = primary;
         primaryFlags = baseFlags | (composer.changedInstance(primary) ? 16384 : 8192);
      }

      int tertiaryFlags;
      TextIcon tertiaryIcon;
      // Slot 5 is compared only when tertiary was passed. A defaulted tertiary starts as same
      // (65536), and that field is cleared below.
      if ((defaultFlags & 32) == 0) {
         tertiaryIcon = tertiary;
         if (composer.changed(tertiary)) {
            tertiaryFlags = 131072;
         } else {
            tertiaryFlags = 65536;
         }
      } else {
         tertiaryIcon = tertiary;
         tertiaryFlags = 65536;
      }

      int flags = primaryFlags | tertiaryFlags;
      if (composer.shouldExecute(flags & 1, (74899 & flags) != 74898)) {
         composer.startDefaults();
         // When bit 0 of changed is set and the defaults are still valid, the defaults group is
         // skipped and the passed values stand. Otherwise the defaulted parameters receive their
         // default values.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaultFlags & 32) != 0) {
               // -458753 clears bits 16–18, leaving slot 5 at zero so that no sameness is claimed
               // for a defaulted tertiary.
               flags &= -458753;
            }
         } else {
            if (primaryDefaulted != 0) {
               primaryHandler = null;
            }

            if ((defaultFlags & 32) != 0) {
               tertiaryIcon = PodsUtils.chevronForward();
               flags &= -458753;
            }
         }

         composer.endDefaults();
         // The icon and the resolved handlers are captured in lambda objects with fixed ids. Each
         // object is published with a fence before its composable lambda is created.
         SingleValueLambda iconContent = new SingleValueLambda(0);
         iconContent.value = icon;
         VarHandle.storeStoreFence();
         ContentLambda iconSlot = ComposableLambdas.composableLambda(112436930, iconContent, composer);
         DialogActions actions = new DialogActions(4);
         actions.primary = primaryHandler;
         actions.tertiary = tertiaryIcon;
         VarHandle.storeStoreFence();
         // title and message map as in LabeledText, but action sits in bits 10–12 here, so a shift
         // of 18 instead of 21 brings it to bits 28–30.
         DeviceUtilsKt.SettingsRow(
            null,
            title,
            null,
            message,
            null,
            iconSlot,
            ComposableLambdas.composableLambda(-1491381639, actions, composer),
            contentPadding,
            action,
            null,
            false,
            false,
            null,
            composer,
            flags << 3 & 112 | 102432768 | flags << 6 & 7168 | flags << 18 & 1879048192,
            0,
            31893
         );
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The replay receives the resolved primaryHandler and tertiaryIcon rather than the raw
         // arguments, together with defaultFlags.
         ActionDialogArgs args = new ActionDialogArgs(0);
         args.title = title;
         args.message = message;
         args.icon = icon;
         args.action = action;
         args.primary = primaryHandler;
         args.tertiary = tertiaryIcon;
         args.defaultFlags = defaultFlags;
         VarHandle.storeStoreFence();
         scope.updateBlock = args;
      }

   }

   /**
    * Lays out a device card. It remembers a width state, a panel state, insets and two derived
    * states. When expanded it builds a scaffold with a CardTopBar and a CardScaffoldBody;
    * otherwise it calls CardContent with zero inner padding.
    */
   public static final void DeviceCard(
      Modifier2 modifier,
      Padding padding,
      boolean enabled,
      DeviceState state,
      Action primaryAction,
      Action label,
      Action description,
      Action tertiaryAction,
      Action trailingIcon,
      String tooltip,
      Action iconRes,
      Action tint,
      Action secondaryAction,
      Action extraAction,
      boolean expanded,
      UiComposer composer,
      int changed
   ) {
      composer.startRestartGroup(-882086434);
      // Two flags words cover the arguments. In the first, slot 0 (modifier) is left to the
      // caller, slot 2 is compared against the version literal, and slot 6 holds a
      // changedInstance(null) check.
      int paddingFlags = changed | (composer.changed(padding) ? 32 : 16);
      int versionFlags = paddingFlags | (composer.changed("1.9.3 (25)") ? 256 : 128);
      int enabledFlags = versionFlags | (composer.changed(enabled) ? 2048 : 1024);
      int stateFlags = enabledFlags | (composer.changed(state) ? 16384 : 8192);
      int flags = stateFlags
         | (composer.changedInstance(primaryAction) ? 131072 : 65536)
         | (composer.changedInstance(null) ? 1048576 : 524288)
         | (composer.changedInstance(label) ? 8388608 : 4194304)
         | (composer.changedInstance(description) ? 67108864 : 33554432)
         | (composer.changedInstance(tertiaryAction) ? 536870912 : 268435456);
      // The second word starts at 1572864, both low bits of slot 6, so that slot has no changed
      // call. Slots 0 to 5 hold trailingIcon, tooltip, iconRes, tint, secondaryAction and
      // extraAction, and bit 0 stays clear.
      int extraFlags = 1572864
         | (composer.changedInstance(trailingIcon) ? 4 : 2)
         | (composer.changed(tooltip) ? 32 : 16)
         | (composer.changedInstance(iconRes) ? 256 : 128)
         | (composer.changedInstance(tint) ? 2048 : 1024)
         | (composer.changedInstance(secondaryAction) ? 16384 : 8192)
         | (!composer.changedInstance(extraAction) ? 65536 : 131072);
      // 306783379 and 599187 select bit 0 plus the low bit of slots 0–9 and slots 0–6. The body is
      // skipped only when both words read same in every selected slot.
      if (composer.shouldExecute(flags & 1, (flags & 306783379) != 306783378 || (extraFlags & 599187) != 599186)) {
         composer.startDefaults();
         // No parameter has a default here, so the defaults group is only opened and closed; it is
         // skipped when bit 0 of changed is set and the defaults are valid.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         long accentColor = ((AppColors)composer.consume(ThemeLocals.colors)).accent();
         boolean landscape = ComposableLambdas.isLandscape(composer);
         DisplayDensity density = (DisplayDensity)composer.consume(Locals.density);
         // The width state starts at 280 dp and has no key, so it is created once, on the first
         // composition.
         Object widthValue = composer.rememberedValue();
         EmptyMarker empty = Defaults.empty;
         if (widthValue == empty) {
            widthValue = StateHelpers.createState(LayoutState.dpOf(280.0F));
            composer.updateRememberedValue(widthValue);
         }

         MutableValue widthState = (MutableValue)widthValue;
         PanelState panelState = PanelStates.remember(composer);
         Insets insets = InsetHelpers.rememberInsets(InsetHelpers.systemBars(composer), composer);
         boolean panelChanged = composer.changed(panelState);
         Object offsetValue = composer.rememberedValue();
         // The offset is derived from panelState, density and widthState. Only a change of
         // panelState rebuilds it; density and widthState are not keys.
         if (panelChanged || offsetValue == empty) {
            OffsetCalculator calculator = new OffsetCalculator(0);
            calculator.panelState = panelState;
            calculator.density = density;
            calculator.widthState = widthState;
            VarHandle.storeStoreFence();
            offsetValue = StateHelpers.derive(calculator);
            composer.updateRememberedValue(offsetValue);
         }

         ComputedState panelOffset = (ComputedState)offsetValue;
         Object progressValue = composer.rememberedValue();
         // The progress state reads panelOffset and is created only on the first composition.
         if (progressValue == empty) {
            StateReader reader = new StateReader(0);
            reader.state = panelOffset;
            VarHandle.storeStoreFence();
            progressValue = StateHelpers.derive(reader);
            composer.updateRememberedValue(progressValue);
         }

         ComputedState panelProgress = (ComputedState)progressValue;
         // The two branches use different replace-group keys, so toggling expanded discards one
         // branch's slots instead of reusing them for the other.
         if (expanded) {
            composer.startReplaceGroup(-1618579952);
            CardTopBar topBar = new CardTopBar();
            topBar.accentColor = accentColor;
            topBar.insets = insets;
            topBar.progress = panelProgress;
            topBar.offset = panelOffset;
            topBar.tint = tint;
            VarHandle.storeStoreFence();
            ContentLambda topBarSlot = ComposableLambdas.composableLambda(-1183199299, topBar, composer);
            CardScaffoldBody body = new CardScaffoldBody();
            body.padding = padding;
            body.panelState = panelState;
            body.modifier = modifier;
            body.landscape = landscape;
            body.panelOffset = panelOffset;
            body.expanded = expanded;
            body.insets = insets;
            body.extraAction = extraAction;
            body.label = label;
            body.tooltip = tooltip;
            body.trailingIcon = trailingIcon;
            body.enabled = enabled;
            body.state = state;
            body.primaryAction = primaryAction;
            body.iconRes = iconRes;
            body.description = description;
            body.tertiaryAction = tertiaryAction;
            body.secondaryAction = secondaryAction;
            body.widthState = widthState;
            VarHandle.storeStoreFence();
            LayoutPrimitives.scaffold(
               null,
               topBarSlot,
               null,
               null,
               0,
               null,
               0,
               null,
               null,
               0L,
               null,
               ComposableLambdas.composableLambda(-613214799, body, composer),
               composer,
               48,
               2045
            );
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1617077413);
            // Collapsed mode passes zero inner padding, so CardContent reserves only
            // padding.bottom at the bottom.
            CardContent(
               padding,
               panelState,
               modifier,
               landscape,
               panelOffset,
               expanded,
               insets,
               extraAction,
               label,
               tooltip,
               trailingIcon,
               enabled,
               state,
               primaryAction,
               iconRes,
               description,
               tertiaryAction,
               secondaryAction,
               widthState,
               new Padding(0.0F, 0.0F, 0.0F, 0.0F),
               composer
            );
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         DeviceCardArgs args = new DeviceCardArgs();
         args.modifier = modifier;
         args.padding = padding;
         args.enabled = enabled;
         args.state = state;
         args.primaryAction = primaryAction;
         args.label = label;
         args.description = description;
         args.tertiaryAction = tertiaryAction;
         args.trailingIcon = trailingIcon;
         args.tooltip = tooltip;
         args.iconRes = iconRes;
         args.tint = tint;
         args.secondaryAction = secondaryAction;
         args.extraAction = extraAction;
         args.expanded = expanded;
         VarHandle.storeStoreFence();
         scope.updateBlock = args;
      }

   }

   /**
    * This function opens no restart group and has no flags word, so it recomposes together with
    * its caller. It works out the panel insets and hands a CardBodyContent lambda to
    * PanelLayouts.renderSlider.
    */
   public static final void CardContent(
      Padding padding,
      PanelState panelState,
      Modifier2 modifier,
      boolean landscape,
      ComputedState panelOffset,
      boolean expanded,
      Insets insets,
      Action extraAction,
      Action label,
      String tooltip,
      Action trailingIcon,
      boolean enabled,
      DeviceState state,
      Action primaryAction,
      Action iconRes,
      Action description,
      Action tertiaryAction,
      Action secondaryAction,
      MutableValue widthState,
      PaddingSpec innerPadding,
      UiComposer composer
   ) {
      float topInset = innerPadding.top();
      float bottomInset = innerPadding.bottom();
      // Adds the card padding to the inner padding; with padding.bottom 16 and an inner bottom of
      // 24, bottomReserved is 40.
      float bottomReserved = padding.bottom + bottomInset;
      // Gestures are turned off while the panel animation is running.
      boolean gesturesEnabled = !panelState.animation.isRunning();
      Modifier2 filledModifier = modifier.then(WeightModifiers.defaultModifier);
      boolean offsetChanged = composer.changed(panelOffset);
      Object toggle = composer.rememberedValue();
      // The toggle callback reads panelOffset and is rebuilt whenever that state object changes.
      if (offsetChanged || toggle == Defaults.empty) {
         StateReader reader = new StateReader(1);
         toggle = reader;
         reader.state = panelOffset;
         VarHandle.storeStoreFence();
         composer.updateRememberedValue(toggle);
      }

      Action onToggle = (Action)toggle;
      CardBodyContent content = new CardBodyContent();
      content.landscape = landscape;
      content.topInset = topInset;
      content.expanded = expanded;
      content.insets = insets;
      content.bottomReserved = bottomReserved;
      content.panelState = panelState;
      content.extraAction = extraAction;
      content.label = label;
      content.tooltip = tooltip;
      content.trailingIcon = trailingIcon;
      content.enabled = enabled;
      content.state = state;
      content.primaryAction = primaryAction;
      content.iconRes = iconRes;
      content.description = description;
      content.tertiaryAction = tertiaryAction;
      content.secondaryAction = secondaryAction;
      content.panelOffset = panelOffset;
      content.widthState = widthState;
      VarHandle.storeStoreFence();
      PanelLayouts.renderSlider(gesturesEnabled, filledModifier, null, true, landscape, onToggle, ComposableLambdas.composableLambda(70261063, content, composer), composer, 1575936);
   }

   /**
    * Draws title as a section heading. With only one slot, the body is skipped only when title
    * reads same (mask 3 against 2), and title's field passes through under mask 14.
    */
   public static final void SectionHeader(String title, UiComposer composer, int changed) {
      composer.startRestartGroup(-203721770);
      int resolvedFlags = (composer.changed(title) ? 4 : 2) | changed;
      if (composer.shouldExecute(resolvedFlags & 1, (resolvedFlags & 3) != 2)) {
         Helpers.sectionTitle(title, PaddingHelpers.padding(BackScope.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13), new Padding(18.0F, 8.0F, 18.0F, 8.0F), composer, resolvedFlags & 14 | 3120, 4);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         SectionHeaderArgs args = new SectionHeaderArgs(0);
         args.title = title;
         VarHandle.storeStoreFence();
         scope.updateBlock = args;
      }

   }

   /**
    * Shows a LabeledItem for title and action, with subtitle as its content only when subtitle is
    * non-null. Slot 1, subtitle's, gets no changed call here, yet mask 147 needs it to read same
    * before the body is skipped.
    */
   public static final void OptionalTitledText(String title, String subtitle, Action action, UiComposer composer, int changed) {
      composer.startRestartGroup(1050990975);
      int resolvedFlags = (composer.changed(title) ? 4 : 2) | changed | (composer.changedInstance(action) ? 256 : 128);
      if (composer.shouldExecute(resolvedFlags & 1, (resolvedFlags & 147) != 146)) {
         // Separate replace-group keys for the null and non-null cases keep the two item shapes
         // from sharing slots.
         if (subtitle != null) {
            composer.startReplaceGroup(-239317321);
            ContentBlock block = new ContentBlock(0);
            block.text = subtitle;
            VarHandle.storeStoreFence();
            // title's field stays at bits 1–3, and action's shifts by 21 from bits 7–9 to bits
            // 28–30.
            DeviceUtilsKt.LabeledItem(title, null, ComposableLambdas.composableLambda(-1350895431, block, composer), action, false, false, composer, resolvedFlags & 14 | 1572864 | resolvedFlags << 21 & 1879048192, 3518);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-238958465);
            DeviceUtilsKt.LabeledItem(title, null, null, action, false, false, composer, resolvedFlags & 14 | resolvedFlags << 21 & 1879048192, 3582);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         TextBlock block = new TextBlock(0);
         block.title = title;
         block.subtitle = subtitle;
         block.action = action;
         VarHandle.storeStoreFence();
         scope.updateBlock = block;
      }

   }

   /**
    * Unpacks a DeviceCardParams into DeviceCard with the default fill modifier and expanded always
    * true, turning spacing into a padding value.
    */
   public static final void SpacedDeviceCard(DeviceCardParams deviceCardParams, float spacing, UiComposer composer, int changed) {
      composer.startRestartGroup(971342115);
      int resolvedFlags = changed | (composer.changedInstance(deviceCardParams) ? 4 : 2) | (composer.changed(spacing) ? 32 : 16);
      if (composer.shouldExecute(resolvedFlags & 1, (resolvedFlags & 19) != 18)) {
         FillModifier defaultModifier = WeightModifiers.defaultModifier;
         Padding top = PaddingHelpers.paddingValues(0.0F, spacing, 7);
         boolean enabled = deviceCardParams.enabled;
         DeviceState state = deviceCardParams.state;
         Action primaryAction = deviceCardParams.primaryAction;
         Action extraAction = deviceCardParams.extraAction;
         // changed 6 sets both low bits of slot 0, marking the constant modifier so that
         // DeviceCard need not compare it.
         DeviceCard(
            defaultModifier,
            top,
            enabled,
            state,
            primaryAction,
            deviceCardParams.label,
            deviceCardParams.description,
            deviceCardParams.tertiaryAction,
            deviceCardParams.trailingIcon,
            deviceCardParams.tooltip,
            deviceCardParams.iconRes,
            deviceCardParams.tint,
            deviceCardParams.secondaryAction,
            extraAction,
            true,
            composer,
            6
         );
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         SpacedDeviceCardArgs args = new SpacedDeviceCardArgs(0);
         args.params = deviceCardParams;
         args.spacing = spacing;
         VarHandle.storeStoreFence();
         scope.updateBlock = args;
      }

   }

   /**
    * Draws a full-width checkbox control that runs action. action's field moves by 21 bits, from
    * bits 1–3 to bits 22–24, for the callee.
    */
   public static final void IconButton(Action action, UiComposer composer, int changed) {
      composer.startRestartGroup(-326278581);
      int resolvedFlags = (composer.changedInstance(action) ? 4 : 2) | changed;
      if (composer.shouldExecute(resolvedFlags & 1, (resolvedFlags & 3) != 2)) {
         IconRendering.renderCheckbox(
            WeightModifiers.fillFraction(BackScope.INSTANCE, 1.0F),
            0.0F,
            null,
            Colors.colorOf(0L, composer, 3),
            null,
            false,
            action,
            UiSlots.icon,
            composer,
            resolvedFlags << 21 & 29360128 | 805306374,
            374
         );
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // SingleValueLambda also carries ActionDialog's icon; here it holds action for the
         // replay.
         SingleValueLambda args = new SingleValueLambda(1);
         args.value = action;
         VarHandle.storeStoreFence();
         scope.updateBlock = args;
      }

   }
}
