package unnamed;

/** Stand-in for androidx.compose.runtime's OperationErrorContext: where a failing change-list operation is reported from. */
public final class OperationContext {
}
