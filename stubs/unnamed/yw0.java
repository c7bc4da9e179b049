package unnamed;

/** Stand-in for kotlin.ranges.IntRange under the name the EQ save declares it by; IndexRange is the range itself. */
public interface yw0 {
}
