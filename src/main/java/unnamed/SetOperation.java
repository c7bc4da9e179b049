package unnamed;

public final class SetOperation extends Renderer
{
    public static final SetOperation INSTANCE;
    
    static {
        // Shared instance. The numbers 2, 0 and 2 go to Renderer unchanged.
        INSTANCE = new SetOperation(2, 0, 2);
    }
    
    @Override
    public final void apply(final OperationArgs cursor, final CallContext callContext, final SlotEditor cb, final RememberTracker listener, final OperationContext progressSink) {
        // Passes cursor arguments 0 and 1 to update, in that order.
        callContext.update(cursor.argAt(0), cursor.argAt(1));
    }
    
    public SetOperation(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
