package unnamed;

/** Stands in for kotlinx.coroutines' JobImpl: the plain Job() a scope gets when its context has none, child of parent when given. */
public final class my0 extends BooleanBase {
    public my0(Job parent) {
        super(true);
        initParentJob(parent);
    }
}
