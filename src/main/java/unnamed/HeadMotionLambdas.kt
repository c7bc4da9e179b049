// Lambda classes of PodsUtils.kt's head-motion page, written in Kotlin next to the other PodsUtils lambdas.
package unnamed

// 2 and 3: the do-nothing (key, value, result callback) listeners a HeadMotionStateHolder starts
// with until its page sets the real ones. 5: the label of a gesture's action in its row; ModeValue
// names no action yet, so there is no label and the row shows its fallback text.
class zg0(private val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (id) {
        5 -> null
        else -> Unit
    }
}
