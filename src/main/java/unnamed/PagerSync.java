package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * SetupContent's effect keyed on the pager: a page restored from outside 0..pageCount-1 (the
 * setup has three pages) is brought back into range before the steps read it.
 */
public final class PagerSync extends AbstractSuspendLambda implements Function2 {
    public final SetupPager pager;
    public final int kind;

    public PagerSync(SetupPager pager, Continuation completion, int kind) {
        super(2, completion);
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PagerSync) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PagerSync(pager, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int page = pager.getCurrentPage();
        if (page < 0 || page >= pager.getPageCount()) {
            pager.scrollToPage(page);
        }
        return Unit.INSTANCE;
    }
}
