// Lambda classes of PodsUtils.kt's FreeClip 2 page, the text card and the divider, written in
// Kotlin next to the other PodsUtils lambdas because their bodies call back into PodsUtils.
@file:Suppress("UNCHECKED_CAST")

package unnamed

// ThinDivider's drawing: a line of colour e and thickness d (dp) across the middle of the area.
class e20 : Function1<Any?, Any?> {
    @JvmField var d: Float = 0f
    @JvmField var e: Long = 0L

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val stroke = scope.toPx(d)
        val width = java.lang.Float.intBitsToFloat((scope.getSize() ushr 32).toInt())
        val y = stroke / 2f
        scope.drawLine(e, packOffset(0f, y), packOffset(width, y), stroke)
        return Unit
    }

    private fun packOffset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

// 1: TextCard's label, the card's text as its content.
class t(private val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var e: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val zj = composer as Composer
        val dirty = changed as Int
        if (zj.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
            TextView2.text(e as String, null, ColorValues.unspecified, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, zj, 0, 0, 0)
        } else {
            zj.skipToGroupEnd()
        }
        return Unit
    }
}

// 3: SettingsSection's card body, the section's own content (e) inside the card.
class xe1(private val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var e: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val zj = composer as Composer
        val dirty = changed as Int
        if (zj.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
            (e as ComposableLambda).invoke(0, zj)
        } else {
            zj.skipToGroupEnd()
        }
        return Unit
    }
}

// The FreeClip 2 page's sections over its state holder (e). 1: the head-motion section; 2 and 3
// restart FreeClip2Sections and HeadMotionSection. 0, the first section, is meant for the six
// switches FreeClipProtocol.featureMap reads, but the tree holds none of their title strings, so
// it shows no row yet.
class qh0(private val id: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var e: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val zj = composer as Composer
        when (id) {
            0, 1 -> {
                val dirty = changed as Int
                if (zj.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                    if (id == 1) {
                        PodsUtils.HeadMotionSection(e as HeadMotionStateHolder, zj, 0)
                    }
                } else {
                    zj.skipToGroupEnd()
                }
            }
            2 -> PodsUtils.FreeClip2Sections(e as HeadMotionStateHolder, zj, ChangedFlags.update(1))
            3 -> PodsUtils.HeadMotionSection(e as HeadMotionStateHolder, zj, ChangedFlags.update(1))
        }
        return Unit
    }
}

// 2: a FreeClip 2 switch row's write (feature, on, result callback) for the page's holder (e), the
// device (f) and context (g); h is the page's address. While it runs the holder is busy (d), so the
// rows are disabled; a write the earbuds take is kept in the holder's switch map.
class w31(private val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = e as HeadMotionStateHolder
        val feature = p1 as FeatureKey
        val on = p2 as Boolean
        val onResult = p3 as Function1<Any?, Any?>
        writeSetting(state, f as android.bluetooth.BluetoothDevice?, g as android.content.Context, featureFrame(feature, on), onResult) {
            state.headMotionMap.setValue(LinkedHashMap(state.headMotionMap.getValue() as Map<*, *>).apply { put(feature, on) })
        }
        return Unit
    }
}

// 0: a head gesture row's write (gesture, action, result callback) for the holder (e), device (f)
// and context (g); a write the earbuds take becomes the gesture's action in the holder's report
// (a nod's action is the report's first, a shake's its second).
class rh0(private val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = e as HeadMotionStateHolder
        val gesture = p1 as HeadGesture
        val action = p2 as ModeValue
        val onResult = p3 as Function1<Any?, Any?>
        writeSetting(state, f as android.bluetooth.BluetoothDevice?, g as android.content.Context, gestureFrame(gesture, action), onResult) {
            val current = state.selectedHeadMotion.getValue() as ParsedSettings?
            val updated = ParsedSettings()
            updated.enabled = current?.enabled ?: false
            updated.noiseMode = if (gesture == HeadGesture.NOD) action else current?.noiseMode
            updated.spatialMode = if (gesture == HeadGesture.SHAKE) action else current?.spatialMode
            state.selectedHeadMotion.setValue(updated)
        }
        return Unit
    }
}

// One write at a time: none starts while the page loads or writes, or without a device. The result
// callback gets whether the earbuds took it.
private fun writeSetting(
    state: HeadMotionStateHolder, device: android.bluetooth.BluetoothDevice?, context: android.content.Context,
    frame: ByteArray, onResult: Function1<Any?, Any?>, onTaken: () -> Unit,
) {
    if (device == null || state.isHeadMotionActive()) {
        onResult.invoke(false)
        return
    }
    state.isEnabled.setValue(true)
    // The earbuds' answer is the check; the result handler gets it, or nothing when none came.
    FreeClipProtocol.sendFreeClipSetting(context, device, frame, { reply: Any? ->
        (reply as ByteArray).isNotEmpty()
    }, { reply: Any? ->
        state.isEnabled.setValue(false)
        val taken = (reply as ByteArray).isNotEmpty()
        if (taken) onTaken()
        onResult.invoke(taken)
    })
}

// The write frames of the switches and of the head gestures' actions. The tree holds none of them
// (protocol.md lists the toggles' bytes as missing, and ModeValue has no codes), so the frame is
// empty and the earbuds never take the write.
@Suppress("UNUSED_PARAMETER")
private fun featureFrame(feature: FeatureKey, on: Boolean): ByteArray = ByteArray(0)

@Suppress("UNUSED_PARAMETER")
private fun gestureFrame(gesture: HeadGesture, action: ModeValue): ByteArray = ByteArray(0)
