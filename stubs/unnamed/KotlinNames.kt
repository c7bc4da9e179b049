// The two first-commit .kt files' other names for types that already exist (one type, several names).
@file:Suppress("unused")

package unnamed

// Compose runtime
typealias ComposerState = Composer
typealias zj0 = Composer
typealias MutableValue = MutableState
typealias th1 = MutableState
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

// HuaweiPodsUiKt.kt
typealias StateList = Stack
// PodsBroadcastReceiver takes the same 21 holders in the same order; LinkOpener the same (context, index)
typealias DeviceEventHandler = PodsBroadcastReceiver
typealias SettingsIntentAction = LinkOpener
fun RestartScope.updateScope(block: Function2<*, *, *>) {
    updateBlock = block
}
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
