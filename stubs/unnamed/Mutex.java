package unnamed;

/** Stand-in for kotlinx.coroutines.sync.Mutex as MutatorMutex holds one (its lock is not taken by any caller here). */
public final class Mutex {
}
