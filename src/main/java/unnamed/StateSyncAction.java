package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Copies nine source values into the target's matching fields in one pass.
 */
public final class StateSyncAction implements Function0 {

    public AnimatedItemState target;
    public th1 sourceOne;
    public th1 sourceTwo;
    public th1 sourceThree;
    public th1 sourceFour;
    public th1 sourceFive;
    public th1 sourceSix;
    public th1 sourceSeven;
    public th1 sourceEight;
    public th1 sourceNine;

    @Override
    public final Object invoke() {
        AnimatedItemState animatedItemState = this.target;
        ig2 sourceOne = this.sourceOne;
        ig2 sourceTwo = this.sourceTwo;
        ig2 sourceThree = this.sourceThree;
        ig2 sourceFour = this.sourceFour;
        ig2 sourceFive = this.sourceFive;
        ig2 sourceSix = this.sourceSix;
        ig2 sourceSeven = this.sourceSeven;
        ig2 sourceEight = this.sourceEight;
        ig2 sourceNine = this.sourceNine;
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
        th1 nestedState = (th1) sourceSeven.getValue();
        animatedItemState.nestedState.setValue(nestedState);
        Function0 action = (Function0) sourceEight.getValue();
        animatedItemState.action.setValue(action);
        Function2 handler = (Function2) sourceNine.getValue();
        animatedItemState.handler.setValue(handler);
        return Unit.INSTANCE;
    }
}
