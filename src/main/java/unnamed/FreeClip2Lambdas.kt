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
