// Stands in for Compose foundation's ScrollableState.scroll (ScrollRunner) and the fling step a fling behaviour runs inside it (FlingStep), as HuaweiPodsUiKt.flingWith calls them.
package unnamed

import android.view.Choreographer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// ScrollableState: scroll runs block with a scope that consumes deltas, as one mutation of the given priority.
interface ScrollRunner {
    suspend fun scroll(priority: MutatePriority, block: suspend (Interpolator) -> Unit)
}

// The fling: the velocity (px/s) eases to 0 over the spec's duration, each frame scrolling by what
// it covers in that frame. When the scroll takes more than half a pixel less than a frame's delta
// (an edge is reached) the fling stops, and the velocity it had then is left in remaining; a
// fling that runs out leaves 0. completion is the caller's continuation slot, not used here.
class FlingStep(
    private val velocity: Float,
    private val spec: TweenSpec,
    private val remaining: AnimatedValueHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Interpolator) -> Unit {
    override suspend fun invoke(scope: Interpolator) {
        remaining.value = velocity
        // A fling too slow to move a pixel in a second leaves its velocity untouched.
        if (Math.abs(velocity) <= 1f) return
        val durationNanos = spec.durationMillis * 1_000_000L
        var start = Long.MIN_VALUE
        var last = 0L
        while (true) {
            val frame = nextFrame()
            if (start == Long.MIN_VALUE) {
                start = frame
                last = frame
                continue
            }
            val played = frame - start
            val fraction = if (durationNanos <= 0L) 1f else Math.min(1f, played.toFloat() / durationNanos)
            val current = velocity * (1f - spec.easing.transformFloat(fraction))
            val delta = current * ((frame - last) / 1e9f)
            last = frame
            val consumed = scope.interpolate(delta)
            remaining.value = current
            if (Math.abs(delta - consumed) > 0.5f) return
            if (fraction >= 1f) {
                remaining.value = 0f
                return
            }
        }
    }

    private suspend fun nextFrame(): Long = suspendCoroutine { continuation ->
        Choreographer.getInstance().postFrameCallback { time -> continuation.resume(time) }
    }
}
