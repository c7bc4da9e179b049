/*
 * Copies the current value of each of nine states into a matching state of an AnimatedItemState
 * each time it is invoked. The first six go into enter, exit, backgroundVisible, enabled,
 * backgroundEnter and backgroundExit. The last three go into leading, trailing and content. Reads
 * and writes alternate in that fixed order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StateSyncAction implements Function0 {

    /**
     * The target and all nine sources must be set before invoke, since none is checked for null.
     */
    public AnimatedItemState target;
    public MutableState sourceOne;
    public MutableState sourceTwo;
    public MutableState sourceThree;
    public MutableState sourceFour;
    public MutableState sourceFive;
    public MutableState sourceSix;
    public MutableState sourceSeven;
    public MutableState sourceEight;
    public MutableState sourceNine;

    @Override
    public final Object invoke() {
        AnimatedItemState animatedItemState = this.target;
        State sourceOne = this.sourceOne;
        State sourceTwo = this.sourceTwo;
        State sourceThree = this.sourceThree;
        State sourceFour = this.sourceFour;
        State sourceFive = this.sourceFive;
        State sourceSix = this.sourceSix;
        State sourceSeven = this.sourceSeven;
        State sourceEight = this.sourceEight;
        State sourceNine = this.sourceNine;
        // Each value is cast to the type its target slot holds; a value of another type throws
        // ClassCastException partway through, leaving the earlier slots already updated.
        EnterAnimation primaryValue = (EnterAnimation) sourceOne.getValue();
        animatedItemState.enter.setValue(primaryValue);
        ExitAnimation primaryInfo = (ExitAnimation) sourceTwo.getValue();
        animatedItemState.exit.setValue(primaryInfo);
        Boolean primaryFlag = (Boolean) sourceThree.getValue();
        animatedItemState.backgroundVisible.setValue(primaryFlag);
        Boolean secondaryFlag = (Boolean) sourceFour.getValue();
        animatedItemState.enabled.setValue(secondaryFlag);
        EnterAnimation secondaryValue = (EnterAnimation) sourceFive.getValue();
        animatedItemState.backgroundEnter.setValue(secondaryValue);
        ExitAnimation secondaryInfo = (ExitAnimation) sourceSix.getValue();
        animatedItemState.backgroundExit.setValue(secondaryInfo);
        // The seventh source holds a MutableState itself, which is stored as the value of leading
        // and not unwrapped.
        MutableState nestedState = (MutableState) sourceSeven.getValue();
        animatedItemState.leading.setValue(nestedState);
        Function0 action = (Function0) sourceEight.getValue();
        animatedItemState.trailing.setValue(action);
        Function2 handler = (Function2) sourceNine.getValue();
        animatedItemState.content.setValue(handler);
        return Unit.INSTANCE;
    }
}
