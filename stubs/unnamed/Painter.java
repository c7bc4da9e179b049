package unnamed;

/** Stand-in for androidx.compose.ui.graphics.painter.Painter: something that draws itself into a draw scope with an alpha and a colour filter. */
public abstract class Painter implements PainterSource {
    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(ColorFilter colorFilter);

    /** The size it would like to be drawn at (packed float Size: width high, height low). */
    @Override
    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope drawScope);
}
