/*
 * Concrete FlagPair that passes its three constructor values straight to the superclass.
 */
package unnamed;

public final class FlagConfig extends FlagPair {

    public FlagConfig(int trueValue, boolean neutralValue, boolean parseErrorValue) {
        super(trueValue, neutralValue, parseErrorValue);
    }
}
