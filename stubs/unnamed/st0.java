package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's ImageVector.Builder: groups are opened and closed around the paths they hold. */
public final class st0 {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    private final tt0.Group root = new tt0.Group("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, new ArrayList<>());
    private final List<tt0.Group> open = new ArrayList<>();
    private boolean built;

    /** defaults: the mask of the $default call; the values it leaves out come in as given. */
    public st0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        open.add(root);
    }

    private tt0.Group current() {
        if (built) throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        return open.get(open.size() - 1);
    }

    /** addGroup: opens a group inside the current one. */
    public void a(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List<?> clipPathData) {
        tt0.Group group = new tt0.Group(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData);
        current().children.add(group);
        open.add(group);
    }

    /** addPath with its defaults: a path in the current group. */
    public static void c(st0 builder, List<?> pathData, int fillType, SolidColor fill, SolidColor stroke, float strokeLineWidth,
            int strokeLineCap, int strokeLineJoin, int defaults) {
        builder.current().children.add(new tt0.Path(pathData, fillType, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin));
    }

    /** clearGroup: closes the innermost open group. */
    public void f() {
        current();
        if (open.size() > 1) open.remove(open.size() - 1);
    }

    /** build: closes every open group and makes the icon; the builder cannot be used again. */
    public tt0 e() {
        current();
        built = true;
        return new tt0(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, root);
    }
}
