/*
 * Holds a built icon as plain fields: the sizes, the tint and a root group whose children are
 * groups and paths. Unlike Compose's ImageVector, VectorGroup and VectorPath, none of these
 * classes overrides equals or hashCode, so two icons with the same contents are unequal here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's ImageVector: a named vector icon, its sizes and its tree of groups and paths. */
public final class tt0 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final Group root;

    public tt0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, Group root) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.root = root;
    }

    /** A group: its transform and its children (groups and paths) in drawing order. */
    public static final class Group {
        public final String name;
        public final float rotate;
        public final float pivotX;
        public final float pivotY;
        public final float scaleX;
        public final float scaleY;
        public final float translationX;
        public final float translationY;
        public final List<?> clipPathData;
        public final List<Object> children = new ArrayList<>();

        public Group(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY,
                float translationX, float translationY, List<?> clipPathData) {
            this.name = name;
            this.rotate = rotate;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.translationX = translationX;
            this.translationY = translationY;
            this.clipPathData = clipPathData;
        }
    }

    /** A path: its nodes, fill and stroke. */
    public static final class Path {
        public final List<?> pathData;
        public final int fillType;
        public final SolidColor fill;
        public final SolidColor stroke;
        public final float strokeLineWidth;
        public final int strokeLineCap;
        public final int strokeLineJoin;

        public Path(List<?> pathData, int fillType, SolidColor fill, SolidColor stroke, float strokeLineWidth, int strokeLineCap,
                int strokeLineJoin) {
            this.pathData = pathData;
            this.fillType = fillType;
            this.fill = fill;
            this.stroke = stroke;
            this.strokeLineWidth = strokeLineWidth;
            this.strokeLineCap = strokeLineCap;
            this.strokeLineJoin = strokeLineJoin;
        }
    }
}
