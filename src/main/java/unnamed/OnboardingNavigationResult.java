/*
 * Immutable pair of a page number and a finish flag, with equality, hashing and printing over both
 * fields.
 */
package unnamed;

public final class OnboardingNavigationResult {

    public final boolean finish;
    public final int page;

    public OnboardingNavigationResult(int page, boolean finish) {
        this.page = page;
        this.finish = finish;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingNavigationResult)) {
            return false;
        }
        OnboardingNavigationResult onboardingNavigationResult = (OnboardingNavigationResult) obj;
        return this.page == onboardingNavigationResult.page && this.finish == onboardingNavigationResult.finish;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual 31 multiplier; page 2 with finish true gives 62 +
        // 1231 = 1293.
        return Boolean.hashCode(this.finish) + (Integer.hashCode(this.page) * 31);
    }

    @Override
    public final String toString() {
        return "OnboardingNavigationResult(page=" + this.page + ", finish=" + this.finish + ")";
    }
}
