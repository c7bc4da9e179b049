/*
 * Setup pager navigation runs this as a two-argument suspend lambda with the pager, target page,
 * animate flag and busy state captured at construction. Each run is a fresh instance built by
 * create.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * advanceSetupStep's scroll: moves the pager to the target page, animated or not, and lowers
 * busy afterwards even when the scroll fails, so the navigation never stays locked.
 */
public final class StepScroll extends AbstractSuspendLambda implements Function2 {
    public final boolean animate;
    public final SetupPager pager;
    public final OnboardingNavigationResult target;
    public final MutableState busy;

    public StepScroll(boolean animate, SetupPager pager, OnboardingNavigationResult target, MutableState busy, Continuation completion) {
        super(2, completion);
        this.animate = animate;
        this.pager = pager;
        this.target = target;
        this.busy = busy;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is ignored. create copies the captured fields into a new instance,
        // and that instance runs at once.
        return ((StepScroll) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StepScroll(animate, pager, target, busy, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            if (animate) {
                pager.animateScrollToPage(target.page);
            } else {
                pager.scrollToPage(target.page);
            }
        } finally {
            busy.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
