/*
 * Collects unrelated helpers in one singleton object: reflective field and method access,
 * null-aware comparisons, coroutine and flow wrappers, text layout, ellipsis and accessibility
 * calculations, parsing of tagged byte messages, and composable settings screens for earbuds.
 * Several helpers feed each other: getOffsetForPosition relies on findLineForPosition,
 * resolveSelectionRange on resolveBoundary, applyCollectionInfo on isSpacingAcceptable, and
 * findBooleanFlag filters split messages with the message-type check before reading them with
 * findTlvValue. The composable functions take a zj and a changed bit set, and rebuild a stored
 * value only when an input differs or the slot still holds Defaults.pool; most end by putting a
 * restart object into the scope from zj.t(). The settings screens pass an oh0 holder down to
 * section functions, and FeatureSwitchItem reads that holder and draws through SwitchItem. The
 * object's only property, chevronForwardCache, is its one piece of mutable state.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object PodsUtils {
    /**
     * Holds the icon built by chevronForward; it stays null until the first call, and afterwards
     * that call's result is returned as is. Setting it back to null makes the next call build a
     * new icon.
     */
    var chevronForwardCache: tt0? = null

    /**
     * Two nulls compare equal, and a null a against a non-null b gives false without calling
     * equals. Otherwise a's equals decides, so with mixed types the result follows a's
     * implementation.
     */
    @JvmStatic
    fun equalsNullSafe(a: Any?, b: Any?): Boolean = when (a) {
        null -> b == null
        else -> a == b
    }

    /**
     * Puts width, a SolidColor brush of color and shape into one fj element and appends it to
     * modifier with then, so the border comes after everything modifier already holds.
     */
    fun border(modifier: lf1, width: Float, color: Long, shape: v32): lf1 {
        val brush = SolidColor(color)
        val element = fj()
        element.a = width
        element.b = brush
        element.c = shape
        return modifier.then(element)
    }

    // Sums the distances between neighbouring items and reports whether they spread more along x than along y.
    fun isSpacingAcceptable(inRow: ArrayList<*>): Boolean {
        // Lists of zero or one item skip the check and return true. Each item must be an l92; its
        // g().b() is read as a packed pair, with x in the high 32 bits and y in the low 32 bits.
        if (inRow.size >= 2) {
            val distances: List<*>
            if (inRow.size <= 1) {
                distances = emptyList<Any?>()
            } else {
                val deltas = ArrayList<Any?>()
                var previous = inRow[0]
                val lastIndex = inRow.lastIndex
                var index = 0
                while (index < lastIndex) {
                    index++
                    val current = inRow[index]
                    val currentNode = current as l92
                    val previousNode = previous as l92
                    // dx and dy are absolute, so direction does not matter. Example: items at
                    // (0,0), (10,2) and (20,1) give the deltas (10,2) and (10,1).
                    val dx = abs(
                        Float.fromBits((previousNode.g().b() shr 32).toInt())
                            - Float.fromBits((currentNode.g().b() shr 32).toInt())
                    )
                    val dy = abs(
                        Float.fromBits((previousNode.g().b() and 0xffffffffL).toInt())
                            - Float.fromBits((currentNode.g().b() and 0xffffffffL).toInt())
                    )
                    // Repacks the two distances in the same high-x, low-y layout so that
                    // PackedOffset.plus can sum them below.
                    deltas.add(PackedOffset.box((dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)))
                    previous = current
                }
                distances = deltas
            }
            val total: Long
            // A single pair is used directly. Longer lists are folded left to right through
            // PackedOffset.plus.
            if (distances.size == 1) {
                total = (distances.first() as sl1).a
            } else {
                if (distances.isEmpty()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                var accumulator = distances.first()
                val lastIndex = distances.lastIndex
                if (1 <= lastIndex) {
                    var index = 1
                    while (true) {
                        val next = (distances[index] as sl1).a
                        accumulator = PackedOffset.box(PackedOffset.plus((accumulator as sl1).a, next))
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                total = (accumulator as sl1).a
            }
            // Continuing the example, the totals are x=20 and y=3; since 3 < 20 the method returns
            // true. Equal totals, or a NaN in either total, fail the comparison and return false.
            val x = Float.fromBits((total shr 32).toInt())
            if (!(Float.fromBits((total and 0xffffffffL).toInt()) < x)) {
                return false
            }
        }
        return true
    }

    /**
     * Searches the runtime class, then each superclass, for a declared method with the given name
     * and as many parameters as args. Parameter types are not checked. Among overloads of the same
     * arity, the first in declaredMethods order wins, and the platform does not sort that array. A
     * null target returns null without searching; if no class matches, NoSuchMethodException is
     * thrown.
     */
    @JvmStatic
    fun invokeDeclaredMethod(target: Any?, methodName: String, vararg args: Any?): Any? {
        if (target == null) return null
        var clazz: Class<*>? = target.javaClass
        while (clazz != null) {
            var method: Method? = null
            for (candidate in clazz.declaredMethods) {
                if (equalsNullSafe(candidate.name, methodName) && candidate.parameterTypes.size == args.size) {
                    method = candidate
                    break
                }
            }
            if (method != null) {
                // Allows private and protected methods to be called. Exceptions thrown by the
                // method itself arrive wrapped in InvocationTargetException.
                method.isAccessible = true
                return method.invoke(target, *args.copyOf(args.size))
            }
            clazz = clazz.superclass
        }
        throw NoSuchMethodException(methodName)
    }

    /**
     * Looks up the element stored under y3.E in the f() context of toCancel and passes desc to its
     * a(). A context without that element goes to EasingCurve.throwIllegalStateFromValue with
     * toCancel and the message.
     */
    fun cancelScopeJob(toCancel: cw, desc: of1) {
        val job = toCancel.f().l(y3.E) as ky0?
        if (job != null) {
            job.a(desc)
            return
        }
        EasingCurve.throwIllegalStateFromValue(toCancel, "Scope cannot be cancelled because it does not have a job: ")
    }

    /**
     * Every stage of the chain shares the context n70.d and the SUSPEND strategy. The -2 goes to
     * nm unchanged, and the call suspends inside the final d().
     */
    suspend fun collectLatest(flow: ma0, action: gj0) {
        val strategy = lk.SUSPEND
        val transform = qa0(action, null)
        val context = n70.d
        nm(transform, flow, context, -2, strategy).e(context, 0, strategy).d(xk1.d)
    }

    /**
     * Returns only -1, 0 or 1 instead of a difference, so nothing can overflow:
     * compareInts(Int.MIN_VALUE, 1) is -1, where a - b would wrap to a positive number.
     */
    @JvmStatic
    fun compareInts(a: Int, b: Int): Int {
        if (a < b) return -1
        if (a == b) return 0
        return 1
    }

    /** Two labels in natural order, null first. */
    @JvmStatic
    fun compareNullable(a: String?, b: String?): Int = kotlin.comparisons.compareValues(a, b)

    /**
     * Gives the same three-way result as compareInts, for Long values.
     */
    fun compareLongs(a: Long, b: Long): Int {
        if (a < b) return -1
        if (a == b) return 0
        return 1
    }

    /**
     * Nulls sort first: (null, null) is 0, (null, x) is -1 and (x, null) is 1. Otherwise
     * a.compareTo(b) decides, and it may return any negative or positive number, not only -1 or 1.
     */
    fun compareValues(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
        if (a == null) {
            if (b == null) return 0
            return -1
        }
        if (b == null) return 1
        return a.compareTo(b)
    }

    /**
     * Wraps continuation in an m62 that also carries the continuation's own context. It then
     * passes that wrapper twice, together with block, to si2.l and returns whatever si2.l yields.
     */
    @JvmStatic
    fun coroutineScope(block: gj0, continuation: Continuation): Any? {
        val coroutine = m62(continuation, continuation.context)
        return si2.l(coroutine, coroutine, block)
    }

    /**
     * Looks for a content provider that answers the emoji font intent and belongs to a system app,
     * reads that package's signatures and turns them into an od0 load config. Null comes back when
     * no system provider exists or its package can no longer be found.
     */
    fun defaultEmojiConfig(context: Context): od0? {
        val pm = context.packageManager
        cy0.m(pm, "Package manager required to locate emoji font provider")
        val fontProviderPackage = run {
            val queryIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val resolveInfos = pm.queryIntentContentProviders(queryIntent, 0)
            // First provider that's in the system image
            resolveInfos.forEach {
                // A resolve entry without providerInfo is skipped; the search does not end there.
                val providerPackage = it.providerInfo ?: return@forEach
                val applicationInfo = providerPackage.applicationInfo
                // Only providers whose application carries FLAG_SYSTEM qualify, so an installed
                // non-system app that handles the same intent is never chosen. The first
                // qualifying entry in query order wins.
                if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                    return@run providerPackage
                }
            }
            return@run null
        }
        val fontProviderConfig = fontProviderPackage?.let { providerPackage ->
            try {
                val authority = providerPackage.authority
                val pkg = providerPackage.packageName
                // GET_SIGNATURES returns the package's signing certificates. Each one is converted
                // to bytes, and all of them go into one list, which md0 receives wrapped in
                // another list.
                val providerSignatures = pm.getPackageInfo(
                    pkg,
                    PackageManager.GET_SIGNATURES
                ).signatures
                val signatures = mutableListOf<ByteArray>()
                for (sig in providerSignatures!!) {
                    signatures.add(sig.toByteArray())
                }
                md0(
                    authority, pkg, "emojicompat-emoji-font",
                    listOf(signatures), null, null
                )

            } catch (e: PackageManager.NameNotFoundException) {
                // The package can vanish between the query and this lookup. That case is logged
                // and yields a null config, so the whole method returns null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        }
        val emojiLoadConfig: od0? = fontProviderConfig?.let { font ->
            val builder = nd0()
            // The builder gets a fresh Any(), the application context rather than the context
            // passed in, the font config and od0.d before od0 is built from it.
            builder.g = Any()
            builder.d = context.applicationContext
            builder.e = font
            builder.f = od0.d
            od0(builder)
        }
        return emojiLoadConfig
    }

    /**
     * With zero core threads and a maximum of one, tasks wait in the unbounded deque and run one
     * at a time in submission order. The worker thread ends after 15 idle seconds, and a new one
     * starts with the next task. Because the queue never fills, the pool never grows past one
     * thread and never rejects a task for lack of capacity.
     */
    fun createSingleThreadExecutor(name: String): ThreadPoolExecutor {
        val threadFactory = ft()
        threadFactory.a = name
        val queue = LinkedBlockingDeque<Runnable>()
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, threadFactory)
        // Core-thread timeout is switched on as well, so an idle pool holds no thread at all.
        executor.allowCoreThreadTimeOut(true)
        return executor
    }

    /**
     * Fills an fd0 with three parts: a p7 holding the value vd0.a.a computes for the context, the
     * gd0.a defaults, and a FontCache.ListAdapter whose e is sg1(7).
     */
    fun createConfig(context: Context): fd0 {
        context.applicationContext
        val value = vd0.a.a(context)
        val valueHolder = p7()
        valueHolder.a = value
        val defaults = gd0.a
        val dispatcher = jd0.a
        val mainContext = p10.a
        ensureJobContext(jg.a0(dispatcher, mainContext).i(n70.d).i(fi2(null)))
        val queue = FontCache.ListAdapter(0)
        queue.e = sg1(7)
        val config = fd0()
        config.a = valueHolder
        config.b = defaults
        config.c = queue
        return config
    }

    /**
     * A flow that is already a jg2 or a c20 comes back unchanged, so calling this twice does not
     * stack wrappers. Any other flow is wrapped in a new c20 whose d is the source.
     */
    fun distinctUntilChanged(flow: ma0): ma0 {
        if (flow is jg2) return flow
        if (flow is c20) return flow
        val distinct = c20()
        distinct.d = flow
        return distinct
    }

    /**
     * Collects factory with an a10 collector that holds the predicate and a result box primed with
     * the sentinel. The box is checked by identity, so a matching null element still counts as
     * found. Only a box that was never written leads to NoSuchElementException.
     */
    suspend fun firstMatching(factory: ma0, predicate: gj0): Any? {
        val sentinel = sx0.u
        val result = l12()
        result.e = sentinel
        val collector = a10(2)
        collector.e = predicate
        collector.f = result
        try {
            factory.d(collector)
        } catch (abort: a) {
            // An abort of type a is swallowed only when its d is this very collector. Aborts
            // raised by any other collector, even one of the same type, keep propagating.
            if (abort.d !== collector) {
                throw abort
            }
        }
        val firstMatch = result.e
        if (firstMatch === sentinel) {
            throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
        }
        return firstMatch
    }

    /**
     * Chooses between a lighter candidate from gf.R and a darker one from gf.G, and compares both
     * with the target ratio through gf.a0. A negative lighter result becomes 100, and the darker
     * result is floored at 0.
     */
    fun foregroundTone(backgroundTone: Double, ratio: Double): Double {
        var lighterTone = gf.R(backgroundTone, ratio)
        if (lighterTone < 0.0) {
            lighterTone = 100.0
        }
        val darkerTone = max(0.0, gf.G(backgroundTone, ratio))
        val lighterRatio = gf.a0(lighterTone, backgroundTone)
        val darkerRatio = gf.a0(darkerTone, backgroundTone)
        // A background that rounds below 60 prefers the lighter tone. Darker wins only if lighter
        // misses the target, lighter scores below darker, and the two are not a near tie in which
        // both miss. Example: target 4.5, lighter ratio 3.0 and darker ratio 5.0 give a gap of
        // 2.0, so darker is returned.
        if (Math.rint(backgroundTone) < 60.0) {
            val negligibleDifference =
                abs(lighterRatio - darkerRatio) < 0.1 && lighterRatio < ratio && darkerRatio < ratio
            if (!(lighterRatio >= ratio) && !(lighterRatio >= darkerRatio) && !negligibleDifference) {
                return darkerTone
            }
        } else if (darkerRatio >= ratio || darkerRatio >= lighterRatio) {
            return darkerTone
        }
        return lighterTone
    }

    /**
     * The first call builds the vector icon and stores it in chevronForwardCache, and later calls
     * return that stored instance without rebuilding.
     */
    @JvmStatic
    fun chevronForward(): tt0 {
        val cached = chevronForwardCache
        if (cached != null) return cached
        val builder = st0("ChevronForward.Regular", 24.0f, 24.0f, 1207.2f, 1207.2f, 0L, 0, false, 224)
        builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1207.2f, emptyList<Any?>())
        // The first point and the end of the last curve both sit at (362.6, 1099.6), so the
        // outline returns to its starting point before os1.c.
        st0.c(
            builder,
            jg.S(
                arrayOf<gt1>(
                    ss1(362.6f, 1099.6f), rs1(333.6f, 1071.6f),
                    ts1(326.6f, 1063.6f, 326.1f, 1052.6f), ts1(325.6f, 1041.6f, 333.6f, 1033.6f),
                    rs1(764.6f, 602.6f), rs1(333.6f, 170.6f), ts1(325.6f, 162.6f, 326.6f, 152.6f),
                    ts1(327.6f, 142.6f, 336.6f, 133.6f), rs1(354.6f, 115.6f),
                    ts1(368.6f, 101.6f, 379.1f, 101.1f), ts1(389.6f, 100.6f, 399.6f, 110.6f),
                    rs1(873.6f, 583.6f), ts1(881.6f, 591.6f, 881.6f, 602.6f),
                    ts1(881.6f, 613.6f, 874.6f, 620.6f), rs1(397.6f, 1097.6f),
                    ts1(389.6f, 1105.6f, 379.6f, 1106.1f), ts1(369.6f, 1106.6f, 362.6f, 1099.6f), os1.c
                )
            ), 0,
            SolidColor(ro.b), null, 0.0f, 0, 0, 16356
        )
        builder.f()
        val icon = builder.e()
        chevronForwardCache = icon
        return icon
    }

    // Left shift needed when an ellipsized left-to-right line starts left of zero.
    fun computeEllipsisStartOffset(layout: Layout, lineIndex: Int, paint: Paint): Float {
        val lineLeft = layout.getLineLeft(lineIndex)
        // Only a line that has an ellipsis, paragraph direction 1 and a negative left edge gets a
        // shift. Every other line returns 0.
        if (layout.getEllipsisCount(lineIndex) > 0 && layout.getParagraphDirection(lineIndex) == 1 && lineLeft < 0.0f) {
            val lineStart = layout.getLineStart(lineIndex)
            val ellipsisOffsetX = layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + lineStart) - lineLeft
            // The ellipsis glyph is measured with the same paint passed in for the line, so its
            // width follows that paint's text size and typeface.
            val ellipsisEndPosX = paint.measureText("\u2026") + ellipsisOffsetX
            // Example: width 100, lineLeft -20, an ellipsis starting at x 60 and an ellipsis 10
            // wide give an offset of 80 and an end of 90. The result is 10 + 20 = 30, or 5 + 20 =
            // 25 when the line is centered.
            return when (layout.getParagraphAlignment(lineIndex)) {
                Layout.Alignment.ALIGN_CENTER -> (layout.width - ellipsisEndPosX) / 2.0f + abs(lineLeft)
                else -> (layout.width - ellipsisEndPosX) + abs(lineLeft)
            }
        }
        return 0.0f
    }

    // Shift needed when an ellipsized right-to-left line is wider than the layout.
    fun computeEllipsisEndOffset(
        layout: Layout,
        lineIndex: Int,
        paint: Paint,
    ): Float {
        // A line without an ellipsis returns 0. So does a paragraph whose direction is not -1, and
        // a line whose right edge fits inside the layout width.
        if (layout.getEllipsisCount(lineIndex) > 0) {
            val paragraphDirection = layout.getParagraphDirection(lineIndex)
            if (paragraphDirection == -1 && layout.width < layout.getLineRight(lineIndex)) {
                val lineStart = layout.getLineStart(lineIndex)
                val ellipsisOffsetX = layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + lineStart)
                val ellipsisStartPosX = layout.getLineRight(lineIndex) - ellipsisOffsetX
                val ellipsisEndPosX = paint.measureText("\u2026") + ellipsisStartPosX
                // Example: width 100, lineRight 120, an ellipsis starting at x 50 and an ellipsis
                // 10 wide give a start of 70 and an end of 80. The result is -20 - 20 = -40, or
                // -20 - 10 = -30 when centered, so the shift is negative.
                return when (layout.getParagraphAlignment(lineIndex)) {
                    Layout.Alignment.ALIGN_CENTER ->
                        (layout.width - layout.getLineRight(lineIndex)) - (layout.width - ellipsisEndPosX) / 2.0f
                    else ->
                        (layout.width - layout.getLineRight(lineIndex)) - (layout.width - ellipsisEndPosX)
                }
            }
        }
        return 0.0f
    }

    /**
     * Takes the line that paragraph.e picks for y. That line is returned only when y lies between
     * its f and b bounds, each widened by the touch slop, and x lies between -slop and paragraph.d
     * plus slop; otherwise the result is -1. The slop is viewConfiguration.f(), or 0 when no
     * configuration is given.
     */
    fun findLineForPosition(paragraph: MultiParagraphLayout, position: Long, viewConfiguration: uu2?): Int {
        val touchSlop = viewConfiguration?.f() ?: 0.0f
        // position packs x in the high 32 bits and y in the low 32 bits, both as raw float bits.
        val yBits = (position and 0xffffffffL).toInt()
        val line = paragraph.e(Float.fromBits(yBits))
        // Example with slop 8 and bounds 100 and 120: y 95 still matches the line, while y 90
        // gives -1.
        if (!(Float.fromBits(yBits) < paragraph.f(line) - touchSlop) &&
            !(Float.fromBits(yBits) > paragraph.b(line) + touchSlop)
        ) {
            val xBits = (position shr 32).toInt()
            if (!(Float.fromBits(xBits) < -touchSlop) && !(Float.fromBits(xBits) > paragraph.d + touchSlop)) {
                return line
            }
        }
        return -1
    }

    /**
     * Looks for a declared field of any visibility, first on the runtime class and then on each
     * superclass, so the nearest declaration wins when a name repeats. A null object returns null,
     * and a name found nowhere throws NoSuchFieldException.
     */
    @JvmStatic
    fun getFieldValue(obj: Any?, fieldName: String): Any? {
        if (obj == null) return null
        var clazz: Class<*>? = obj.javaClass
        while (clazz != null) {
            try {
                val field = clazz.getDeclaredField(fieldName)
                field.isAccessible = true
                return field.get(obj)
            } catch (_: Throwable) {
                // Any Throwable from the lookup or the read moves the search to the superclass,
                // not only NoSuchFieldException. A field that exists but cannot be read therefore
                // also ends in NoSuchFieldException.
                clazz = clazz.superclass
                continue
            }
        }
        throw NoSuchFieldException(fieldName)
    }

    /**
     * Returns ln2.b when textLayoutResult lacks either its d() layout or its c() coordinates.
     * Otherwise it asks the layout's h for a range, passing position combined through i with
     * textLayout.u(0L), the adjustment and n62.q.
     */
    fun resolveBoundary(textLayoutResult: s51, position: e12, adjustment: Int): Long {
        val paragraph = textLayoutResult.d()
        val layout = if (paragraph != null) paragraph.a.b else null
        val textLayout = textLayoutResult.c()

        if (layout == null || textLayout == null) return ln2.b

        return layout.h(
            position.i(textLayout.u(0L)), adjustment, n62.q,
        )
    }

    /**
     * A context with no y3.E element counts as active, so true is returned. Otherwise the
     * element's b() decides.
     */
    fun isScopeActive(intercepted: cw): Boolean = (intercepted.f().l(y3.E) as ky0?)?.b() ?: true

    /**
     * Only the seven Unicode punctuation categories return true. Symbol categories such as math or
     * currency signs return false, as do letters and digits. Example: '-' is dash punctuation and
     * gives true, while '+' is a math symbol and gives false.
     */
    fun isPunctuationOrSymbol(charCode: Int): Boolean {
        return when (Character.getType(charCode)) {
            Character.CONNECTOR_PUNCTUATION.toInt(),
            Character.DASH_PUNCTUATION.toInt(),
            Character.END_PUNCTUATION.toInt(),
            Character.FINAL_QUOTE_PUNCTUATION.toInt(),
            Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
            Character.OTHER_PUNCTUATION.toInt(),
            Character.START_PUNCTUATION.toInt() -> true

            else -> false
        }
    }

    /**
     * Returns true only for a message of at least 7 bytes whose byte 4, read unsigned, is 43 and
     * whose byte 5, read unsigned, equals type. Shorter arrays return false without any read.
     * Reading unsigned lets type values above 127 match: the byte -56 reads as 200.
     */
    @JvmStatic
    fun hasHuaweiMessageType(message: ByteArray, type: Int): Boolean {
        if (message.size < 7) return false
        val messageType = message.getOrNull(4)?.toInt()?.and(0xFF) ?: return false
        if (messageType != 43) return false
        val subtype = message.getOrNull(5)?.toInt()?.and(0xFF) ?: return false
        return subtype == type
    }

    /**
     * Character.isWhitespace rejects the no-break space at code point 160, so that code point is
     * added here. The other no-break spaces stay excluded.
     */
    fun isWhitespaceOrNbsp(charCode: Int): Boolean {
        return Character.isWhitespace(charCode) || charCode == 160
    }

    /**
     * Finds a dispatcher owner, keeps an `or` handler bound to it, forwards onBackPress and the
     * enabled flag into that handler, and registers the handler with the owner's dispatchers. The
     * owner is searched in this order: the value zj.j gives for d81.a as an hj1, the one for e81.a
     * as a jm1, a jm1 tag on the current view or one of its ancestors, and finally a jm1 found by
     * unwrapping the local context.
     */
    @JvmStatic
    fun BackPressHandler(
        backPressEnabled: Boolean,
        onBackPress: ri0,
        zj: zj0,
        changed: Int,
    ) {
        zj.c0(-361453782)
        // dirty merges the caller's changed bits with this call's own checks. The low bits hold
        // backPressEnabled. The 0x30 bits hold onBackPress and are only filled by a comparison
        // when the caller left them zero.
        var dirty = (if (zj.g(backPressEnabled)) 4 else 2) or changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (zj.h(onBackPress)) 32 else 16)
        }
        // When zj.S returns false, the whole body is skipped and only zj.V() runs. The restart
        // object at the end is stored on both paths.
        if (zj.S(dirty and 1, (dirty and 0x13) != 18)) {
            var owner: Any? = zj.j(d81.a) as hj1?
            var backDispatcher: im1? = null
            if (owner == null) {
                // Each branch here, including the empty ones, makes its own zj.b0 call, and a
                // later zj.q(false) closes it. Keep that pairing when adding or removing branches.
                zj.b0(535274673)
                owner = zj.j(e81.a) as jm1?
                if (owner == null) {
                    zj.b0(1208426157)
                    // Walk up the view tree looking for an owner stored as a tag
                    var view = zj.j(j6.f) as View?
                    while (true) {
                        if (view == null) {
                            owner = null
                            break
                        }
                        // The tag is read under the key 2131034231 as a jm1. A tag of any other
                        // type is ignored and the walk moves to the parent. The walk stops once a
                        // parent is not a View.
                        val tagOwner = view.getTag(2131034231) as? jm1
                        if (tagOwner != null) {
                            owner = tagOwner
                            break
                        }
                        val parent = view.parent
                        view = if (parent is View) parent else null
                    }
                } else {
                    zj.b0(1208423708)
                }
                zj.q(false)
                if (owner == null) {
                    zj.b0(1208428160)
                    var context = zj.j(AndroidLocals.localContext) as Context?
                    while (true) {
                        if (context is ContextWrapper) {
                            if (context !is jm1) {
                                context = context.baseContext
                                continue
                            }
                        } else {
                            context = null
                        }
                        owner = context as jm1?
                        break
                    }
                } else {
                    zj.b0(1208423789)
                }
                zj.q(false)
            } else {
                zj.b0(535271790)
            }
            zj.q(false)
            // If no route finds an owner, the error names both ways to provide one, and the
            // function returns before touching any stored slot.
            if (owner == null) {
                EasingCurve.throwIllegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                return
            }
            val ownerChanged = zj.f(owner)
            var dispatchersSlot = zj.N()
            val empty = Defaults.pool
            // The dispatcher pair is rebuilt when the owner changed or nothing is stored yet. An
            // owner can supply a navigation dispatcher, a back dispatcher or both, but at least
            // one of them must be non-null.
            if (ownerChanged || dispatchersSlot === empty) {
                val navigationOwner = owner as? hj1
                val navigationDispatcher: v4? = navigationOwner?.a()
                val backOwner = owner as? jm1
                if (backOwner != null) {
                    backDispatcher = backOwner.b()
                }
                val dispatchers = dg()
                dispatchersSlot = dispatchers
                dispatchers.a = navigationDispatcher
                dispatchers.b = backDispatcher
                // Example: an owner that is only a jm1 gives a null navigation dispatcher and its
                // b() as the back dispatcher, which passes this check as long as b() is non-null.
                if ((navigationDispatcher ?: backDispatcher) == null) {
                    EasingCurve.throwIllegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.")
                    return
                }
                zj.k0(dispatchersSlot)
            }
            val dispatchers = dispatchersSlot as dg
            val keyHash = zj.T
            // A new handler is made only when the dispatchers or zj.T change. Reusing it otherwise
            // keeps the keys handed to Effects.disposableEffect below the same from one run to the
            // next.
            val handlerChanged = zj.f(dispatchers) or zj.e(keyHash)
            var handlerSlot = zj.N()
            if (handlerChanged || handlerSlot === empty) {
                val info = eg()
                info.a = owner
                info.b = keyHash
                val handler = `or`()
                handlerSlot = handler
                // handler.a and handler.b are both built around the handler itself, and b also
                // receives the eg that holds the owner and zj.T.
                handler.a = cg(handler)
                handler.b = bg(handler, info)
                handler.c = n3(8)
                zj.k0(handlerSlot)
            }
            val handler = handlerSlot as `or`
            zj.b0(-585307852)
            // The callback update is rebuilt when the handler changes or the onBackPress bits
            // equal 32. It is handed to Effects.sideEffect on every pass that reaches this point.
            val callbackChanged = zj.h(handler) or ((dirty and 0x70) == 32)
            var callbackSlot = zj.N()
            if (callbackChanged || callbackSlot === empty) {
                val update = f0(3)
                callbackSlot = update
                update.e = handler
                update.f = onBackPress
                zj.k0(callbackSlot)
            }
            Effects.sideEffect(callbackSlot as ri0, zj)
            // enabledBits keeps only the backPressEnabled bits of dirty. A value of 4 there, or a
            // changed handler, produces a new fg setter.
            val enabledBits = dirty and 0xe
            val enabledChanged = (enabledBits == 4) or zj.h(handler)
            var enabledSlot = zj.N()
            if (enabledChanged || enabledSlot === empty) {
                val setter = fg(0)
                enabledSlot = setter
                setter.f = handler
                setter.e = backPressEnabled
                zj.k0(enabledSlot)
            }
            pz0.c(backPressEnabled, handler, null, enabledSlot as cj0, zj, enabledBits)
            val registerChanged = zj.h(dispatchers) or zj.h(handler)
            var registerSlot = zj.N()
            if (registerChanged || registerSlot === empty) {
                val registration = e(3)
                registerSlot = registration
                registration.e = dispatchers
                registration.f = handler
                zj.k0(registerSlot)
            }
            // Effects.disposableEffect receives dispatchers and handler as its two keys, along
            // with the e(3) registration that holds both.
            Effects.disposableEffect(dispatchers, handler, registerSlot as cj0, zj)
            zj.q(false)
        } else {
            zj.V()
        }
        // zj.t() can return null. When it does not, the ff restart keeps all three arguments,
        // including the caller's changed bits, in scope.d.
        val scope = zj.t()
        if (scope != null) {
            val restart = ff(1)
            restart.e = backPressEnabled
            restart.g = onBackPress
            restart.f = changed
            scope.d = restart
        }
    }

    /**
     * Accepts whitespace and the no-break space but rejects paragraph separators, line separators
     * and '\n'; tab and '\r' still count. Example: ' ' and 160 give true, while '\n' and U+2028
     * give false.
     */
    fun isSpaceLikeChar(charCode: Int): Boolean {
        if (!isWhitespaceOrNbsp(charCode)) {
            return false
        }
        val charType = Character.getType(charCode)

        return !(charType == Character.PARAGRAPH_SEPARATOR.toInt() ||
            charType == Character.LINE_SEPARATOR.toInt() ||
            charCode == '\n'.code)
    }

    /**
     * Shows one feature switch. Its checked value is the entry for feature in state.a's map, and
     * it is enabled only while state.a() is false. The 8 bit of defaults means the summary was
     * left out, and the summary then becomes null.
     */
    fun FeatureSwitchItem(
        titleRes: Int,
        feature: nh0,
        state: oh0,
        summary: String?,
        zj: zj0,
        changed: Int,
        defaults: Int,
    ) {
        val featureStates = state.a
        zj.c0(-1018735347)
        var dirty = if ((changed and 6) == 0) (if (zj.d(titleRes)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (zj.d(feature.ordinal)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (zj.h(state)) 256 else 128)
        }
        val summaryDefault = defaults and 8
        var summaryText = summary
        if (summaryDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (zj.f(summary)) 2048 else 1024)
        }
        if (zj.S(dirty and 1, (dirty and 0x493) != 1170)) {
            if (summaryDefault != 0) {
                summaryText = null
            }
            val checked = (featureStates.value as Map<*, *>)[feature] as Boolean?
            val enabled = !state.a()
            // The subtitle comes from one of three sources, in this order: the 2131361983
            // string... no — first the 2131361981 string while state.c is true, then the
            // 2131361983 string when the map has no entry for feature, and otherwise the summary,
            // which may be null. A key mapped to null counts as missing.
            val subtitle: String?
            if (state.c.value as Boolean) {
                subtitle = k6.j(zj, 247885056, 2131361981, zj, false)
            } else if ((featureStates.value as Map<*, *>)[feature] == null) {
                subtitle = k6.j(zj, 247888160, 2131361983, zj, false)
            } else {
                zj.b0(247890420)
                zj.q(false)
                subtitle = summaryText
            }
            // The oj(10) toggle holds state and feature. It is rebuilt when state changes or the
            // feature bits equal 32.
            val toggleChanged = zj.h(state) or ((dirty and 0x70) == 32)
            var toggleSlot = zj.N()
            if (toggleChanged || toggleSlot === Defaults.pool) {
                val toggle = oj(10)
                toggleSlot = toggle
                toggle.f = state
                toggle.e = feature
                zj.k0(toggleSlot)
            }
            // Only titleRes's bits pass on to SwitchItem, so every other argument is compared
            // again there.
            SwitchItem(titleRes, checked, enabled, subtitle, toggleSlot as gj0, zj, dirty and 0xe)
        } else {
            zj.V()
        }
        // vh0 keeps every argument in scope.d, including the summary after defaulting and both bit
        // sets.
        val scope = zj.t()
        if (scope != null) {
            val restart = vh0()
            restart.d = titleRes
            restart.e = feature
            restart.f = state
            restart.g = summaryText
            restart.h = changed
            restart.i = defaults
            scope.d = restart
        }
    }

    /**
     * Combines an explicit model with one detected from the name. The preferred model counts only
     * if modelSpecs contains it. If it counts, and the name detects any model other than
     * UNSUPPORTED that differs from it, the conflict returns UNSUPPORTED.
     */
    fun resolveDeviceModel(preferred: DeviceModel?, name: String?): DeviceModel {
        var fromName: DeviceModel? = null
        val known = if (preferred == null || !HuaweiAncUtil.modelSpecs.containsKey(preferred)) null else preferred
        val detected = HuaweiAncUtil.modelFromName(name)
        // Examples: a known preferred A with a name detecting B gives UNSUPPORTED; A with a name
        // detecting UNSUPPORTED gives A. With a null preferred model, a name detecting B gives B
        // if modelSpecs lists B, and UNSUPPORTED if it does not.
        if (known != null) {
            val unsupported = DeviceModel.UNSUPPORTED
            if (detected != unsupported && detected != known) {
                return unsupported
            }
        }
        if (HuaweiAncUtil.modelSpecs.containsKey(detected)) {
            fromName = detected
        }
        if (fromName == null) {
            fromName = DeviceModel.UNSUPPORTED
        }
        return known ?: fromName
    }

    /**
     * Draws a selectable card. It keeps one interaction source for its whole life, plus a
     * size-and-shape modifier that follows minWidth, minHeight and shape. It picks the container
     * and content colours by selected and hands content to a wk body.
     */
    fun DeviceCard(
        onClick: ri0,
        modifier: lf1,
        selected: Boolean,
        contentPadding: Float,
        minWidth: Float,
        minHeight: Float,
        colors: tk,
        shape: rq1,
        indication: ou0,
        content: cr,
        zj: zj0,
        changed: Int,
    ) {
        zj.c0(70795902)
        // Each parameter gets its own group of bits in dirty. A group is filled by a comparison
        // only where the caller's changed left it zero.
        var dirty = if ((changed and 6) == 0) (if (zj.h(onClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (zj.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (zj.g(selected)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (zj.c(contentPadding)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (zj.c(minWidth)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (zj.c(minHeight)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (zj.f(colors)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (zj.f(shape)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (zj.f(null)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (zj.f(indication)) 536870912 else 268435456)
        }
        if (zj.S(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            zj.X()
            if ((changed and 1) != 0 && !zj.A()) {
                zj.V()
            }
            zj.r()
            zj.b0(252377501)
            var sourceSlot = zj.N()
            val empty = Defaults.pool
            // The interaction source is created only while the slot is empty, so it survives later
            // runs whatever the arguments do.
            if (sourceSlot === empty) {
                sourceSlot = dm.A()
                zj.k0(sourceSlot)
            }
            val interactionSource = sourceSlot as yg1
            zj.q(false)
            // Only a change to minWidth, minHeight or shape rebuilds the clipped size modifier.
            // Changes to any other argument reuse the stored one.
            val sizeChanged = ((dirty and 0xe000) == 16384) or ((dirty and 0x70000) == 131072) or
                ((dirty and 0x1c00000) == 8388608)
            var shapeSlot = zj.N()
            if (sizeChanged || shapeSlot === empty) {
                shapeSlot = LayerModifiers.clip(dd2.a(ModifierCompanion.INSTANCE, minWidth, minHeight), shape)
                zj.k0(shapeSlot)
            }
            val sizedModifier = shapeSlot as lf1
            // When selected is true, colors.a and colors.c are used; otherwise colors.b and
            // colors.d. The content colour passes through ro.a and xt.a.a before dm.b receives it
            // together with the body.
            val containerColor = if (selected) colors.a else colors.b
            val contentColor = if (selected) colors.c else colors.d
            val providedColor = xt.a.a(ro.a(contentColor))
            val body = wk()
            body.d = modifier
            body.e = containerColor
            body.f = contentPadding
            body.g = interactionSource
            body.h = indication
            body.i = selected
            body.j = onClick
            body.k = sizedModifier
            body.l = content
            dm.b(providedColor, ComposableLambdaKt.rememberComposableLambda(-1365534914, body, zj), zj, 56)
        } else {
            zj.V()
        }
        val scope = zj.t()
        if (scope != null) {
            val restart = xk()
            restart.d = onClick
            restart.e = modifier
            restart.f = selected
            restart.g = contentPadding
            restart.h = minWidth
            restart.i = minHeight
            restart.j = colors
            restart.k = shape
            restart.l = indication
            restart.m = content
            restart.n = changed
            scope.d = restart
        }
    }

    /**
     * Drops every frame up to and including the last one whose className equals simpleName
     * exactly, so the trace then starts at that frame's caller. Example: the classes [A, X, X, B]
     * with simpleName X leave [B]. With no match the index stays -1 and the whole trace is kept.
     */
    fun trimStackTrace(throwable: RuntimeException, simpleName: String) {
        val stackTraceElements = throwable.stackTrace
        val size = stackTraceElements.size
        var lastIntrinsicIndex = -1
        for (i in 0 until size) {
            val className = stackTraceElements[i].className
            if (simpleName == className) {
                lastIntrinsicIndex = i
            }
        }
        val frameIndex = lastIntrinsicIndex + 1
        // copyOfRange builds a new array. When the match is the last frame, the trace becomes
        // empty.
        throwable.stackTrace = stackTraceElements.copyOfRange(frameIndex, size)
    }

    @JvmStatic
    fun cornerSize(value: Float): v20 {
        val size = v20()
        size.a = value
        return size
    }

    /**
     * An invalid or null address returns false before anything is sent. Otherwise the method
     * builds an intent carrying the address, an optional route, kind and value, limits it to one
     * package, and broadcasts it from the application context when there is one.
     */
    @JvmStatic
    fun sendFreeClip2AudioSetting(context: Context, address: String?, kind: String?, value: String?): Boolean {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return false
        }
        // runCatching turns any exception during building or sending into false. True only means
        // that sendBroadcast returned, not that a receiver handled the intent.
        val result = runCatching {
            var target = context
            val applicationContext = context.applicationContext
            if (applicationContext != null) {
                target = applicationContext
            }
            val intent = Intent("example.action.huaweipods.freeclip2_audio_set")
            intent.putExtra("address", address)
            // The route extra is left out whenever routeName returns null.
            val route = HuaweiAncUtil.routeName(DeviceModel.HUAWEI_FREECLIP2)
            if (route != null) {
                intent.putExtra("device_route", route)
            }
            intent.putExtra("freeclip2_audio_kind", kind)
            intent.putExtra("freeclip2_audio_value", value)
            intent.setPackage("com.android.bluetooth")
            intent.addFlags(268435456)
            target.sendBroadcast(intent)
        }
        return result.isSuccess
    }

    /**
     * Adds a fresh my0(null) only when parent has no y3.E element, so an existing element is kept.
     * Either way the result is wrapped in su.
     */
    fun ensureJobContext(parent: CoroutineContext): su =
        su(if (parent.l(y3.E) == null) parent.i(my0(null)) else parent)

    /**
     * Sets item info for a node inside a collection. The node must lack q92.g; its parent must
     * have q92.e with a q92.f span that is either absent or non-negative in both fields; and the
     * node must carry q92.I. The item's position is the number of q92.I siblings whose c.v() is
     * smaller than the node's own.
     */
    fun applyCollectionInfo(accessibilityNodeInfoCompat: w2, semanticsNode: l92) {
        val collectionInfo = semanticsNode.k().d.g(q92.g)
        if (collectionInfo == null) {
            val parent = semanticsNode.l()
            if (parent != null) {
                if (parent.k().d.g(q92.e) != null) {
                    val rowSpan = parent.k().d.g(q92.f) as jo?
                    if (rowSpan == null || rowSpan.a >= 0 && rowSpan.b >= 0) {
                        if (semanticsNode.k().d.c(q92.I)) {
                            val collectionItems = ArrayList<l92>()
                            val nodeList = l92.j(4, parent)
                            // Despite its name, this counts the siblings placed before this node
                            // by c.v(). The node itself is never counted, because its value is not
                            // smaller than itself.
                            var isVertical = 0
                            for (index in 0 until nodeList.size) {
                                val node = nodeList[index] as l92
                                if (node.k().d.c(q92.I)) {
                                    collectionItems.add(node)
                                    if (node.c.v() < semanticsNode.c.v()) {
                                        isVertical++
                                    }
                                }
                            }
                            if (collectionItems.isNotEmpty()) {
                                // When isSpacingAcceptable reports that the items spread along x,
                                // the count becomes the column index and the row is 0; otherwise
                                // the count becomes the row. Example: four items in a row with two
                                // of them before this node give row 0 and column 2.
                                val verticalColum = isSpacingAcceptable(collectionItems)
                                val heading = if (verticalColum) 0 else isVertical
                                val headingColumn = if (verticalColum) isVertical else 0
                                val headingRole = semanticsNode.k().d.g(q92.I)
                                // The platform arguments are, in order: row index, row span 1,
                                // column index, column span 1, heading false, and selected, taken
                                // from the node's q92.I value or false when that value is absent.
                                val collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                    heading,
                                    1, headingColumn,
                                    1, false, (headingRole ?: false) as Boolean,
                                )
                                accessibilityNodeInfoCompat.a.setCollectionItemInfo(collectionItemInfo)
                            }
                        }
                    }
                }
            }
            return
        }
        Failures.unreachable()
    }

    /**
     * Shows a row that opens a dropdown of options when clicked. It keeps two flags for its whole
     * life, expanded and busy. The row is clickable only while it is enabled and not busy. Its
     * current label comes from label for the selected value, or from the 2131361983 string when
     * nothing is selected or label returns null.
     */
    @JvmStatic
    fun DeviceSettingRow(
        title: String,
        selected: Any?,
        options: List<*>,
        label: hj0,
        enabled: Boolean,
        onSelect: gj0,
        zj: zj0,
        changed: Int,
        defaults: Int,
    ) {
        zj.c0(-885940168)
        val dirtyBase = changed or (if (zj.f(title)) 4 else 2) or (if (zj.f(selected)) 32 else 16) or
            (if (zj.f(options)) 256 else 128) or (if (zj.h(label)) 2048 else 1024)
        // The 0x10 bit of defaults means enabled was left out, and enabled then counts as true.
        val enabledDefault = defaults and 0x10
        val dirtyEnabled = if (enabledDefault != 0) {
            dirtyBase or 0x6000
        } else {
            dirtyBase or (if (zj.g(enabled)) 16384 else 8192)
        }
        val dirty = dirtyEnabled or (if (zj.h(onSelect)) 131072 else 65536)
        var isEnabled = enabled
        if (zj.S(dirty and 1, (0x12493 and dirty) != 74898)) {
            if (enabledDefault != 0) {
                isEnabled = true
            }
            val context = zj.j(AndroidLocals.localContext) as Context
            var expandedSlot = zj.N()
            val empty = Defaults.pool
            // expanded and busy are created only while their slots are empty, so both persist
            // across runs and new arguments never reset them.
            if (expandedSlot === empty) {
                expandedSlot = va2.L(false)
                zj.k0(expandedSlot)
            }
            val expanded = expandedSlot as th1
            var busySlot = zj.N()
            if (busySlot === empty) {
                busySlot = va2.L(false)
                zj.k0(busySlot)
            }
            val busy = busySlot as th1
            var menuText: String? = null
            var current: String?
            if (selected == null) {
                zj.b0(-469088840)
                zj.q(false)
                current = null
            } else {
                zj.b0(-469088839)
                current = label.f(selected, zj, dirty shr 6 and 0x70) as String?
                zj.q(false)
            }
            if (current == null) {
                current = k6.j(zj, -984962517, 2131361983, zj, false)
            } else {
                zj.b0(-984963478)
                zj.q(false)
            }
            val clickable = isEnabled && !(busy.value as Boolean)
            val isExpanded = expanded.value as Boolean
            var openSlot = zj.N()
            // The open and dismiss actions are each created once. They capture only expanded,
            // which is itself created once, so the stored actions keep pointing at the same flag.
            if (openSlot === empty) {
                val open = w9(23)
                openSlot = open
                open.e = expanded
                zj.k0(openSlot)
            }
            gf.a(title, current, null, openSlot as ri0, isExpanded, clickable, zj, dirty and 0xe or 0x30000000, 502)
            // label is called a second time to get the menu text. A null selection, or a null
            // result from label, leaves the menu text empty.
            if (selected == null) {
                zj.b0(-468822984)
            } else {
                zj.b0(-468822983)
                menuText = label.f(selected, zj, dirty shr 6 and 0x70) as String?
            }
            zj.q(false)
            val menuLabel = menuText ?: ""
            val menuExpanded = expanded.value as Boolean
            var dismissSlot = zj.N()
            if (dismissSlot === empty) {
                val dismiss = w9(24)
                dismissSlot = dismiss
                dismiss.e = expanded
                zj.k0(dismissSlot)
            }
            val onDismiss = dismissSlot as ri0
            // wh0 carries the options, the selection, label, dirty, the enabled flag, onSelect,
            // the context and both flags into the dropdown's item content.
            val items = wh0()
            items.d = options
            items.e = selected
            items.f = label
            items.g = dirty
            items.h = isEnabled
            items.i = onSelect
            items.j = context
            items.k = busy
            items.l = expanded
            mz0.h(
                menuExpanded, null, title, 0L, menuLabel, 0L, 0L, false, onDismiss, null, 0L, 0L, false, false,
                ComposableLambdaKt.rememberComposableLambda(-497889270, items, zj), zj, dirty shl 6 and 0x380 or 0x6000000, 16106
            )
        } else {
            zj.V()
        }
        val scope = zj.t()
        if (scope != null) {
            val restart = qu(1)
            restart.e = title
            restart.i = selected
            restart.j = options
            restart.f = label
            restart.g = isEnabled
            restart.k = onSelect
            restart.h = defaults
            scope.d = restart
        }
    }

    /**
     * Walks from the runtime class up through the superclasses, like getFieldValue, and returns as
     * soon as one class's field is found and written. The argument order is object, value, then
     * name. Any Throwable during the write, such as a type mismatch, continues the search upward
     * and can end in NoSuchFieldException.
     */
    fun setFieldValue(obj: Any?, value: Any?, fieldName: String) {
        if (obj == null) return
        var clazz: Class<*>? = obj.javaClass
        while (clazz != null) {
            try {
                val field: Field = clazz.getDeclaredField(fieldName)
                field.isAccessible = true
                field.set(obj, value)
                return
            } catch (_: Throwable) {
                clazz = clazz.superclass
                continue
            }
        }
        throw NoSuchFieldException(fieldName)
    }

    /**
     * Shows a switch for a setting whose state may be unknown. A null checked shows the switch off
     * and disabled, and when no summary is given, the 2131361983 string becomes the subtitle.
     */
    fun SwitchItem(
        titleRes: Int,
        checked: Boolean?,
        enabled: Boolean,
        summary: String?,
        onCheckedChange: gj0,
        zj: zj0,
        changed: Int,
    ) {
        var subtitle = summary
        zj.c0(1458438917)
        var dirty = if ((changed and 6) == 0) (if (zj.d(titleRes)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (zj.f(checked)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (zj.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (zj.f(summary)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (zj.h(onCheckedChange)) 16384 else 8192)
        }
        if (zj.S(dirty and 1, (dirty and 0x2493) != 9362)) {
            val context = zj.j(AndroidLocals.localContext) as Context
            val title = dh2.n(titleRes, zj)
            if (checked == null) {
                zj.b0(464924415)
                if (summary == null) {
                    subtitle = k6.j(zj, 1400471224, 2131361983, zj, false)
                } else {
                    zj.b0(1400470883)
                    zj.q(false)
                }
                zj.q(false)
            } else {
                zj.b0(1400473004)
                zj.q(false)
            }
            // Only checked == true turns the switch on. false and null both show it off, and null
            // also disables it whatever enabled says.
            val isChecked = equalsNullSafe(checked, true)
            val isEnabled = enabled && checked != null
            // The change handler keeps onCheckedChange and the context, and it is rebuilt when
            // either of them changes.
            val handlerChanged = zj.h(context) or ((dirty and 0xe000) == 16384)
            var handlerSlot = zj.N()
            if (handlerChanged || handlerSlot === Defaults.pool) {
                val handler = e(15)
                handlerSlot = handler
                handler.e = onCheckedChange
                handler.f = context
                zj.k0(handlerSlot)
            }
            bh2.e(isChecked, handlerSlot as cj0, title, subtitle, isEnabled, zj, 8152)
        } else {
            zj.V()
        }
        val scope = zj.t()
        if (scope != null) {
            val restart = ai0(0)
            restart.f = titleRes
            restart.h = checked
            restart.e = enabled
            restart.i = summary
            restart.j = onCheckedChange
            restart.g = changed
            scope.d = restart
        }
    }

    /**
     * From API level 35, s60.a also receives the flag. On every level the flag is written into the
     * extras bundle under the fixed key, and the bundle is created first if it is null.
     */
    fun setStylusHandwritingEnabled(editorInfo: EditorInfo, enabled: Boolean) {
        if (Build.VERSION.SDK_INT >= 35) {
            s60.a(editorInfo, enabled)
        }
        if (editorInfo.extras == null) {
            editorInfo.extras = Bundle()
        }
        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
    }

    /**
     * Builds the settings page for one device address. It resolves the Bluetooth device and keeps
     * states for toggles, sound mode, noise control and gestures. It starts the pf0 loader in a
     * disposable effect keyed on the device, then lays out pickers and switches; each of them gets
     * a setter holding the device, the context, busy and the states it changes.
     */
    fun FreeBuds7Settings(address: String, zj: zj0, changed: Int) {
        zj.c0(-1146027686)
        val dirty = changed or (if (zj.f(address)) 4 else 2)
        if (zj.S(dirty and 1, (dirty and 3) != 2)) {
            val context = zj.j(AndroidLocals.localContext) as Context
            val addressBits = dirty and 0xe
            val addressChanged = addressBits == 4
            var deviceSlot = zj.N()
            val empty = Defaults.pool
            if (addressChanged || deviceSlot === empty) {
                // An invalid address stores a null device, and the loader and every setter then
                // receive that null.
                deviceSlot = if (BluetoothAdapter.checkBluetoothAddress(address)) {
                    context.getSystemService(BluetoothManager::class.java)?.adapter?.getRemoteDevice(address)
                } else {
                    null
                }
                zj.k0(deviceSlot)
            }
            val device = deviceSlot as BluetoothDevice?
            var togglesSlot = zj.N()
            // These states are recreated whenever the address bits report a change, so moving to
            // another address drops the previous device's values rather than showing them.
            if (addressChanged || togglesSlot === empty) {
                togglesSlot = va2.L(q70.d)
                zj.k0(togglesSlot)
            }
            val toggles = togglesSlot as th1
            var soundModeSlot = zj.N()
            if (addressChanged || soundModeSlot === empty) {
                soundModeSlot = va2.L(null)
                zj.k0(soundModeSlot)
            }
            val soundMode = soundModeSlot as th1
            var ancSlot = zj.N()
            if (addressChanged || ancSlot === empty) {
                ancSlot = va2.L(null)
                zj.k0(ancSlot)
            }
            val ancState = ancSlot as th1
            var gesturesSlot = zj.N()
            if (addressChanged || gesturesSlot === empty) {
                gesturesSlot = va2.L(null)
                zj.k0(gesturesSlot)
            }
            val gestures = gesturesSlot as th1
            var busySlot = zj.N()
            if (addressChanged || busySlot === empty) {
                // The page's active flag: its loader's effect keeps it set until disposed, and
                // replies are stored only while it holds.
                busySlot = va2.L(true)
                zj.k0(busySlot)
            }
            val busy = busySlot as th1
            // The loader is rebuilt whenever busy, the device, the context or any of the four
            // states differ, but Effects.disposableEffect is keyed on the device alone.
            val refreshChanged = zj.f(busy) or zj.h(device) or zj.h(context) or zj.f(toggles) or
                zj.f(soundMode) or zj.f(gestures) or zj.f(ancState)
            var refreshSlot = zj.N()
            if (refreshChanged || refreshSlot === empty) {
                val loader = pf0(0)
                refreshSlot = loader
                loader.e = device
                loader.g = busy
                loader.f = context
                loader.h = toggles
                loader.i = soundMode
                loader.j = gestures
                loader.k = ancState
                zj.k0(refreshSlot)
            }
            Effects.disposableEffect(device, refreshSlot as cj0, zj)
            val columnPolicy = ModifierCache.rememberModifier(Arrangement.Top, MutationPolicy.Start, zj, 0)
            val keyHash = zj.T.hashCode()
            val locals = zj.l()
            val columnModifier = ModifierMaterializer.materialize(zj, ModifierCompanion.INSTANCE)
            val factory = ds.b
            // The column is laid out in this order: zj.e0; then zj.k with ds.b or zj.n0, depending
            // on zj.S; then the dh2 calls with ds.e, ds.d, ds.f, ds.g and ds.c; then the content;
            // and finally zj.q(true). The other column layouts in this object follow the same
            // sequence.
            zj.e0()
            if (zj.S) {
                zj.k(factory)
            } else {
                zj.n0()
            }
            dh2.m(ds.e, zj, columnPolicy)
            dh2.m(ds.d, zj, locals)
            dh2.m(ds.f, zj, keyHash)
            dh2.l(ds.g, zj)
            dh2.m(ds.c, zj, columnModifier)
            jg.j(2131361928, zj, 0)
            val soundModeTitle = dh2.n(2131361928, zj)
            val currentSoundMode = soundMode.value as oi0?
            val soundModes = oi0.entries
            val soundModeLabel = ir(24)
            val soundModeChanged = zj.h(device) or zj.h(context) or zj.f(busy) or zj.f(soundMode) or zj.f(toggles)
            var soundModeSlot2 = zj.N()
            if (soundModeChanged || soundModeSlot2 === empty) {
                val setter = re0(2)
                soundModeSlot2 = setter
                setter.g = device
                setter.e = context
                setter.f = busy
                setter.i = soundMode
                setter.h = toggles
                zj.k0(soundModeSlot2)
            }
            val onSoundMode = soundModeSlot2 as gj0
            val toggleStates: ig2 = toggles
            val gestureStates: ig2 = gestures
            jg.d(soundModeTitle, currentSoundMode, soundModes, soundModeLabel, null, onSoundMode, zj, 0, 16)
            jg.j(2131361922, zj, 0)
            val ancTitle = dh2.n(2131361955, zj)
            val ancModes = sf0.entries
            // Picks the first sf0 entry whose d equals the status's b. With no status, or with no
            // matching entry, the picker shows no selection.
            val ancIterator = k6.f(ancModes, ancModes)
            var currentAnc: Any?
            while (true) {
                if (!ancIterator.hasNext()) {
                    currentAnc = null
                    break
                }
                val candidate = ancIterator.next()
                currentAnc = candidate
                val mode = candidate as sf0
                val status = ancState.value as fp0?
                if (status != null && mode.d == status.b) {
                    break
                }
            }
            val ancModeList = sf0.entries
            val ancLabel = ir(25)
            // A summary is shown only when the status exists, its b() is true and its b field is
            // not 201. In every other case the summary is null.
            val status = ancState.value as fp0?
            val ancSummary: String?
            if (status != null && status.b()) {
                val current = ancState.value as fp0?
                if (current == null || current.b != 201) {
                    ancSummary = k6.j(zj, -305925372, 2131361904, zj, false)
                } else {
                    zj.b0(-893695891)
                    zj.q(false)
                    ancSummary = null
                }
            } else {
                zj.b0(-893695891)
                zj.q(false)
                ancSummary = null
            }
            val ancChanged = zj.h(device) or zj.h(context) or zj.f(busy) or zj.f(ancState)
            var ancSetterSlot = zj.N()
            if (ancChanged || ancSetterSlot === empty) {
                val setter = ef0(1)
                ancSetterSlot = setter
                setter.e = device
                setter.f = context
                setter.g = busy
                setter.h = ancState
                zj.k0(ancSetterSlot)
            }
            jg.d(ancTitle, currentAnc, ancModeList, ancLabel, ancSummary, ancSetterSlot as gj0, zj, 0, 0)
            val model = DeviceModel.HUAWEI_FREEBUDS7
            val ancStatus = ancState.value as fp0?
            val statusChanged = zj.h(device) or zj.h(context) or zj.f(busy) or zj.f(ancState)
            var statusSlot = zj.N()
            if (statusChanged || statusSlot === empty) {
                val handler = df0(1)
                statusSlot = handler
                handler.e = device
                handler.f = context
                handler.g = busy
                handler.h = ancState
                zj.k0(statusSlot)
            }
            jg.k(address, model, ancStatus, false, false, statusSlot as cj0, zj, addressBits or 0xc30, 16)
            jg.j(2131361954, zj, 0)
            zj.b0(-305898976)
            val features = rf0.entries
            val featureIterator = k6.f(features, features)
            // Each rf0 entry needs its own case in this when. An ordinal past 13 reaches
            // Failures.unreachable, and the function then returns without the remaining switches
            // and gesture rows.
            while (featureIterator.hasNext()) {
                val feature = featureIterator.next() as rf0
                val titleRes: Int
                when (feature.ordinal) {
                    0 -> titleRes = 2131361937
                    1 -> titleRes = 2131361919
                    2 -> titleRes = 2131361968
                    3 -> titleRes = 2131361903
                    4 -> titleRes = 2131361901
                    5 -> titleRes = 2131361920
                    6 -> titleRes = 2131362088
                    7 -> titleRes = 2131362063
                    8 -> titleRes = 2131361959
                    9 -> titleRes = 2131361902
                    10 -> titleRes = 2131362052
                    11 -> titleRes = 2131362049
                    12 -> titleRes = 2131362048
                    13 -> titleRes = 2131362050
                    else -> {
                        Failures.unreachable()
                        return
                    }
                }
                // checked stays null for any feature the toggle map has no entry for.
                val checked = (toggleStates.value as Map<*, *>)[feature] as Boolean?
                val featureChanged = zj.h(device) or zj.h(context) or zj.d(feature.ordinal) or zj.f(busy) or
                    zj.f(toggleStates) or zj.f(soundMode)
                var featureSlot = zj.N()
                if (featureChanged || featureSlot === empty) {
                    val setter = ke0(1)
                    featureSlot = setter
                    setter.i = device
                    setter.e = context
                    setter.j = feature
                    setter.f = busy
                    setter.g = toggleStates
                    setter.h = soundMode
                    zj.k0(featureSlot)
                }
                jg.h(titleRes, checked, featureSlot as gj0, zj, 0)
            }
            zj.q(false)
            jg.j(2131362062, zj, 0)
            zj.b0(-305868133)
            val sides = EarbudSide.ALL
            val sideIterator = k6.f(sides, sides)
            // Each side reads the gesture state's a when it is LEFT and b otherwise. With no
            // gesture state loaded, the action is null. Only next track, previous track and none
            // are offered.
            while (sideIterator.hasNext()) {
                val side = sideIterator.next() as ar0
                val left = ar0.LEFT
                val sideTitle = dh2.n(if (side == left) 2131362042 else 2131362058, zj)
                val action: ps0? = if (side == left) {
                    (gestureStates.value as rs0?)?.a
                } else {
                    (gestureStates.value as rs0?)?.b
                }
                val actions = jg.S(arrayOf(ps0.NEXT_TRACK, ps0.PREVIOUS_TRACK, ps0.NONE))
                val actionLabel = ir(26)
                val sideChanged = zj.h(device) or zj.h(context) or zj.d(side.ordinal) or zj.f(busy) or
                    zj.f(gestureStates)
                var sideSlot = zj.N()
                if (sideChanged || sideSlot === empty) {
                    val setter = re0(3)
                    sideSlot = setter
                    setter.g = device
                    setter.e = context
                    setter.h = side
                    setter.f = busy
                    setter.i = gestureStates
                    zj.k0(sideSlot)
                }
                jg.d(sideTitle, action, actions, actionLabel, null, sideSlot as gj0, zj, 384, 16)
            }
            zj.q(false)
            zj.q(true)
        } else {
            zj.V()
        }
        val scope = zj.t()
        if (scope != null) {
            val restart = s(3)
            restart.e = address
            scope.d = restart
        }
    }

    /**
     * Subtracts inset from both packed halves and floors each half at 0 on its own. Example:
     * halves 10 and 3 with an inset of 5 give 5 and 0. A negative inset makes both halves larger.
     */
    fun insetRange(range: Long, inset: Float): Long {
        val start = max(0f, Float.fromBits((range shr 32).toInt()) - inset)
        val end = max(0f, Float.fromBits((range and 0xffffffffL).toInt()) - inset)
        return (start.toRawBits().toLong() shl 32) or (end.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Casts the stored value to Boolean, so a null or non-Boolean value throws.
     */
    @JvmStatic
    fun getBooleanState(state: th1): Boolean = state.value as Boolean

    /**
     * Launches the animation collector on scope and returns a q02 around the interceptor that
     * fr2.l produced. The start mode is DEFAULT only when animation equals mc2.a; any other
     * animation starts UNDISPATCHED.
     */
    fun startAnimationJob(
        timeChannel: ma0,
        scope: su,
        animation: hg2,
        clientHandlerDelayMillis: Float?,
    ): q02 {
        val context = n70.d
        val upstream = tv0(27, timeChannel, context)
        val choreographerChannelIntercept = fr2.l(clientHandlerDelayMillis)
        val upstreamContext = upstream.f as CoroutineContext
        val upstreamFlow = upstream.e as ma0
        hf.A(
            scope,
            upstreamContext,
            if (animation == mc2.a) fw.DEFAULT else fw.UNDISPATCHED,
            u1(animation, upstreamFlow, choreographerChannelIntercept, clientHandlerDelayMillis, null, 5),
        )
        return q02(choreographerChannelIntercept)
    }

    /**
     * Does nothing for a null device. Otherwise it builds an hf0 holding both states and passes
     * it, together with the device, the context and a fixed model constant, to gf.g0.
     */
    @JvmStatic
    fun updateDeviceState(
        currentDevice: BluetoothDevice?,
        context: Context,
        ancValue: th1,
        hmValue: th1,
    ) {
        if (currentDevice == null) return

        val deviceModel = DeviceModel.HUAWEI_FREEBUDS7
        val updateGattStatus = hf0(1)
        updateGattStatus.e = ancValue
        updateGattStatus.f = hmValue
        gf.g0(context, currentDevice, deviceModel, updateGattStatus)
    }

    // Tag/length/value entries start at byte 6; the last two bytes are excluded.
    @JvmStatic
    fun findTlvValue(message: ByteArray, tag: Int): ByteArray? {
        // Each entry is a tag byte, a length byte and a value, with tag and length both read
        // unsigned. Example: in a 12-byte message, end is 10; an entry at index 6 with length 2
        // returns bytes 8 and 9 when its tag matches, while a length of 3 would run to 11 and
        // return null.
        var pos = 6
        val end = message.size - 2
        while (pos + 2 <= end) {
            val currentTag = message[pos].toInt() and 0xFF
            val length = message[pos + 1].toInt() and 0xFF
            val valueEnd = pos + 2 + length
            // An entry that runs past end stops the search with null, so later entries are never
            // tried. Messages shorter than 10 bytes never enter the loop, and a zero length
            // returns an empty array when the tag matches.
            if (valueEnd > end) return null
            if (currentTag == tag) {
                return message.copyOfRange(pos + 2, valueEnd)
            }
            pos = valueEnd
        }
        return null
    }

    /**
     * Keeps the newest onUpdate through va2.P and builds an ae0 receiver holding the address, the
     * context and that value. The receiver is handed to Effects.disposableEffect, keyed on the
     * address and the context.
     */
    fun DeviceStateListener(address: String, onUpdate: ij0, zj: zj0, changed: Int) {
        zj.c0(-179627064)
        val dirty = changed or (if (zj.f(address)) 4 else 2) or (if (zj.h(onUpdate)) 32 else 16)
        if (zj.S(dirty and 1, (dirty and 0x13) != 18)) {
            val context = zj.j(AndroidLocals.localContext) as Context
            val latestOnUpdate = va2.P(onUpdate, zj)
            val addressChanged = (dirty and 0xe) == 4
            val effectChanged = zj.h(context) or addressChanged or zj.f(latestOnUpdate)
            var effectSlot = zj.N()
            if (effectChanged || effectSlot === Defaults.pool) {
                val receiver = ae0(3)
                effectSlot = receiver
                receiver.f = address
                receiver.e = context
                receiver.g = latestOnUpdate
                zj.k0(effectSlot)
            }
            Effects.disposableEffect(address, context, effectSlot as cj0, zj)
        } else {
            zj.V()
        }
        val scope = zj.t()
        if (scope != null) {
            val restart = oj(9)
            restart.f = address
            restart.e = onUpdate
            scope.d = restart
        }
    }

    /**
     * Reports the whole text as replaced: startOffset is 0 and partialEndOffset is the full
     * length. The selection start and end come from ln2.g and ln2.f of om.b. Example: "ab\ncd"
     * gets flags 0, while "abc" is flagged single-line.
     */
    fun toExtractedText(
        om: om2,
    ) : ExtractedText {
        val extractedText = ExtractedText()
        extractedText.text = om.a.e
        extractedText.startOffset = 0
        extractedText.partialEndOffset = om.a.e.length
        extractedText.partialStartOffset = -1 // -1 sets no partial offset
        extractedText.selectionStart = ln2.g(om.b)
        extractedText.selectionEnd = ln2.f(om.b)
        extractedText.flags = if (!om.a.e.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
        return extractedText
    }

    /**
     * Builds a settings page for one address. It loads three stored choices from shared
     * preferences under an address-based prefix and creates one oh0 holder, whose g, h and i are
     * set to the loader, toggle and select actions on every run. It watches the lifecycle through
     * an e(14) observer, then lays out two local sections followed by FreeClip2Sections.
     */
    fun FreeClip2Settings(address: String, zj: zj0, changed: Int) {
        zj.c0(-133900422)
        val dirty = changed or (if (zj.f(address)) 4 else 2)
        if (zj.S(dirty and 1, (dirty and 3) != 2)) {
            val context = zj.j(AndroidLocals.localContext) as Context
            var prefsSlot = zj.N()
            val empty = Defaults.pool
            // The preferences object is fetched once and reused across runs, including after the
            // address changes.
            if (prefsSlot === empty) {
                prefsSlot = context.getSharedPreferences("huaweipods_settings", 0)
                zj.k0(prefsSlot)
            }
            val preferences = prefsSlot as SharedPreferences
            val addressBits = dirty and 0xe
            val addressChanged = addressBits == 4
            var prefixSlot = zj.N()
            if (addressChanged || prefixSlot === empty) {
                // The prefix is the address uppercased with Locale.ROOT, placed between two fixed
                // parts; when gh2.K accepts the uppercased address, a fixed placeholder word is
                // used instead. Lowercase and uppercase forms of one address therefore share the
                // same keys, and the prefix changes only with the address.
                val upper = address.uppercase(Locale.ROOT)
                prefixSlot = "freeclip2_" + (if (gh2.K(upper)) "unknown" else upper) + "_"
                zj.k0(prefixSlot)
            }
            val prefix = prefixSlot as String
            var spatialModeSlot = zj.N()
            if (addressChanged || spatialModeSlot === empty) {
                val stored = preferences.getString(prefix + "spatial_mode", null)
                val fallback = oi0.OFF
                var match: oi0? = null
                // A stored name must match an entry's name exactly, including case. A missing key
                // or an unknown name falls back to OFF. The scene and effect below follow the same
                // rule, with DEFAULT as their fallback.
                for (mode in oi0.values()) {
                    if (equalsNullSafe(mode.name, stored)) {
                        match = mode
                        break
                    }
                }
                spatialModeSlot = va2.L(match ?: fallback)
                zj.k0(spatialModeSlot)
            }
            val spatialMode = spatialModeSlot as th1
            var spatialSceneSlot = zj.N()
            if (addressChanged || spatialSceneSlot === empty) {
                val stored = preferences.getString(prefix + "spatial_scene", null)
                val fallback = pi0.DEFAULT
                var match: pi0? = null
                for (scene in pi0.values()) {
                    if (equalsNullSafe(scene.name, stored)) {
                        match = scene
                        break
                    }
                }
                spatialSceneSlot = va2.L(match ?: fallback)
                zj.k0(spatialSceneSlot)
            }
            val spatialScene = spatialSceneSlot as th1
            var soundEffectSlot = zj.N()
            if (addressChanged || soundEffectSlot === empty) {
                val stored = preferences.getString(prefix + "sound_effect", null)
                val fallback = mi0.DEFAULT
                var match: mi0? = null
                for (effect in mi0.values()) {
                    if (equalsNullSafe(effect.name, stored)) {
                        match = effect
                        break
                    }
                }
                soundEffectSlot = va2.L(match ?: fallback)
                zj.k0(soundEffectSlot)
            }
            val soundEffect = soundEffectSlot as th1
            var audioStatusSlot = zj.N()
            if (addressChanged || audioStatusSlot === empty) {
                audioStatusSlot = va2.L(null)
                zj.k0(audioStatusSlot)
            }
            val audioStatus = audioStatusSlot as th1
            val localContext = zj.j(AndroidLocals.localContext) as Context
            val lifecycleOwner = bh2.s(zj.j(j6.f) as View)
            val contextChanged = zj.f(localContext)
            val addressDirty = addressBits xor 6
            // The device is resolved again when the context or the address changes. An invalid
            // address stores a null device.
            val deviceChanged = contextChanged or ((addressDirty > 4 && zj.f(address)) || (dirty and 6) == 4)
            var deviceSlot = zj.N()
            if (deviceChanged || deviceSlot === empty) {
                val bluetoothContext = if (BluetoothAdapter.checkBluetoothAddress(address)) localContext else null
                val remoteDevice = bluetoothContext?.getSystemService(BluetoothManager::class.java)?.adapter
                    ?.getRemoteDevice(address)
                zj.k0(remoteDevice)
                deviceSlot = remoteDevice
            }
            val device = deviceSlot as BluetoothDevice?
            val holderChanged = (addressDirty > 4 && zj.f(address)) || (dirty and 6) == 4
            var holderSlot = zj.N()
            // The holder is recreated only when the address changes, so its maps and flags reset
            // for a new device. Its c and d start as false and its f starts as true.
            if (holderChanged || holderSlot === empty) {
                val holder = oh0()
                holderSlot = holder
                holder.a = va2.L(q70.d)
                holder.b = va2.L(null)
                val off = false
                holder.c = va2.L(off)
                holder.d = va2.L(off)
                holder.f = true
                holder.g = n3(8)
                holder.h = zg0(2)
                holder.i = zg0(3)
                zj.k0(holderSlot)
            }
            val state = holderSlot as oh0
            val refreshChanged = zj.h(state) or zj.h(device) or zj.h(localContext)
            var refreshSlot = zj.N()
            if (refreshChanged || refreshSlot === empty) {
                val loader = k(8)
                refreshSlot = loader
                loader.f = state
                loader.g = device
                loader.e = localContext
                zj.k0(refreshSlot)
            }
            // state.g, h and i are assigned on every run, not only when their slots are rebuilt,
            // so the holder points at the newest loader, toggle and select actions.
            state.g = refreshSlot as ri0
            val toggleChanged = zj.h(state) or zj.h(device) or zj.h(localContext) or
                ((addressDirty > 4 && zj.f(address)) || (dirty and 6) == 4)
            var toggleSlot = zj.N()
            if (toggleChanged || toggleSlot === empty) {
                val toggle = w31(2)
                toggleSlot = toggle
                toggle.e = state
                toggle.f = device
                toggle.g = localContext
                toggle.h = address
                zj.k0(toggleSlot)
            }
            state.h = toggleSlot as hj0
            val selectChanged = zj.h(state) or zj.h(device) or zj.h(localContext)
            var selectSlot = zj.N()
            if (selectChanged || selectSlot === empty) {
                val select = rh0(0)
                selectSlot = select
                select.e = state
                select.f = device
                select.g = localContext
                zj.k0(selectSlot)
            }
            state.i = selectSlot as hj0
            val observerChanged = zj.h(state) or zj.h(lifecycleOwner)
            var observerSlot = zj.N()
            if (observerChanged || observerSlot === empty) {
                val observer = e(14)
                observerSlot = observer
                observer.e = state
                observer.f = lifecycleOwner
                zj.k0(observerSlot)
            }
            // The observer effect is keyed on the holder and on the lifecycle owner that bh2.s
            // finds from the current view.
            Effects.disposableEffect(state, lifecycleOwner, observerSlot as cj0, zj)
            // The saver is rebuilt when the preferences, the prefix or any of the four states
            // change.
            val saveChanged = zj.f(spatialMode) or zj.h(preferences) or zj.f(prefix) or zj.f(spatialScene) or
                zj.f(soundEffect) or zj.f(audioStatus)
            var saveSlot = zj.N()
            if (saveChanged || saveSlot === empty) {
                val saver = ph0()
                saveSlot = saver
                saver.d = preferences
                saver.e = prefix
                saver.f = spatialMode
                saver.g = spatialScene
                saver.h = soundEffect
                saver.i = audioStatus
                zj.k0(saveSlot)
            }
            // A custom EQ saved (CustomEqSection) is the sound effect now: the saver shows and stores it as
            // CUSTOM, and shows its curve.
            val saver = saveSlot as ij0
            CustomEqSection.onSaved(DeviceModel.HUAWEI_FREECLIP2, address) { saved -> saver.invoke(null, null, mi0.CUSTOM, saved) }
            // The saver also serves as DeviceStateListener's update callback, and addressBits pass
            // on as that call's changed bits.
            DeviceStateListener(address, saveSlot as ij0, zj, addressBits)
            val fillWidth = WeightModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)
            val columnPolicy = ModifierCache.rememberModifier(Arrangement.Top, MutationPolicy.Start, zj, 0)
            val keyHash = zj.T.hashCode()
            val locals = zj.l()
            val columnModifier = ModifierMaterializer.materialize(zj, fillWidth)
            val factory = ds.b
            zj.e0()
            if (zj.S) {
                zj.k(factory)
            } else {
                zj.n0()
            }
            dh2.m(ds.e, zj, columnPolicy)
            dh2.m(ds.d, zj, locals)
            dh2.m(ds.f, zj, keyHash)
            dh2.l(ds.g, zj)
            dh2.m(ds.c, zj, columnModifier)
            val spatialSection = sh0(0)
            spatialSection.e = context
            spatialSection.f = address
            spatialSection.g = spatialMode
            spatialSection.h = spatialScene
            SettingsSection(2131361994, ComposableLambdaKt.rememberComposableLambda(1405574509, spatialSection, zj), zj, 48)
            val soundSection = sh0(1)
            soundSection.e = context
            soundSection.f = address
            soundSection.g = soundEffect
            soundSection.h = audioStatus
            SettingsSection(2131361986, ComposableLambdaKt.rememberComposableLambda(-340693852, soundSection, zj), zj, 48)
            FreeClip2Sections(state, zj, 0)
            zj.q(true)
        } else {
            zj.V()
        }
        val scope = zj.t()
        if (scope != null) {
            val restart = s(8)
            restart.e = address
            scope.d = restart
        }
    }

    // Attaches the composition trace to the error unless one is already among its suppressed exceptions.
    @JvmStatic
    fun attachComposeStackTrace(error: Throwable, traceProvider: ri0): Boolean {
        val apiLevel = hy0.a
        var failure: Throwable? = null
        val suppressed: List<*>
        // When hy0.a reports a level below 19, the suppressed list comes from yu1.b, and a missing
        // accessor or a null result counts as an empty list. Otherwise Throwable.suppressed is
        // read directly.
        if (apiLevel != null && apiLevel < 19) {
            val getSuppressed = yu1.b
            suppressed = if (getSuppressed != null) {
                val result = getSuppressed.invoke(error)
                if (result != null) (result as Array<*>).asList() else emptyList<Any?>()
            } else {
                emptyList<Any?>()
            }
        } else {
            suppressed = error.suppressed.asList()
        }
        for (i in 0 until suppressed.size) {
            if (suppressed[i] is l00) {
                return false
            }
        }
        var attached = false
        // Attaching needs a non-null trace whose b is false and whose a holds frames. If the
        // provider throws, that Throwable is attached through dm.J instead, and the method returns
        // false.
        try {
            val trace = traceProvider.a() as `as`?
            if (trace != null) {
                val frames = trace.a
                if (!trace.b && frames.isNotEmpty()) {
                    attached = true
                }
            }
            if (attached) {
                failure = l00(trace)
            }
        } catch (e: Throwable) {
            failure = e
        }
        if (failure != null) {
            dm.J(error, failure)
        }
        return attached
    }

    /**
     * Shows the head-motion switch first. While the stored motion state has a set to true, it adds
     * one action row per fi0 gesture. It always ends with the volume boost switch, which carries a
     * summary.
     */
    fun HeadMotionSection(state: oh0, zj: zj0, changed: Int) {
        val headMotion = state.b
        zj.c0(1746738619)
        val dirty = changed or (if (zj.h(state)) 4 else 2)
        if (zj.S(dirty and 1, (dirty and 3) != 2)) {
            val feature = nh0.HEAD_MOTION_CONTROL
            // Moves this function's state bits into the bits that FeatureSwitchItem checks for its
            // state argument. It also sets 0x30, so FeatureSwitchItem skips comparing feature,
            // which is fixed at each call site.
            val itemChanged = dirty shl 6 and 0x380 or 0x30
            // The 8 in defaults leaves the summary out, so this switch has none.
            FeatureSwitchItem(2131361973, feature, state, null, zj, itemChanged, 8)
            val motion = headMotion.value as gi0?
            if (motion != null && motion.a) {
                zj.b0(-733312914)
                val gestures = fi0.entries
                val iterator = k6.f(gestures, gestures)
                while (iterator.hasNext()) {
                    val gesture = iterator.next() as fi0
                    val nod = fi0.NOD
                    val title = dh2.n(if (gesture == nod) 2131361974 else 2131361975, zj)
                    // A NOD gesture reads the state's b and any other gesture reads c. The
                    // selection stays null until a motion state exists.
                    val current = headMotion.value as gi0?
                    val action = if (current != null) (if (gesture == nod) current.b else current.c) else null
                    val actions = ei0.entries
                    val actionLabel = zg0(5)
                    // Rows are disabled while state.a() is true, the same test that
                    // FeatureSwitchItem uses.
                    val enabled = !state.a()
                    val selectChanged = zj.h(state) or zj.d(gesture.ordinal)
                    var selectSlot = zj.N()
                    if (selectChanged || selectSlot === Defaults.pool) {
                        val select = oj(11)
                        selectSlot = select
                        select.f = state
                        select.e = gesture
                        zj.k0(selectSlot)
                    }
                    DeviceSettingRow(title, action, actions, actionLabel, enabled, selectSlot as gj0, zj, 0, 0)
                }
                zj.q(false)
            } else {
                zj.b0(-732704601)
                zj.q(false)
            }
            FeatureSwitchItem(2131361977, nh0.NOISY_VOLUME_BOOST, state, dh2.n(2131361978, zj), zj, itemChanged, 0)
        } else {
            zj.V()
        }
        val scope = zj.t()
        if (scope != null) {
            val restart = qh0(3)
            restart.e = state
            scope.d = restart
        }
    }

    /**
     * Sets the thread context for countOrElement and runs block with value and a bg2 frame that
     * holds the continuation and the context. The finally block restores the previous thread
     * context even when block throws, and a suspended result returns through the same finally.
     */
    fun withContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: gj0?, continuation: Continuation): Any? {
        val oldValue = ThreadContext.updateThreadContext(context, countOrElement)
        val result: Any?
        try {
            val frame = bg2()
            frame.d = continuation
            frame.e = context
            result = if (block == null) {
                jg.o0(block, value, frame)
            } else {
                fr2.u(2, block)
                block.h(value, frame)
            }
        } finally {
            ThreadContext.restoreThreadContext(context, oldValue)
        }
        return result
    }

    /**
     * Draws the title text from titleRes, then a full-width padded card whose xe1(3) body renders
     * content.
     */
    fun SettingsSection(titleRes: Int, content: cr, zj: zj0, changed: Int) {
        zj.c0(2085984082)
        val dirty = changed or (if (zj.d(titleRes)) 4 else 2)
        if (zj.S(dirty and 1, (dirty and 0x13) != 18)) {
            mz0.l(dh2.n(titleRes, zj), null, null, zj, 0, 14)
            val cardModifier = ModifierPaddingKt.padding(ModifierPaddingKt.paddingWithDefaults(WeightModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7)
            val body = xe1(3)
            body.e = content
            yf.b(cardModifier, null, ComposableLambdaKt.rememberComposableLambda(1002742787, body, zj), zj, 24582, 14)
        } else {
            zj.V()
        }
        val scope = zj.t()
        if (scope != null) {
            val restart = u6(2)
            restart.e = titleRes
            restart.f = content
            scope.d = restart
        }
    }

    // Clamps to [0, 1]; values that were outside the range are stored as NaN. Returns 1 if the stored value is valid.
    fun storeUnitValue(value: Float, output: FloatArray, index: Int): Int {
        var clamped = 0.0f
        if (!(value < 0.0f)) {
            clamped = value
        }
        // Example: 0.5 is stored and 1 returned. 1.2 clamps to 1 but differs by 0.2, so NaN is
        // stored and 0 returned. 1.000001 differs by less than the 1.05e-6 tolerance and stores
        // 1.0. A NaN input stays NaN and returns 0.
        if (clamped > 1.0f) {
            clamped = 1.0f
        }
        if (abs(clamped - value) > 1.05e-06f) {
            clamped = Float.NaN
        }
        output[index] = clamped
        return if (!clamped.isNaN()) 1 else 0
    }

    /**
     * Lays out a full-width column with two sections, built from qh0(0) and qh0(1), both holding
     * state, followed by a note text.
     */
    fun FreeClip2Sections(state: oh0, zj: zj0, changed: Int) {
        zj.c0(1150981971)
        val dirty = changed or (if (zj.h(state)) 4 else 2)
        if (zj.S(dirty and 1, (dirty and 3) != 2)) {
            val base = ModifierCompanion.INSTANCE
            val fillWidth = WeightModifiers.fillMaxWidth(base, 1.0f)
            val columnPolicy = ModifierCache.rememberModifier(Arrangement.Top, MutationPolicy.Start, zj, 0)
            val keyHash = zj.T.hashCode()
            val locals = zj.l()
            val columnModifier = ModifierMaterializer.materialize(zj, fillWidth)
            val factory = ds.b
            zj.e0()
            if (zj.S) {
                zj.k(factory)
            } else {
                zj.n0()
            }
            dh2.m(ds.e, zj, columnPolicy)
            dh2.m(ds.d, zj, locals)
            dh2.m(ds.f, zj, keyHash)
            dh2.l(ds.g, zj)
            dh2.m(ds.c, zj, columnModifier)
            val firstSection = qh0(0)
            firstSection.e = state
            SettingsSection(2131361984, ComposableLambdaKt.rememberComposableLambda(-749924352, firstSection, zj), zj, 48)
            val secondSection = qh0(1)
            secondSection.e = state
            SettingsSection(2131361985, ComposableLambdaKt.rememberComposableLambda(802673385, secondSection, zj), zj, 48)
            val note = dh2.n(2131362003, zj)
            val color = (zj.j(mp.a) as lp).g()
            val style = (zj.j(vn2.a) as un2).b()
            TextView2.text(note, ModifierPaddingKt.padding(base, 24.0f, 12.0f), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, zj, 48, 0, 131064)
            zj.q(true)
        } else {
            zj.V()
        }
        val scope = zj.t()
        if (scope != null) {
            val restart = qh0(2)
            restart.e = state
            scope.d = restart
        }
    }

    /**
     * Draws a full-width line. The 1 bit of defaults replaces modifier with the plain companion.
     * Thickness depends only on the 2 bit of defaults, 0.75 when set and 1.5 otherwise, and the
     * colour comes from lp's W. The e20 drawer is rebuilt when the thickness or the colour
     * changes.
     */
    fun ThinDivider(modifier: lf1, zj: zj0, changed: Int, defaults: Int) {
        var target = modifier
        if ((defaults and 1) != 0) {
            target = ModifierCompanion.INSTANCE
        }
        val thickness = if ((defaults and 2) != 0) 0.75f else 1.5f
        val color = ((zj.j(mp.a) as lp).W.value as ro).a
        val lineModifier = dd2.c(WeightModifiers.fillMaxWidth(target, 1.0f), thickness)
        val drawChanged = (((changed and 0x70 xor 0x30) > 32 && zj.c(thickness)) || (changed and 0x30) == 32) or
            zj.e(color)
        var drawSlot = zj.N()
        if (drawChanged || drawSlot === Defaults.pool) {
            val line = e20()
            drawSlot = line
            line.d = thickness
            line.e = color
            zj.k0(drawSlot)
        }
        dm.a(lineModifier, drawSlot as cj0, zj, 0)
    }

    /**
     * Wraps text in a DeviceCard. In defaults, the 4 bit means modifier was left out, the 8 bit
     * means selected was left out and then counts as true, and the 0x80 bit means colours were
     * left out and are taken from lp's r, v and s and its a().
     */
    @JvmStatic
    fun TextCard(
        text: String,
        onClick: ri0,
        modifier: lf1,
        selected: Boolean,
        contentPadding: Float,
        minWidth: Float,
        minHeight: Float,
        colors: hk2,
        shape: rq1?,
        indication: ou0?,
        zj: zj0,
        changed: Int,
        defaults: Int,
    ) {
        zj.c0(-1553744989)
        var dirty = if ((changed and 6) == 0) (if (zj.f(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (zj.h(onClick)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var cardModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (zj.f(modifier)) 256 else 128)
        }
        val selectedDefault = defaults and 8
        var isSelected = selected
        if (selectedDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (zj.g(selected)) 2048 else 1024)
        }
        // Padding, sizes, shape and indication are marked in dirty as defaulted. On the full path
        // below they are set to 16, 58, 40, uk.a and the ku0.a value, whatever the caller passed.
        dirty = dirty or 0x1b6000
        var cardColors = colors
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if ((defaults and 0x80) == 0 && zj.f(colors)) 8388608 else 4194304)
        }
        dirty = dirty or 0x36000000
        var padding = contentPadding
        var width = minWidth
        var height = minHeight
        val cardShape: rq1?
        val cardIndication: ou0?
        if (zj.S(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            zj.X()
            val empty = Defaults.pool
            // When the 1 bit of changed is set and zj.A() is false, the passed shape and
            // indication are kept and the default-colour bits are cleared from dirty; no defaults
            // are applied on this path.
            if ((changed and 1) != 0 && !zj.A()) {
                zj.V()
                cardIndication = indication
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0xfe3fffff.toInt()
                }
                cardShape = shape
            } else {
                if (modifierDefault != 0) {
                    cardModifier = ModifierCompanion.INSTANCE
                }
                if (selectedDefault != 0) {
                    isSelected = true
                }
                if ((defaults and 0x80) != 0) {
                    val theme = mp.a
                    val selectedContainerColor = ((zj.j(theme) as lp).r.value as ro).a
                    val containerColor = ((zj.j(theme) as lp).v.value as ro).a
                    val selectedContentColor = ((zj.j(theme) as lp).s.value as ro).a
                    val contentColor = (zj.j(theme) as lp).a()
                    val colorsChanged = zj.e(selectedContainerColor) or zj.e(containerColor) or
                        zj.e(selectedContentColor) or zj.e(contentColor)
                    var colorsSlot = zj.N()
                    if (colorsChanged || colorsSlot === empty) {
                        colorsSlot = hk2(selectedContainerColor, containerColor, selectedContentColor, contentColor)
                        zj.k0(colorsSlot)
                    }
                    cardColors = colorsSlot as hk2
                    dirty = dirty and 0xfe3fffff.toInt()
                }
                val defaultShape = uk.a
                cardIndication = zj.j(ku0.a) as ou0
                cardShape = defaultShape
                height = 40.0f
                padding = 16.0f
                width = 58.0f
            }
            zj.r()
            // The tk colours copy hk2's four fields in the same order, and they are rebuilt when
            // the colours change.
            val colorsChanged = ((0x1c00000 and dirty xor 0xc00000) > 8388608 && zj.f(cardColors)) ||
                (dirty and 0xc00000) == 8388608
            var toggleColorsSlot = zj.N()
            if (colorsChanged || toggleColorsSlot === empty) {
                toggleColorsSlot = tk(cardColors.a, cardColors.b, cardColors.c, cardColors.d)
                zj.k0(toggleColorsSlot)
            }
            val toggleColors = toggleColorsSlot as tk
            val label = t(1)
            label.e = text
            // Shifting dirty right by 3 lines up these parameters' bits with DeviceCard's
            // parameters, which start with onClick because DeviceCard has no text parameter.
            DeviceCard(
                onClick, cardModifier, isSelected, padding, width, height, toggleColors, cardShape!!, cardIndication!!,
                ComposableLambdaKt.rememberComposableLambda(-1403877259, label, zj), zj, dirty shr 3 and 0xfc7fffe
            )
        } else {
            zj.V()
            cardShape = shape
            cardIndication = indication
        }
        val scope = zj.t()
        if (scope != null) {
            val restart = vk()
            restart.d = text
            restart.e = onClick
            restart.f = cardModifier
            restart.g = isSelected
            restart.h = padding
            restart.i = width
            restart.j = height
            restart.k = cardColors
            restart.l = cardShape
            restart.m = cardIndication
            restart.n = changed
            restart.o = defaults
            scope.d = restart
        }
    }

    /**
     * Each string from Strings.hexPairs is parsed as base 16 and narrowed to a byte, so "ff"
     * becomes -1. An element that is not hex throws NumberFormatException. parseHexBytes below
     * does exactly the same.
     */
    fun hexToBytes(data: String): ByteArray {
        return Strings.hexPairs(data)
            .map { (it as String).toInt(16).toByte() }
            .toByteArray()
    }

    /**
     * Returns -1 when the layout or the coordinates are missing, or when the point misses every
     * line within the touch slop. A hit is resolved by passing PackedOffset.copy the midpoint of
     * the line's f and b values, so a touch just above or below the line still resolves on that
     * line.
     */
    fun getOffsetForPosition(textLayoutResult: s51, position: Long, viewConfiguration: uu2?): Int {
        val layoutResult = textLayoutResult.d()
        if (layoutResult != null) {
            val layout = layoutResult.a.b
            val coordinates = textLayoutResult.c()
            if (coordinates != null) {
                val localPosition = coordinates.u(position)
                val line = findLineForPosition(layout, localPosition, viewConfiguration)
                if (line != -1) {
                    val top = layout.f(line)
                    return layout.g(PackedOffset.copy(localPosition, 0.0f, (layout.b(line) + top) / 2.0f, 1))
                }
            }
        }
        return -1
    }

    /**
     * The start comes from the high 32 bits of the first boundary's range and the end from the low
     * 32 bits of the second's. If either range is ln2.d, ln2.b is returned, and when the first one
     * already fails, the second boundary is not computed.
     */
    fun resolveSelectionRange(textLayoutResult: s51, start: e12, end: e12, adjustment: Int): Long {
        val startRange = resolveBoundary(textLayoutResult, start, adjustment)
        if (ln2.d(startRange)) return ln2.b
        val endRange = resolveBoundary(textLayoutResult, end, adjustment)
        if (ln2.d(endRange)) return ln2.b
        val startOffset = (startRange shr 32).toInt()
        val rangeStart = min(startOffset, startOffset)
        val endOffset = (endRange and 0xffffffffL).toInt()
        return si2.d(rangeStart, max(endOffset, endOffset))
    }

    fun parseHexBytes(data: String): ByteArray {
        return Strings.hexPairs(data)
            .map { (it as String).toInt(16).toByte() }
            .toByteArray()
    }

    /**
     * At an offset equal to h(line) or c(line, false), the check compares i and a at that offset.
     * At any other offset it compares a at offset with a at offset - 1. The result is true when
     * the two values differ.
     */
    fun isCursorBoundary(textLayoutResult: dn2, offset: Int): Boolean {
        val layout = textLayoutResult.b
        val lineNumber = layout.d(offset)
        return if (offset == textLayoutResult.h(lineNumber) ||
            offset == layout.c(lineNumber, false)
        ) {
            textLayoutResult.i(offset) != textLayoutResult.a(offset)
        } else {
            textLayoutResult.a(offset) != textLayoutResult.a(offset - 1)
        }
    }

    // Takes the flag from the last message of the given type; an unknown or missing value resets it to null.
    @JvmStatic
    fun findBooleanFlag(value: ByteArray, messageType: Int, tag: Int): Boolean? {
        // Splits value with FrameSplitter and walks the resulting messages lazily. A message that
        // fails the message-type check is skipped and leaves result as it was.
        val messages = SequenceBuilder.iterator(SequenceBuilder.sequence(FrameSplitter(value, null, 2)).block as gj0)
        var result: Boolean? = null
        while (messages.hasNext()) {
            val message = messages.next() as ByteArray
            if (!hasHuaweiMessageType(message, messageType)) continue
            val payload = findTlvValue(message, tag)
            // A later matching message overwrites an earlier one. Example: flags 1 and then 0 in
            // two matching messages give false. A 1 followed by a matching message without the tag
            // gives null.
            val flag = if (payload != null) ArrayUtilsKt.singleByteOrNull(payload)?.toInt()?.and(0xFF) else null
            result = when (flag) {
                0 -> false
                1 -> true
                else -> null
            }
        }
        return result
    }

    /**
     * Hashes the UTF-8 bytes and keeps the first 16 of the 32 digest bytes, which gives 32
     * lowercase hex digits. %02x prints each signed byte as its unsigned value, so -1 becomes
     * "ff".
     */
    @Throws(NoSuchAlgorithmException::class)
    fun shortSha256Hex(text: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val hash = md.digest(text.toByteArray(Charsets.UTF_8))
        val first16 = hash.take(16)
        return first16.joinToString(separator = "") { "%02x".format(it) }
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 bits, the same layout that
     * isSpacingAcceptable and insetRange unpack. Example: PointF(1f, 2f) becomes
     * 0x3F80000040000000.
     */
    fun PointF.packPointF(): Long {
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Left-to-right examples with frameSize 100: caretStart 10 and caretEnd 30 return 10;
     * caretStart 80 and caretEnd 90 return 0; caretStart 30 and caretEnd 10 return 20; caretEnd
     * 120 returns -20. With isRtl true, caretEnd at or past frameSize returns 0, caretStart 80 and
     * caretEnd 90 return 10, and caretStart 10 and caretEnd 30 return 10.
     */
    fun computeScrollOffset(caretStart: Int, caretEnd: Int, frameSize: Int, isRtl: Boolean): Int {
        if (caretEnd >= frameSize) {
            return if (isRtl) 0 else frameSize - caretEnd
        }
        if (if (!isRtl) caretEnd <= caretStart else frameSize - caretEnd > caretStart) {
            if (!isRtl) {
                return caretStart - caretEnd
            }
        } else {
            if (if (isRtl) caretEnd > caretStart else frameSize - caretEnd <= caretStart) {
                return if (!isRtl) 0 else frameSize - caretEnd
            }
            if (isRtl) {
                return caretStart - caretEnd
            }
        }
        return caretStart
    }
}
