// Stands in for kotlinx.coroutines' stateIn as PodsUtils.kt uses it: MutableStateFlow, ReadonlyStateFlow, SharingStarted, SharingConfig and the sharing coroutine's body.
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

// MutableStateFlow: holds one value; a collector gets the current value, then each later one that
// differs, suspending in between. Equal values are not set again, so collectors are not woken.
class MutableStateFlow(initial: Any?) : jg2 {
    private val lock = Any()
    private var current: Any? = initial
    private var version = 0
    private var collectors = 0
    private val waiters = ArrayList<kotlin.coroutines.Continuation<Unit>>()

    override fun getValue(): Any? = synchronized(lock) { current }

    fun setValue(value: Any?) {
        val woken = synchronized(lock) {
            if (current == value) return
            current = value
            version++
            takeWaiters()
        }
        woken.forEach { it.resume(Unit) }
    }

    private fun takeWaiters(): List<kotlin.coroutines.Continuation<Unit>> {
        val all = ArrayList(waiters)
        waiters.clear()
        return all
    }

    // Suspends until something collects this flow (SharingStarted.Lazily waits for that).
    suspend fun awaitCollector() {
        suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
            synchronized(lock) {
                if (collectors > 0) Unit else {
                    waiters.add(cont)
                    COROUTINE_SUSPENDED
                }
            }
        }
        // A value change wakes the same list; wait again until a collector is really there.
        if (synchronized(lock) { collectors == 0 }) awaitCollector()
    }

    override suspend fun d(collector: FlowCollector) {
        val woken = synchronized(lock) {
            collectors++
            takeWaiters()
        }
        woken.forEach { it.resume(Unit) }
        try {
            var seen = -1
            var last: Any? = sx0.u
            while (true) {
                val (value, at) = synchronized(lock) { current to version }
                if (at != seen) {
                    seen = at
                    if (last === sx0.u || last != value) {
                        last = value
                        collector.emit(value)
                    }
                }
                suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
                    synchronized(lock) {
                        if (version != seen) Unit else {
                            waiters.add(cont)
                            COROUTINE_SUSPENDED
                        }
                    }
                }
            }
        } finally {
            synchronized(lock) { collectors-- }
        }
    }
}

// ReadonlyStateFlow: the state flow that stateIn returns, read-only to its holders.
class ReadonlyStateFlow(private val state: MutableStateFlow) : jg2 {
    override fun getValue(): Any? = state.getValue()
    override suspend fun d(collector: FlowCollector) = state.d(collector)
}

// SharingStarted: when the sharing coroutine starts collecting the upstream flow.
enum class SharingStarted { Eagerly, Lazily }

// What stateIn shares: the upstream flow and the context the sharing coroutine adds.
class SharingConfig(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val upstream: ma0, @JvmField val context: CoroutineContext)

// The sharing coroutine's body (launchSharing), run as a block (scope, continuation) of the
// stand-in coroutines: it collects the upstream flow into the state, at once when eager, else once
// the state has a collector.
class SharingBody(
    private val started: SharingStarted,
    private val upstream: ma0,
    private val state: MutableStateFlow,
    @Suppress("UNUSED_PARAMETER") initial: Any?,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = {
            if (started != SharingStarted.Eagerly) state.awaitCollector()
            upstream.d { value -> state.setValue(value) }
            Unit
        }
        val result = body.startCoroutineUninterceptedOrReturn(ContinuationBridge(completion as Continuation))
        return if (result === COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else result
    }
}
