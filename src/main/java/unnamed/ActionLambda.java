/*
 * Runs one of four actions picked by mode, using flag and state that the caller assigns before
 * invoke. Mode 0 emits Unit to a flow kept on a FlowHolder, mode 1 reports a ready check, mode 2
 * runs an action stored in a MutableState, and any other mode sets a SearchState's enabled to the
 * inverse of the flag.
 */
package unnamed;

public final class ActionLambda implements Action {
    public boolean flag;
    public Object state;
    public final int mode;

    public ActionLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(){
        int mode = this.mode;
        boolean captured = this.flag;
        Object holder = this.state;
        Unit returnValue = Unit.INSTANCE;
        switch (mode) {
            case 0: 
                if (captured) {
                    FlowHolder flowHolder = (FlowHolder) holder;
                    MutableFlow handler = flowHolder.flow;
                    if (handler == null) {
                        // The flow is created on the first emit and stored on the holder, so later
                        // invokes reuse it.
                        handler = FlowFactory.create(2, BufferOverflow.DROP_LATEST);
                        flowHolder.flow = handler;
                    }
                    handler.emit(returnValue);
                }
                return returnValue;
            case 1: 
                // The result is boxed, and it is true only when the flag is set and the current
                // value is a ReadyState.
                return ((ViewState) holder).state.getValue() instanceof ReadyState && captured;
            case 2: {
                // The state is read even when the action is not run.
                Action action = (Action) ((MutableState) holder).getValue();
                if (!captured) {
                    action = null;
                }
                if (action != null) {
                    action.invoke();
                }
                return returnValue;
            }
            default:
                ((SearchState) holder).setEnabled(!captured);
                return returnValue;
        }
    }
}
