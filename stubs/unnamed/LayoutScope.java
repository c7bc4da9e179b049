package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the text-input session state MultiStepFunction kind 1 fills in: value, options, callbacks and bounds. */
public final class LayoutScope {
    public om2 command;
    public Modifier2 modifier;
    public HuaweiPodsLambda owner;
    public Function1 callback;
    public Object start;
    public Object end;
    public SizeSpec size;
}
