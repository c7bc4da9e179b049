package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

/** Stand-in for androidx.compose.ui.platform.AndroidComposeView: the Android view a composition's layout tree lives in. */
// Touches on the view reach the root layout node's pointer input nodes as one-pointer events;
// nothing is drawn.
public class AndroidComposeView extends ViewGroup implements RenderTarget {
    public final LayoutNode root = new LayoutNode();
    // The last touch the view took, resent (MotionEventReplayer) when a relayout moves content under it.
    public MotionEvent pendingEvent;
    // Uptime (ms) of the last relayout; a resent event carries it as its time.
    public long lastPosition;

    public AndroidComposeView(Context context) {
        super(context);
        root.density = context.getResources().getDisplayMetrics().density;
        root.attach();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        root.measure(Constraints.of(0, width, 0, height));
        setMeasuredDimension(resolveSize(root.getWidth(), widthMeasureSpec), resolveSize(root.getHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        root.measureAndPlace(Constraints.of(0, right - left, 0, bottom - top));
        lastPosition = SystemClock.uptimeMillis();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pendingEvent != null) {
            pendingEvent.recycle();
        }
        pendingEvent = MotionEvent.obtainNoHistory(event);
        return dispatchToRoot(event.getActionMasked(), event.getX(), event.getY());
    }

    /**
     * sendSimulatedEvent: sends event again as action at eventTime, as if the pointer did it now.
     * forceHover would make a press look like a hover; hover has no event type here.
     */
    public void dispatchMotionEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        try {
            dispatchToRoot(forceHover ? MotionEvent.ACTION_HOVER_MOVE : action, copy.getX(), copy.getY());
        } finally {
            copy.recycle();
        }
    }

    // Down, move and up are the press, move and release a pointer input node takes; others are dropped.
    private boolean dispatchToRoot(int action, float x, float y) {
        int type;
        if (action == MotionEvent.ACTION_DOWN) {
            type = PointerEventData.PRESS;
        } else if (action == MotionEvent.ACTION_MOVE) {
            type = PointerEventData.MOVE;
        } else if (action == MotionEvent.ACTION_UP) {
            type = PointerEventData.RELEASE;
        } else {
            return false;
        }
        return root.dispatchPointerEvent(type, x, y);
    }
}
