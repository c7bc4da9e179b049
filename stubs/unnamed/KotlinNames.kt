// The two first-commit .kt files' other names for types that already exist (one type, several names).
@file:Suppress("unused")

package unnamed

// Compose runtime
typealias ComposerState = Composer
// Compose's TransparentObserverSnapshot is the first commit's ChainedTransform; these are its members
// under the names HuaweiPodsUiKt.kt uses (the creating thread, the read observer).
typealias TransparentSnapshot = ChainedTransform
val ChainedTransform.threadId: Long get() = startTime
var ChainedTransform.readObserver: Function1<Any?, Any?>?
    @Suppress("UNCHECKED_CAST") get() = transform as Function1<Any?, Any?>?
    set(value) { transform = value }
typealias zj0 = Composer
typealias MutableValue = MutableState
typealias th1 = MutableState
// MainScreen's one-shot tab choice: the same constructor (tab, onTabChange, earphones, switched, continuation).
typealias TabSyncEffect = ModeSyncCoroutine
// The start-up prompt's dismiss: SmartAudioLambda's (stack, shown, dismissed) constructor, its kind 11.
typealias UpdatePromptDismiss = SmartAudioLambda
// MainScreen's receivers effect: PodsCallbackLambda's (context, receiver, image receiver, service state) constructor, its kind 11.
typealias ReceiverEffect = PodsCallbackLambda
typealias ig2 = State

// Kotlin function types, used raw as the Java callers use them
typealias Fn0 = Function0<Any?>
typealias ri0 = Function0<Any?>
typealias Fn1 = Function1<Any?, Any?>
typealias cj0 = Function1<Any?, Any?>
typealias Fn2 = Function2<Any?, Any?, Any?>
typealias gj0 = Function2<Any?, Any?, Any?>

// Compose UI
typealias lf1 = Modifier
typealias UiModifier = Modifier

// PodsUtils.kt's one-letter Composer members, each the Composer member it calls
fun Composer.c0(key: Int): Composer = startRestartGroup(key)
fun Composer.t(): RestartScope? = endRestartGroup()
fun Composer.b0(key: Int) = startReplaceGroup(key)
fun Composer.q(unused: Boolean) = endReplaceGroup(unused)
fun Composer.S(forced: Int, parametersChanged: Boolean): Boolean = shouldExecute(forced, parametersChanged)
fun Composer.V() = skipToGroupEnd()
fun Composer.X() = startDefaults()
fun Composer.A(): Boolean = defaultsInvalid
fun Composer.r() = endDefaults()
fun Composer.N(): Any? = rememberedValue()
fun Composer.k0(value: Any?) = updateRememberedValue(value)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.c(value: Float): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.j(local: CompositionLocal): Any? = consume(local)
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap()
fun Composer.e0() = startReusableNode()
fun Composer.k(factory: Function0<*>) = createNode(factory)
fun Composer.n0() = useNode()
val Composer.S: Boolean get() = inserting
val Composer.T: Long get() = compoundKeyHash
var RestartScope.d: Function2<*, *, *>?
    get() = updateBlock
    set(value) { updateBlock = value }

// Static helpers the .kt files call under other holder names; each member calls the one it stands for.
object RuntimeHelpers {
    fun stateOf(value: Any?): MutableState = StateFactory.mutableStateOf(value)
    fun rememberUpdated(value: Any?, composer: Composer): MutableState = StateFactory.rememberUpdatedState(value, composer)
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdaKt.rememberComposableLambda(key, block as kotlin.Function<*>, composer)
}

object va2 {
    fun L(value: Any?): MutableState = StateFactory.mutableStateOf(value)
    fun P(value: Any?, composer: Composer): MutableState = StateFactory.rememberUpdatedState(value, composer)
}

// Emitting a layout node: the updater calls and the node setters they run
object ComposeOps {
    fun setNode(setter: Function2<*, *, *>, composer: Composer, value: Any?) = ComposerUpdaters.set(setter, composer, value)
    fun initNode(updater: Function1<*, *>, composer: Composer) = ComposerUpdaters.update(updater, composer)
    fun stringResource(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
}

object dh2 {
    fun m(setter: Function2<*, *, *>, composer: Composer, value: Any?) = ComposerUpdaters.set(setter, composer, value)
    fun l(updater: Function1<*, *>, composer: Composer) = ComposerUpdaters.update(updater, composer)
    fun n(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
}

object NodeSetters {
    val constructor: Function0<*> get() = ComposeNodeKeys.factory
    val measurePolicy: Function2<*, *, *> get() = ComposeNodeKeys.measurePolicy
    val localMap: Function2<*, *, *> get() = ComposeNodeKeys.locals
    val compositeHash: Function2<*, *, *> get() = ComposeNodeKeys.keyHash
    val hashInit: Function1<*, *> get() = ComposeNodeKeys.keyHashUpdate
    val modifier: Function2<*, *, *> get() = ComposeNodeKeys.modifier
}

object ds {
    val b: Function0<*> get() = ComposeNodeKeys.factory
    val e: Function2<*, *, *> get() = ComposeNodeKeys.measurePolicy
    val d: Function2<*, *, *> get() = ComposeNodeKeys.locals
    val f: Function2<*, *, *> get() = ComposeNodeKeys.keyHash
    val g: Function1<*, *> get() = ComposeNodeKeys.keyHashUpdate
    val c: Function2<*, *, *> get() = ComposeNodeKeys.modifier
}

object ComposableFactory {
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdaKt.rememberComposableLambda(key, block as kotlin.Function<*>, composer)
}

// App types
typealias ReleaseInfo = GitHubRelease
// The update dialog's dismiss is the first commit's DialogDismissAction (its full constructor)
typealias UpdateDismissAction = DialogDismissAction
// MainScreen's "connection" state is the noise control mode: PodsBroadcastReceiver takes it as its
// ancMode and writes AncMode2 into it, and requestConnect resets it with the mode and game mode
typealias ConnectionState = AncMode2

// More function-type names
typealias hj0 = Function3<Any?, Any?, Any?, Any?>
typealias ObserverFn = Function1<Any?, Any?>
typealias v32 = Shape
typealias ky0 = Job
typealias cw = Continuation
typealias cr = ComposableLambda
typealias fw = CoroutineStart
typealias BluetoothStatus = BluetoothSummary
typealias JsonInstance = JsonFormat
typealias UiScope = CoroutineScope

// PodsUtils.kt
// Iterating a list and reading a string resource inside its own replace group
object k6 {
    fun f(list: Any?, unused: Any?): Iterator<Any?> = (list as Iterable<Any?>).iterator()
    fun j(composer: Composer, key: Int, id: Int, same: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringResources.stringResource(id, composer)
        composer.endReplaceGroup(false)
        return text
    }
}
typealias ar0 = EarbudSide
object q70 { val d: Map<*, *> get() = EmptyMap.INSTANCE }
object y3 { val E: CoroutineContextKey get() = Job.KEY }
object lk { val SUSPEND: OverflowPolicy get() = OverflowPolicy.SUSPEND }
object gh2 { fun K(text: CharSequence): Boolean = text.isBlank() }
// One-letter calls of the function types: each is invoke
fun Function0<*>.a(): Any? = invoke()
fun Function3<Any?, Any?, Any?, Any?>.f(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)
// FreeClip 2 / FreeBuds 7 app types under their decompiled names
typealias oi0 = SpatialMode
typealias nh0 = FeatureKey
typealias ei0 = ModeValue
typealias fi0 = HeadGesture
typealias gi0 = ParsedSettings
val ParsedSettings.a: Boolean get() = enabled
val ParsedSettings.b: ModeValue? get() = noiseMode
val ParsedSettings.c: ModeValue? get() = spatialMode
typealias ij0 = Function4<Any?, Any?, Any?, Any?, Any?>
typealias oh0 = HeadMotionStateHolder
var HeadMotionStateHolder.a: MutableState get() = headMotionMap; set(v) { headMotionMap = v }
var HeadMotionStateHolder.b: MutableState get() = selectedHeadMotion; set(v) { selectedHeadMotion = v }
var HeadMotionStateHolder.c: MutableState get() = isActive; set(v) { isActive = v }
var HeadMotionStateHolder.d: MutableState get() = isEnabled; set(v) { isEnabled = v }
var HeadMotionStateHolder.f: Boolean get() = isDirty; set(v) { isDirty = v }
var HeadMotionStateHolder.g: Function0<*>? get() = controller; set(v) { controller = v }
var HeadMotionStateHolder.h: Function3<*, *, *, *>? get() = secondaryListener; set(v) { secondaryListener = v }
var HeadMotionStateHolder.i: Function3<*, *, *, *>? get() = primaryListener; set(v) { primaryListener = v }
fun HeadMotionStateHolder.a(): Boolean = isHeadMotionActive()
typealias ph0 = SpatialSettingsSaver
var SpatialSettingsSaver.d: android.content.SharedPreferences? get() = prefs; set(v) { prefs = v }
var SpatialSettingsSaver.e: String? get() = prefix; set(v) { prefix = v }
var SpatialSettingsSaver.f: MutableState? get() = spatialModeState; set(v) { spatialModeState = v }
var SpatialSettingsSaver.g: MutableState? get() = spatialSceneState; set(v) { spatialSceneState = v }
var SpatialSettingsSaver.h: MutableState? get() = soundEffectState; set(v) { soundEffectState = v }
var SpatialSettingsSaver.i: MutableState? get() = extraFlagState; set(v) { extraFlagState = v }
// The FreeClip 2 page's sound effect: its rows (SettingsComposable) and saver (SpatialSettingsSaver) take SoundEffect2
typealias mi0 = SoundEffect2
// listOf over an array, and CoroutineContext's plus and get under their one-letter names
object jg {
    fun S(items: Array<*>): List<Any?> = items.asList()
    fun a0(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context.plus(other)
    // A context element (sf1) plus a context, as the element's own plus calls it
    @JvmStatic fun a0(element: sf1, context: uv): uv = CoroutineContextElement.plus(element, context as CoroutineContext)
    // startCoroutineUninterceptedOrReturn of a suspend block with a receiver
    fun o0(block: Function2<Any?, Any?, Any?>?, receiver: Any?, completion: Any?): Any? = block!!.invoke(receiver, completion)
    // The FreeBuds 7 page's rows (FreeBuds7Rows): section header, selection row, switch row; k is the
    // equalizer section the FreeArc and FreeClip 2 pages call with the same arguments (SharedUi.deviceControls)
    fun j(titleRes: Int, composer: Composer, changed: Int) = FreeBuds7Rows.sectionHeader(titleRes, composer, changed)
    fun d(title: String, selected: Any?, options: List<*>, label: Any?, summary: String?, onSelect: gj0, composer: Composer, changed: Int, defaults: Int) =
        FreeBuds7Rows.selectionRow(title, selected, options, label as Function3<Any?, Any?, Any?, Any?>, summary, onSelect, composer, changed, defaults)
    fun k(address: String, model: DeviceModel, status: Any?, first: Boolean, second: Boolean, onAction: cj0, composer: Composer, changed: Int, defaults: Int) =
        SharedUi.deviceControls(address, model, status as EqualizerSettings?, first, second, onAction, composer, changed, defaults)
    fun h(titleRes: Int, checked: Boolean?, onCheckedChange: gj0, composer: Composer, changed: Int) =
        FreeBuds7Rows.switchRow(titleRes, checked, onCheckedChange, composer, changed)
}
fun CoroutineContext.i(other: CoroutineContext): CoroutineContext = plus(other)
fun CoroutineContext.l(key: CoroutineContextKey): CoroutineContextElement? = get(key)
typealias of1 = java.util.concurrent.CancellationException
fun Continuation.f(): CoroutineContext = context
fun Job.a(cause: java.util.concurrent.CancellationException?) = cancel(cause)
fun Job.b(): Boolean = isActive
// FreeBuds 7 side gestures: the tap actions FreeBudsCommands.sendGesture takes
typealias ps0 = ActionResolver
object n70 { val d: CoroutineContext get() = EmptyCoroutineContext.INSTANCE }
typealias sl1 = PackedOffset
val PackedOffset.a: Long get() = packedValue
// Tone contrast (CIE L* tones, WCAG luminance ratio): gf.R lighter tone, gf.G darker tone, gf.a0 ratio
object gf {
    private fun yOfTone(tone: Double): Double {
        val f = (tone + 16.0) / 116.0
        val cube = f * f * f
        return 100.0 * (if (cube > 216.0 / 24389.0) cube else (116.0 * f - 16.0) / (24389.0 / 27.0))
    }
    private fun toneOfY(y: Double): Double {
        val t = y / 100.0
        return if (t > 216.0 / 24389.0) 116.0 * Math.cbrt(t) - 16.0 else t * (24389.0 / 27.0)
    }
    private fun ratioOfYs(a: Double, b: Double): Double = (maxOf(a, b) + 5.0) / (minOf(a, b) + 5.0)
    fun a0(tone1: Double, tone2: Double): Double = ratioOfYs(yOfTone(tone1), yOfTone(tone2))
    // CoroutineContext.Element's get and minusKey for an element (sf1) under their one-letter names
    @JvmStatic fun L(element: sf1, key: tv): sv? = CoroutineContextElement.getIfKey(element, key as CoroutineContextKey)
    @JvmStatic fun W(element: sf1, key: tv): uv = CoroutineContextElement.minusIfKey(element, key as CoroutineContextKey)
    // The tone that reaches the ratio above (R) or below (G) the given one, -1 when none lies in 0..100
    fun R(tone: Double, ratio: Double): Double {
        if (tone < 0.0 || tone > 100.0) return -1.0
        val y = ratio * (yOfTone(tone) + 5.0) - 5.0
        return if (y > 100.0) -1.0 else toneOfY(y)
    }
    fun G(tone: Double, ratio: Double): Double {
        if (tone < 0.0 || tone > 100.0) return -1.0
        val y = (yOfTone(tone) + 5.0) / ratio - 5.0
        return if (y < 0.0) -1.0 else toneOfY(y)
    }
}
typealias rq1 = Shape
object s60 { fun a(editorInfo: android.view.inputmethod.EditorInfo, enabled: Boolean) = editorInfo.setStylusHandwritingEnabled(enabled) }
typealias om2 = TextFieldValue
val TextFieldValue.a: TextSpan get() = span
val TextFieldValue.b: Long get() = selection
val TextSpan.e: String get() = text
object si2 {
    // TextRange(start, end), packed
    fun d(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    // startUndispatchedOrReturn: runs block in the caller's frame; a result that is not a suspension
    // completes the coroutine, which answers at once unless children still run
    fun l(coroutine: BooleanBase, receiver: Any?, block: Function2<Any?, Any?, Any?>): Any? {
        val result = try {
            block.invoke(receiver, coroutine)
        } catch (e: Throwable) {
            FailedState(e, false)
        }
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) return result
        val state = coroutine.makeState(result)
        if (state === BooleanBase.NO_STATE_CHANGE) return CoroutineSingletons.COROUTINE_SUSPENDED
        if (state is FailedState) throw state.cause
        return BooleanBase.unboxState(state)
    }
}
// TypeIntrinsics.beforeCheckcastToFunctionOfArity: the block as it is
object fr2 { fun u(arity: Int, block: Any?): Any? = block }
fun Function2<Any?, Any?, Any?>.h(p1: Any?, p2: Any?): Any? = invoke(p1, p2)
// Size modifiers: a = defaultMinSize (the minima only), c = height
object dd2 {
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        WeightModifiers.withSize(modifier, minWidth, minHeight, 0f, 0f, 12)
    fun c(modifier: Modifier, height: Float): Modifier = WeightModifiers.height(modifier, height)
}
// The UI kit's theme: mp.a is the colour scheme's local, lp the scheme; its colour roles as states of boxed colours
object mp { val a: StaticLocal get() = ThemeLocals.colors }
typealias lp = AppColors
val AppColors.W: State get() = State { ro(outline()) }
val AppColors.r: State get() = State { ro(accent()) }
val AppColors.v: State get() = State { ro(cardBackground()) }
// Content on the accent uses the surface colour (white in the light scheme)
val AppColors.s: State get() = State { ro(surface()) }
fun AppColors.a(): Long = primaryText()
fun AppColors.g(): Long = secondaryText()
object vn2 { val a: StaticLocal get() = TypographyLocals.typography }
typealias un2 = Typography
fun Typography.b(): TextStyleSpec = body()
typealias ou0 = IndicationSpec
object ku0 { val a: StaticLocal get() = IndicationLocals.indication }
typealias yg1 = ConnectionDelegate
// MutableInteractionSource is the first commit's ConnectionDelegate
typealias InteractionTracker = ConnectionDelegate
// Compose trace attachment: the platform API level, and Throwable.getSuppressed looked up reflectively
object hy0 { val a: Int? get() = android.os.Build.VERSION.SDK_INT }
object yu1 {
    val b: Function1<Any?, Any?>? = runCatching { Throwable::class.java.getMethod("getSuppressed") }.getOrNull()
        ?.let { method -> { error: Any? -> method.invoke(error) } }
}
// Semantics for collection item info: property keys, the keyed property reads, a node's centre and place order
object q92 {
    val e = TagHolder("SelectableGroup")
    val f = TagHolder("CollectionInfo")
    val g = TagHolder("CollectionItemInfo")
    val I = TagHolder("Selected")
}
fun Map<TagHolder, Any?>.g(key: TagHolder): Any? = get(key)
fun Map<TagHolder, Any?>.c(key: TagHolder): Boolean = containsKey(key)
fun Bounds.b(): Long = PackedOffset.copy(0L, (left + right) / 2f, (top + bottom) / 2f, 0)
// Children are placed in the order they sit in their parent
fun LayoutNode.v(): Int = parent?.children?.indexOf(this) ?: 0
object j6 { val f: StaticLocal get() = AndroidLocals.localView }
// FreeBuds 7 tap gesture: the left (a) and right (b) earbud's actions
typealias rs0 = TapGesture
val TapGesture.a: ActionResolver? get() = left
val TapGesture.b: ActionResolver? get() = right
// FreeBuds 7 sound modes (d: the EQ id a 2B/49 write selects) and the 2B/4A reply they are matched against
typealias sf0 = FreeBuds7Mode
val FreeBuds7Mode.d: Int get() = code
typealias fp0 = EqualizerSettings
val EqualizerSettings.b: Int get() = selectedId
// Whether a custom curve is selected
fun EqualizerSettings.b(): Boolean = showsHint()
// The default emoji font config: its provider request (md0), builder (nd0) and config (od0)
typealias md0 = EmojiFontRequest
typealias od0 = EmojiFontConfig
typealias nd0 = EmojiFontConfig.Builder
var EmojiFontConfig.Builder.d: android.content.Context? get() = context; set(v) { context = v }
var EmojiFontConfig.Builder.e: EmojiFontRequest? get() = request; set(v) { request = v }
var EmojiFontConfig.Builder.f: EmojiFontConfig.FontFetcher? get() = fetcher; set(v) { fetcher = v }
var EmojiFontConfig.Builder.g: Any? get() = lock; set(v) { lock = v }
// SupervisorJob(parent): my0 is already the plain JobImpl, so this second job type is the supervisor
typealias fi2 = SupervisorJobImpl
fun LayoutCoords.u(window: Long): Long = fromWindow(window)
// createConfig is Compose's createFontFamilyResolver(context): the resolver (fd0) is FontCache, with
// its resolve interceptor (p7), the shared request cache (gd0.a) and the font-list adapter's cache (sg1)
typealias fd0 = FontCache
var FontCache.a: FontCache.ResolveInterceptor? get() = interceptor; set(v) { interceptor = v }
var FontCache.b: FontCache.RequestCache? get() = requestCache; set(v) { requestCache = v }
var FontCache.c: FontCache.ListAdapter? get() = listAdapter; set(v) { listAdapter = v }
typealias p7 = FontCache.ResolveInterceptor
var FontCache.ResolveInterceptor.a: Int get() = fontWeightAdjustment; set(v) { fontWeightAdjustment = v }
var FontCache.ListAdapter.e: FontCache.AsyncCache? get() = asyncCache; set(v) { asyncCache = v }
typealias sg1 = FontCache.AsyncCache
object gd0 { val a: FontCache.RequestCache get() = FontCache.GLOBAL_REQUEST_CACHE }
// vd0.a reads the font weight adjustment: a reader of its own (a() elsewhere names Job.cancel)
object FontWeightReader { fun a(context: android.content.Context): Int = FontCache.fontWeightAdjustment(context) }
object vd0 { val a: FontWeightReader get() = FontWeightReader }
// The font loading scope: exceptions are dropped (jd0.a), work runs on the main dispatcher (p10.a)
object jd0 { val a: CoroutineContext get() = ExceptionHandlerHolder.HANDLER }
object p10 { val a: CoroutineContext get() = MainDispatcherLoader.mainDispatcher }
// stateIn (startAnimationJob): the sharing config (tv0), MutableStateFlow (fr2.l), the start modes
// (hg2, mc2.a Eagerly), the sharing coroutine's body (u1) and the returned read-only flow (q02)
typealias tv0 = SharingConfig
val SharingConfig.e: ma0 get() = upstream
val SharingConfig.f: CoroutineContext get() = context
fun fr2.l(initial: Any?): MutableStateFlow = MutableStateFlow(initial)
typealias hg2 = SharingStarted
object mc2 { val a: SharingStarted get() = SharingStarted.Eagerly }
typealias u1 = SharingBody
typealias q02 = ReadonlyStateFlow
// FreeBuds 7 page: the loader is DeviceScanAction, the spatial and gesture setters are
// ComposeContentLambda kinds 2 and 3, the sound-mode setter DeviceCommandSender, the equalizer
// read's end WriteRequest; its switches are the KeyExchange toggles, its labels RangeDescriptor
typealias pf0 = DeviceScanAction
var DeviceScanAction.e: android.bluetooth.BluetoothDevice? get() = device; set(v) { device = v }
var DeviceScanAction.f: android.content.Context? get() = context; set(v) { context = v }
var DeviceScanAction.g: MutableState? get() = scanning; set(v) { scanning = v }
var DeviceScanAction.h: MutableState? get() = found; set(v) { found = v }
var DeviceScanAction.i: MutableState? get() = connected; set(v) { connected = v }
var DeviceScanAction.j: MutableState? get() = status; set(v) { status = v }
var DeviceScanAction.k: MutableState? get() = error; set(v) { error = v }
typealias re0 = ComposeContentLambda
var ComposeContentLambda.e: Any? get() = captureE; set(v) { captureE = v }
var ComposeContentLambda.f: Any? get() = captureF; set(v) { captureF = v }
var ComposeContentLambda.g: Any? get() = captureG; set(v) { captureG = v }
var ComposeContentLambda.h: Any? get() = captureH; set(v) { captureH = v }
var ComposeContentLambda.i: Any? get() = captureI; set(v) { captureI = v }
typealias ef0 = DeviceCommandSender
var DeviceCommandSender.e: android.bluetooth.BluetoothDevice? get() = device; set(v) { device = v }
var DeviceCommandSender.f: android.content.Context? get() = context; set(v) { context = v }
var DeviceCommandSender.g: MutableState? get() = firstState; set(v) { firstState = v }
var DeviceCommandSender.h: MutableState? get() = secondState; set(v) { secondState = v }
typealias df0 = EqualizerRefreshAction
var EqualizerRefreshAction.e: android.bluetooth.BluetoothDevice? get() = device; set(v) { device = v }
var EqualizerRefreshAction.f: android.content.Context? get() = context; set(v) { context = v }
var EqualizerRefreshAction.g: MutableState? get() = active; set(v) { active = v }
var EqualizerRefreshAction.h: MutableState? get() = equalizer; set(v) { equalizer = v }
typealias ke0 = FeatureToggleAction
var FeatureToggleAction.e: android.content.Context? get() = context; set(v) { context = v }
var FeatureToggleAction.f: MutableState? get() = active; set(v) { active = v }
var FeatureToggleAction.g: State? get() = toggles; set(v) { toggles = v }
var FeatureToggleAction.h: MutableState? get() = soundMode; set(v) { soundMode = v }
var FeatureToggleAction.i: android.bluetooth.BluetoothDevice? get() = device; set(v) { device = v }
var FeatureToggleAction.j: KeyExchange? get() = feature; set(v) { feature = v }
typealias hf0 = WriteRequest
var WriteRequest.e: MutableState? get() = target; set(v) { target = v }
var WriteRequest.f: MutableState? get() = result; set(v) { result = v }
typealias rf0 = KeyExchange
typealias ir = RangeDescriptor
// updateDeviceState's read: the equalizer state (2B/4A) handed to the callback
fun gf.g0(context: android.content.Context, device: android.bluetooth.BluetoothDevice, model: DeviceModel, callback: cj0) =
    DeviceUtilsKt.readEqualizerState(context, device, model, callback)
// DeviceSettingRow: its open menu's items (wh0) and the row that opens it (gf.a: title, current
// value, icon, onClick, expanded, enabled)
typealias wh0 = SelectionMenuItems
var SelectionMenuItems.d: List<*>? get() = options; set(v) { options = v }
var SelectionMenuItems.e: Any? get() = selected; set(v) { selected = v }
var SelectionMenuItems.f: Function3<*, *, *, *>? get() = label; set(v) { label = v }
var SelectionMenuItems.g: Int get() = dirty; set(v) { dirty = v }
var SelectionMenuItems.h: Boolean get() = enabled; set(v) { enabled = v }
var SelectionMenuItems.i: Function2<*, *, *>? get() = onSelect; set(v) { onSelect = v }
var SelectionMenuItems.j: android.content.Context? get() = context; set(v) { context = v }
var SelectionMenuItems.k: MutableState? get() = busy; set(v) { busy = v }
var SelectionMenuItems.l: MutableState? get() = expanded; set(v) { expanded = v }
fun gf.a(title: String, value: String?, icon: Any?, onClick: ri0, expanded: Boolean, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
    SettingsRows.rowText(if (value == null) title else "$title: $value", enabled, onClick, composer)
// LocalContentColor (xt.a) and its provides (a): the .kt boxes the colour as ro, the local holds it as ColorValues boxes it
object xt {
    val a: xt get() = this
    fun a(color: ro): LocalBinding = ContentLocals.contentColor.provides(ColorValues.box(color.a))
}
// The FreeClip 2 page's spatial scene
typealias pi0 = SpatialScene
// The FreeClip 2 page's audio sections: kind 0 the spatial mode and scene rows, 1 the sound effect rows
typealias sh0 = SettingsComposable
var SettingsComposable.e: android.content.Context? get() = context; set(v) { context = v }
var SettingsComposable.f: String? get() = tag; set(v) { tag = v }
var SettingsComposable.g: MutableState? get() = audioMode; set(v) { audioMode = v }
var SettingsComposable.h: MutableState? get() = deviceState; set(v) { deviceState = v }
// DeviceStateListener's effect: kind 3 listens to the FreeClip 2 audio state of an address
typealias ae0 = DeviceStateFunction
var DeviceStateFunction.e: android.content.Context? get() = context; set(v) { context = v }
var DeviceStateFunction.f: String? get() = address; set(v) { address = v }
var DeviceStateFunction.g: MutableState? get() = state; set(v) { state = v }
// The FreeClip 2 page's loader: SmartAudioLambda kind 8 (first: the holder, second: context, third: device)
typealias k = SmartAudioLambda
var SmartAudioLambda.e: Any? get() = second; set(v) { second = v }
var SmartAudioLambda.f: Any? get() = first; set(v) { first = v }
var SmartAudioLambda.g: Any? get() = third; set(v) { third = v }
// HuaweiPodsUiKt.kt
typealias StateList = Stack
// The about page's licence/log openers are ListMutator modes 8 and 9 (push the page unless it is on top)
typealias BackStackAction = ListMutator
// PodsBroadcastReceiver takes the same 21 holders in the same order; LinkOpener the same (context, index)
typealias DeviceEventHandler = PodsBroadcastReceiver
typealias SettingsIntentAction = LinkOpener
fun RestartScope.updateScope(block: Function2<*, *, *>) {
    updateBlock = block
}
// The navigation-event dispatcher a BackPressHandler's owner (hj1) hands out: one dispatcher type
typealias v4 = NavigationEventDispatcher
// NavDisplay(entries, modifier, contentAlignment, sizeTransform, the three transitions, predictive pop,
// entry decorators, onBack)
fun RuntimeHelpers.NavigationDisplay(
    entries: List<*>, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?,
    onBack: Function0<*>, composer: Composer, changed: Int
) = NavDisplay.show(entries, onBack, composer, changed)
typealias CoroutineCtx = CoroutineContext
// The frame clock element is the only MonotonicFrameClock here
typealias FrameClock = FrameDispatch
// BackEvent.getFrameTimeMillis is API 36; the API 35 jar compiled against lacks it
val android.window.BackEvent.frameTimeMillis: Long
    get() = runCatching { javaClass.getMethod("getFrameTimeMillis").invoke(this) as Long }.getOrDefault(0L)
typealias DescriptorInfo = SerialDescriptor
fun SerialDescriptor.serialName(): String = getSerialName()
fun SerialDescriptor.elementName(index: Int): String = getElementName(index)
typealias DensityInfo = Density
typealias EdgePadding = PaddingProvider
// AnnotatedString is the TextSpan stand-in
typealias AnnotatedText = TextSpan
// BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent)
fun ComposableFactory.basicText(
    text: TextSpan, modifier: Modifier?, style: TextStyleSpec?, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, inlineContent: Any?, composer: Composer, changed: Int
) = TextView2.text(
    text.text, modifier, style?.color ?: ColorValues.unspecified, style?.fontSize ?: 0L, style?.fontWeight, 0L, null, 0L,
    overflow, softWrap, if (maxLines == 0) Int.MAX_VALUE else maxLines, if (minLines == 0) 1 else minLines, style,
    composer, 0, 0, 0
)
typealias LayoutWeight = WeightModifier
typealias Boxes = Layouts
// The lazy list's item count, read as a call
fun ItemProvider.itemCount(): Int = getItemCount()
// findIndexByKey: the last known index while it still holds key, else the key's current index
fun RuntimeHelpers.indexForKey(provider: ItemProvider, key: Any?, lastKnownIndex: Int): Int {
    if (key == null || provider.getItemCount() == 0) return lastKnownIndex
    if (lastKnownIndex < provider.getItemCount() && key == provider.getItem(lastKnownIndex)) return lastKnownIndex
    val found = provider.getIndex(key)
    return if (found != -1) found else lastKnownIndex
}
// measureLinearChildren's child and placeable
typealias MeasurableChild = LayoutMeasurable
typealias PlaceableItem = Placeable
// The layout throw helper is LayoutErrors; the measure result's lines read as a call
typealias LayoutChecks = LayoutErrors
fun MeasureResult.alignmentLines(): Map<*, *> = getAlignmentLines()
// The emoji metadata root is MetadataList; the flatbuffer table's start and vtable under the .kt's names
typealias MetadataTable = MetadataList
var FlatBufferTable.tablePosition: Int
    get() = position
    set(value) { position = value }
var FlatBufferTable.vtableStart: Int
    get() = vtableOffset
    set(value) { vtableOffset = value }
// Text(...) is the TextView2 stand-in, as in DeviceUiKt
typealias Texts = TextView2
// Setting a node's compound key hash
object Inlines {
    fun updateCompositeHash(hash: Int, composer: Composer, setHash: Function2<*, *, *>, updater: Composer, hashInit: Function1<*, *>) =
        ComposerUpdaters.setCompositeKeyHash(hash, composer, setHash, updater, hashInit)
}
// LoadingArc: the transition's animation list is the MutableVector stand-in; LinearEasing by its group
typealias ObjectVector = NodeVector
object Easings {
    val linear: Easing get() = LinearEasing.INSTANCE
}
// flingWith: the fling's remaining velocity is a Ref.FloatRef, its scroll a MutatePriority mutation
typealias FloatHolder = AnimatedValueHolder
typealias MutationPriority = MutatePriority
// ContentBox restarts through the first commit's ModifierAdapter (kind 1; kind 0 is the setup title bar)
typealias ContentBoxRestart = ModifierAdapter
// The cached update release as UpdateCache stores it: the first commit's PendingUpdateSnapshot
// (the same six fields: tag, versionCode, versionName, releaseUrl, changelog, isPreview)
typealias CachedRelease = PendingUpdateSnapshot
// An indexed selector entry's click: DeferredCall2 (a Function1 called with an int), its kind 1
typealias OptionSelectLambda = DeferredCall2
var DeferredCall2.callback: Function1<*, *>? get() = target; set(v) { target = v }
var DeferredCall2.index: Int get() = argument; set(v) { argument = v }
// MainScreen's prefs-to-module (kind 2) and ui_init/refresh_status (kind 3) effects:
// PodConnectionCoroutine's (subject, first, second, third, continuation, kind) constructor
typealias ContextStateEffect = PodConnectionCoroutine
