package unnamed;

/** Stands in for kotlinx-coroutines-android's AndroidDispatcherFactory: the one provider of the Main dispatcher that the loader finds. */
public final class DispatcherFactory {
}
