package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Copies nine source values into the target's matching fields in one pass.
 */
public final class StateSyncAction implements Function0 {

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
        // Each cast must match the source's actual value or a ClassCastException stops the copy
        // partway. Null values pass the cast and are copied as they are.
        h80 primaryValue = (h80) sourceOne.getValue();
        animatedItemState.primaryValue.setValue(primaryValue);
        DeviceInfo2 primaryInfo = (DeviceInfo2) sourceTwo.getValue();
        animatedItemState.primaryInfo.setValue(primaryInfo);
        Boolean primaryFlag = (Boolean) sourceThree.getValue();
        animatedItemState.primaryFlag.setValue(primaryFlag);
        Boolean secondaryFlag = (Boolean) sourceFour.getValue();
        animatedItemState.secondaryFlag.setValue(secondaryFlag);
        h80 secondaryValue = (h80) sourceFive.getValue();
        animatedItemState.secondaryValue.setValue(secondaryValue);
        DeviceInfo2 secondaryInfo = (DeviceInfo2) sourceSix.getValue();
        animatedItemState.secondaryInfo.setValue(secondaryInfo);
        MutableState nestedState = (MutableState) sourceSeven.getValue();
        animatedItemState.nestedState.setValue(nestedState);
        Function0 action = (Function0) sourceEight.getValue();
        animatedItemState.action.setValue(action);
        Function2 handler = (Function2) sourceNine.getValue();
        animatedItemState.handler.setValue(handler);
        return Unit.INSTANCE;
    }
}
