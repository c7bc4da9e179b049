// Stands in for kotlinx.coroutines' cold flows as PodsUtils.kt uses them (Flow, StateFlow, distinctUntilChanged, first, collectLatest), collecting through Kotlin's own suspend functions.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine

// FlowCollector: takes each value the flow emits.
fun interface FlowCollector {
    suspend fun emit(value: Any?)
}

// Flow: collecting (d) runs the flow and hands each value to the collector.
interface ma0 {
    suspend fun d(collector: FlowCollector)
}

// StateFlow: a flow that always has a current value.
interface jg2 : ma0, Observable

// Calls a compiled suspend lambda (value, continuation) from a suspend function.
internal suspend fun invokeSuspending(block: Function2<Any?, Any?, Any?>, value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> block.invoke(value, cont) }

// distinctUntilChanged: passes on a value only when it differs from the one before.
class c20 : ma0 {
    var d: ma0? = null

    override suspend fun d(collector: FlowCollector) {
        var previous: Any? = sx0.u
        d!!.d { value ->
            if (previous === sx0.u || previous != value) {
                previous = value
                collector.emit(value)
            }
        }
    }
}

// The mark of "no value yet", told apart from null.
object sx0 {
    val u: Any = object : Any() {
        override fun toString() = "NULL"
    }
}

// Ref.ObjectRef under the name its caller uses: one mutable slot.
class l12 {
    @JvmField var e: Any? = null
}

// Thrown to stop a flow early; d is the collector that stopped it.
class a(@JvmField val d: Any?) : CancellationException("Flow was aborted, no more elements needed")

// first { predicate }: keeps the first value the predicate (e) accepts in the slot (f), then stops the flow.
class a10(private val id: Int) : FlowCollector {
    @JvmField var e: Function2<Any?, Any?, Any?>? = null
    @JvmField var f: l12? = null

    override suspend fun emit(value: Any?) {
        if (invokeSuspending(e!!, value) == true) {
            f!!.e = value
            throw a(this)
        }
    }
}

// The collector that drops every value.
object xk1 {
    val d: FlowCollector = FlowCollector { }
}

// mapLatest's transform: emits what the action makes of each value.
class qa0(private val action: Function2<Any?, Any?, Any?>, unused: Any?) {
    suspend fun invoke(collector: FlowCollector, value: Any?) {
        collector.emit(invokeSuspending(action, value))
    }
}

// transformLatest: a new upstream value cancels the transform still running for the one before;
// collection ends when the upstream ends and the last transform has finished.
class nm(
    private val transform: qa0,
    private val flow: ma0,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val overflow: OverflowPolicy,
) : ma0 {
    fun e(context: CoroutineContext, capacity: Int, overflow: OverflowPolicy): ma0 =
        nm(transform, flow, context, capacity, overflow)

    // One transform run; a cancelled run may no longer emit, and its end is ignored.
    private class Run : Continuation<Unit> {
        @Volatile var cancelled = false
        var done = false
        var failure: Throwable? = null
        var waiter: Continuation<Unit>? = null
        override val context = EmptyCoroutineContext

        override fun resumeWith(result: Result<Unit>) {
            val waiting = synchronized(this) {
                done = true
                failure = result.exceptionOrNull()
                waiter
            }
            waiting?.resume(Unit)
        }
    }

    override suspend fun d(collector: FlowCollector) {
        var current: Run? = null
        flow.d { value ->
            current?.cancelled = true
            val run = Run()
            current = run
            val guarded = FlowCollector { v ->
                if (run.cancelled) throw CancellationException("A newer value replaced this one")
                collector.emit(v)
            }
            val block: suspend () -> Unit = { transform.invoke(guarded, value) }
            block.startCoroutine(run)
            val failure = run.failure
            if (run.done && failure != null && failure !is CancellationException) throw failure
        }
        val last = current ?: return
        suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
            synchronized(last) {
                if (last.done) Unit else {
                    last.waiter = cont
                    COROUTINE_SUSPENDED
                }
            }
        }
        val failure = last.failure
        if (failure != null && failure !is CancellationException) throw failure
    }
}
