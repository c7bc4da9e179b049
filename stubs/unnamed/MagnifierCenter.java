package unnamed;

import android.text.Layout;
import kotlin.jvm.functions.Function0;

/** Stand-in for the text field magnifier's source-centre lambda: where the cursor sits, as a packed Offset. */
public final class MagnifierCenter implements Function0 {
    // 9205357640488583168L packs two NaNs: Offset.Unspecified, which hides the magnifier.
    private static final long UNSPECIFIED = 9205357640488583168L;

    public Object target;
    public Object state;
    public final int kind;

    public MagnifierCenter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return PackedOffset.box(center());
    }

    /** Centre of the selection end in the field's text layout; unspecified before layout or without focus. */
    public long center() {
        TextFieldState field = (TextFieldState) target;
        // Read the magnifier size so the centre is recomputed when the magnifier reports its size.
        ((MutableState) state).getValue();
        s51 layoutState = field.layoutState;
        if (!field.hasFocus() || field.value == null || layoutState == null || layoutState.layoutResult == null) {
            return UNSPECIFIED;
        }
        Layout layout = layoutState.layoutResult.a.b.layout;
        int end = Math.min((int) (field.value.selection & 4294967295L), layout.getText().length());
        int line = layout.getLineForOffset(end);
        // The x stays within the line's text so the magnifier does not run past its ends.
        float x = Math.max(layout.getLineLeft(line), Math.min(layout.getPrimaryHorizontal(end), layout.getLineRight(line)));
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2.0F;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
