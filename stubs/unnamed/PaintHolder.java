package unnamed;

import android.text.TextPaint;

/** Stand-in for the box that holds a text layout cache's TextPaint. */
public final class PaintHolder {
    public TextPaint paint;
}
