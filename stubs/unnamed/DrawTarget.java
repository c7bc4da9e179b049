package unnamed;

/** Stand-in for the draw scope a link highlight goes to: draw(shape) and the dirty mark for a redraw. */
public interface DrawTarget {
    void draw(Object shape);

    void setDirty(boolean dirty);
}
