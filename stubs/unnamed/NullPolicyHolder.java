package unnamed;

/** Stand-in for the stateless singleton R8 moved into MutationPolicy as NULL_HOLDER; nothing reads it, so it has no members. */
public final class NullPolicyHolder {
}
