/*
 * Wraps a composable block so that each call runs inside its own restart group and can be replayed
 * later. Every typed invoke starts a group under key, records the active scope, ORs this wrapper's
 * own changed bits into the caller's flags, and calls block at the matching arity. When
 * endRestartGroup then yields a scope, it stores a restart object that repeats the same call. The
 * untyped Function overrides only unbox their arguments and delegate to the typed methods.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * The five interfaces let one instance serve as a block taking 0, 1, 2, 3 or 5 arguments of its
 * own, plus composer and changed flags.
 */
public final class ComposableLambda implements Function2, Function3, Function4, Function5, Function7 {
    /**
     * The first scope kept by recordScope; further distinct live scopes are held in scopes.
     */
    public RestartScope scope;
    /**
     * Created only when a second distinct scope appears; its slots are reused for newer scopes.
     */
    public ArrayList scopes;
    public final int key;
    public final boolean tracksWrites;
    /**
     * Not final, so it can be replaced; every invoke reads it afresh and checks its arity before
     * the cast.
     */
    public Function block;

    public ComposableLambda(int key, boolean tracksWrites, Function block) {
        this.key = key;
        this.tracksWrites = tracksWrites;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        // p1 is cast to Boolean, so the second argument of the five-argument form must be a
        // Boolean or null.
        return invoke(p0, (Boolean) p1, p2, p3, p4, (Composer) composer, ((Number) changed).intValue());
    }

    public final Object invoke(int changed, Composer composer) {
        composer.startRestartGroup(this.key);
        this.recordScope(composer);
        // Adds bitsForSlot(2, 0) when composer.changed(this) reports a change and bitsForSlot(1,
        // 0) otherwise; the OR keeps every bit the caller passed.
        int flags = changed | (composer.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 0) : ComposableLambdaKt.bitsForSlot(1, 0));
        Function block = this.block;
        // Checks that block really has arity 2 before the cast below.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        Object o = ((Function2) block).invoke(composer, flags);
        // Must pair with the startRestartGroup above; a null result means nothing can restart this
        // group, so no replay is stored.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // This lambda is itself the (composer, changed) function that repeats this call.
            restartScope.updateBlock = this;
        }
        return o;
    }

    /**
     * Three-argument form, using slot 3 for this wrapper's own bits.
     */
    public final Object invoke(Object closer, Object first, Object second, Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        this.recordScope(composer);
        int flags = (composer.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 3) : ComposableLambdaKt.bitsForSlot(1, 3)) | changed;
        Function block = this.block;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 5);
        Object o = ((Function5) block).invoke(closer, first, second, composer, flags);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            Invoke6Args restart = new Invoke6Args(0);
            restart.owner = this;
            restart.closer = closer;
            restart.first = first;
            restart.second = second;
            // The restart keeps the caller's changed, not flags, so a replay recomputes this
            // wrapper's own bits afresh.
            restart.changedBits = changed;
            // Keeps the writes to the restart object's fields ordered before it is published
            // through updateBlock.
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
        return o;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return invoke(p0, (Composer) p1, ((Number) p2).intValue());
    }

    /**
     * One-argument form, using slot 1; its restart object stores the argument and the original
     * changed bits.
     */
    public final Object invoke(Object first, Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        this.recordScope(composer);
        int flags = (composer.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 1) : ComposableLambdaKt.bitsForSlot(1, 1)) | changed;
        Function block = this.block;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 3);
        Object o = ((Function3) block).invoke(first, composer, flags);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            Invoke1Arg restart = new Invoke1Arg(2);
            restart.receiver = this;
            restart.argument = first;
            restart.flags = changed;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
        return o;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return invoke(((Number) p1).intValue(), composer);
    }

    /**
     * Five-argument form, with the flag as the second argument; it uses slot 6 for this wrapper's
     * own bits.
     */
    public final Object invoke(Object first, Boolean flag, Object second, Object third, Object fourth, Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        this.recordScope(composer);
        int flags = (composer.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 6) : ComposableLambdaKt.bitsForSlot(1, 6)) | changed;
        Function block = this.block;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 7);
        Object o = ((Function7) block).invoke(first, flag, second, third, fourth, composer, flags);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            Invoke4Args restart = new Invoke4Args(1);
            restart.owner = this;
            restart.first = first;
            restart.flag = flag;
            restart.second = second;
            restart.third = third;
            restart.fourth = fourth;
            restart.changedBits = changed;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
        return o;
    }

    /**
     * Two-argument form, using slot 2.
     */
    public final Object invoke(Object first, Object second, Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        this.recordScope(composer);
        int flags = (composer.changed(this) ? ComposableLambdaKt.bitsForSlot(2, 2) : ComposableLambdaKt.bitsForSlot(1, 2)) | changed;
        Function block = this.block;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 4);
        Object o = ((Function4) block).invoke(first, second, composer, flags);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            Invoke2Args restart = new Invoke2Args(3);
            restart.owner = this;
            restart.first = first;
            restart.second = second;
            restart.changedBits = changed;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
        return o;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        return invoke(p0, p1, p2, composer, changed);
    }

    // Remembers the current recompose scope so later writes can invalidate it
    public final void recordScope(Composer composer) {
        // Does nothing unless tracksWrites is set, and nothing when the composer has no current
        // record.
        if (this.tracksWrites) {
            RestartScope scopeRecord = composer.currentRecord();
            if (scopeRecord != null) {
                // Bit 0 is set on the record's flags every time it is seen here.
                scopeRecord.flags |= 1;
                RestartScope curScope = this.scope;
                // A second scope is kept only while scope is still valid and differs from the
                // record by identity and by anchor; in every other case the record just replaces
                // scope below.
                if (curScope != null && curScope.isValid() && curScope != scopeRecord && !Intrinsics.areEqual(curScope.anchor, scopeRecord.anchor)) {
                    ArrayList scopes = this.scopes;
                    if (scopes == null) {
                        (this.scopes = new ArrayList<>()).add(scopeRecord);
                        return;
                    }
                    int size = scopes.size();
                    for (int i = 0; i < size; i++) {
                        RestartScope toBeReplaced = (RestartScope) scopes.get(i);
                        // Reuses the first slot that is null, no longer valid, or already holds
                        // the same record or anchor, so the list does not fill with stale or
                        // duplicate entries.
                        if (toBeReplaced == null || !toBeReplaced.isValid() || toBeReplaced == scopeRecord || Intrinsics.areEqual(toBeReplaced.anchor, scopeRecord.anchor)) {
                            scopes.set(i, scopeRecord);
                            return;
                        }
                    }
                    // No slot could be reused, so the list grows by one.
                    scopes.add(scopeRecord);
                    return;
                }
                // Reached when scope is empty, invalid, or the same as the record by identity or
                // anchor.
                this.scope = scopeRecord;
            }
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // p2 must be the Composer and p3 a Number holding the changed flags.
        return invoke(p0, p1, (Composer) p2, ((Number) p3).intValue());
    }
}
