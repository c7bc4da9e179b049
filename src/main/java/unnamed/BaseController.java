/*
 * Abstract base for a controller that drives compositions and their content. Four lifecycle hooks
 * (onAttach, onPause, onResume, onComplete) do nothing unless overridden, and getPolicy has a
 * default. Every other member is abstract: composing and collecting or merging change sets, adding
 * and removing content references, taking and releasing snapshots, registering, invalidating and
 * unregistering compositions, scope lookup, state flags, a key and two coroutine contexts.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class BaseController
{
    public void onAttach(final Composer composer) {
    }
    
    public void onPause() {
    }
    
    public void onResume(final Composer composer) {
    }
    
    /**
     * Returns the shared EmptyLocals.INSTANCE unless a subclass overrides it.
     */
    public st1 getPolicy() {
        return EmptyLocals.INSTANCE;
    }
    
    public void onComplete() {
    }
    
    public abstract void composeContent(CompositionHandle composition, Function2 content);
    
    public abstract ChangeSet collectChanges(CompositionHandle composition, ScopeMapping scopes, Function2 content);
    
    public abstract void addReference(ContentReference reference);
    
    public abstract boolean isActive();
    
    public abstract boolean isCollecting();
    
    public abstract boolean isTracking();
    
    public abstract long getKey();
    
    public abstract CoroutineContext getExecutionContext();
    
    public abstract CoroutineContext getComposeContext();
    
    public abstract boolean isLocked();
    
    public abstract void removeReference(ContentReference reference);
    
    public abstract void register(CompositionHandle composition);
    
    public abstract void releaseContent(ContentReference reference, ContentSnapshot snapshot, CallContext callContext);
    
    public abstract ContentSnapshot takeSnapshot(ContentReference reference);
    
    /**
     * Unlike collectChanges, this takes an existing ChangeSet as input, so callers can pass in
     * changes gathered earlier.
     */
    public abstract ChangeSet mergeChanges(CompositionHandle composition, ScopeMapping scopes, ChangeSet changes);
    
    public abstract void collectData(Set data);
    
    public abstract void addScope(RestartScope scope);
    
    public abstract void invalidate(CompositionHandle composition);
    
    public abstract ScopeValue lookup(ScopeKey key);
    
    public abstract void unregister(CompositionHandle composition);
}
