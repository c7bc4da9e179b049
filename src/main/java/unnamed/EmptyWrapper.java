/*
 * A final WrapperBase subclass that adds no members, so all its behavior comes from WrapperBase.
 */
package unnamed;

public final class EmptyWrapper extends WrapperBase {}
