package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: where a draw node draws, then draws what it wraps. */
public interface DrawScope extends Density {
    void drawContent();

    DrawContext drawContext();
}
