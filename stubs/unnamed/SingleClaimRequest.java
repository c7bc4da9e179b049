package unnamed;

/** Stands in for kotlinx.coroutines' StateFlowImpl, as far as its collector slots go. */
public class SingleClaimRequest extends ClaimRequest {
}
