/*
 * A Function1 whose behavior is chosen by caseIndex, using the two untyped fields payload and
 * context that the creator sets before invoke. Most cases take a DisposableEffectScope as input,
 * perform a setup step such as launching a coroutine, adding to a list or attaching to a View, and
 * return an object that holds the same pair of values. Cases 1 and 5 work together: case 5
 * registers a case-1 instance with a TaskRunnerHost, and case 1 then runs each Function0 inline on
 * the registering thread or launches it in the captured coroutine scope from any other thread.
 */
package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TaskLambda implements Function1 {
    public Object payload;
    public Object context;
    private final int caseIndex;

    public TaskLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        Unit result = Unit.INSTANCE;

        switch (caseIndex) {
            case 0:
                CoroutineScope launchScope = (CoroutineScope) payload;
                ContentState tween = (ContentState) context;
                DisposableEffectScope effectScope = (DisposableEffectScope) input;
                CoroutineStart dispatcher = CoroutineStart.DEFAULT;
                LoadLambda lambda = new LoadLambda(tween, null);
                // The load runs in the captured scope; the effect scope passed in is not used.
                CoroutineBuilders.launch(launchScope, null, lambda, 1);

                return new FailureResult(14);
            case 1:
                Thread previous = (Thread) context;
                CoroutineScope scope = (CoroutineScope) payload;
                Function0 runnable = (Function0) input;
                Thread thread = Thread.currentThread();

                // Comparing with the thread captured in case 5 avoids launching a coroutine when
                // the caller is already on that thread.
                if(previous == thread) {
                    runnable.invoke();
                }  else
                {
                    RunLambda lambda2 = new RunLambda(runnable, null, 4);
                    // On any other thread the work is wrapped in a RunLambda and launched in the
                    // captured scope.
                    CoroutineBuilders.launch(scope, null, lambda2, 3);
                }

                return result;
            case 2:
                ContentState parent = (ContentState) context;
                Child child = (Child) payload;
                DisposableEffectScope effectScope2 = (DisposableEffectScope) input;
                // The child is added to the parent's children at once, and the returned
                // ActionRunnable keeps both so the pair can be acted on later.
                parent.children.add(child);
                ActionRunnable action2 = new ActionRunnable(15);
                action2.target = parent;
                action2.argument = child;
                // Each fence in this method orders the field stores before the object is returned
                // or registered, so other threads see it filled in.
                VarHandle.storeStoreFence();

                return action2;
            case 3:
                ContentState target = (ContentState) context;
                ContentState child2 = (ContentState) payload;
                DisposableEffectScope effectScope3 = (DisposableEffectScope) input;
                // Same pattern as case 2, using the dependents list and a different ActionRunnable
                // case.
                target.dependents.add(child2);
                ActionRunnable action3 = new ActionRunnable(13);
                action3.target = target;
                action3.argument = child2;
                VarHandle.storeStoreFence();

                return action3;
            case 4:
                ContentState startValue = (ContentState) context;
                FlowCache targetValue = (FlowCache) payload;
                DisposableEffectScope effectScope4 = (DisposableEffectScope) input;
                // Nothing is changed here; the ActionRunnable only carries the state and the
                // cache.
                ActionRunnable action4 = new ActionRunnable(14);
                action4.target = startValue;
                action4.argument = targetValue;
                VarHandle.storeStoreFence();

                return action4;
            case 5:
                TaskRunnerHost disposer = (TaskRunnerHost) context;
                CoroutineScope job = (CoroutineScope) payload;
                DisposableEffectScope effectScope5 = (DisposableEffectScope) input;
                // The current thread is captured at setup, so case 1 later compares against the
                // thread that registered it.
                Thread thread2 = Thread.currentThread();
                TaskLambda runnable2 = new TaskLambda(1);
                runnable2.context = thread2;
                runnable2.payload = job;
                VarHandle.storeStoreFence();
                Function1 listener = runnable2;
                TaskRunnerHost scheduler = disposer;
                scheduler.register(listener);
                // The returned Handle keeps the host as its owner.
                Handle disposable = new Handle(13);
                disposable.owner = disposer;
                VarHandle.storeStoreFence();
                
                return disposable;
            case 6:
                Animator interpolator = (Animator) payload;
                Function1 callback = (Function1) context;
                long frame = ((Long) input).longValue();
                // The stored value is read and reset to 0 before the callback runs, so each stored
                // value is delivered once; the frame time in input is not used.
                float value = interpolator.currentValue;
                interpolator.currentValue = 0.0f;
                Float lastValue = Float.valueOf(value);
                callback.invoke(lastValue);
                
                return result;
            default:
                Renderer2 lifecycle = (Renderer2) payload;
                View manager = (View) context;
                DisposableEffectScope effectScope7 = (DisposableEffectScope) input;
                // The View is attached immediately, and the returned ActionRunnable keeps both the
                // lifecycle object and the View.
                lifecycle.attach(manager);
                ActionRunnable observer = new ActionRunnable(16);
                observer.target = lifecycle;
                observer.argument = manager;
                VarHandle.storeStoreFence();

                return observer;
        }
    }
}
