/*
 * Vector path drawable that fills and/or strokes a possibly trimmed copy of its source path. draw
 * rebuilds the source from paths when pathDirty is set, or only re-trims when needsUpdate is set,
 * then clears both flags. The stroke's SessionState is cached and rebuilt only when paintDirty is
 * set or none exists yet. updateTrim makes trimmedPath the source object itself when the trim
 * covers 0 to 1; otherwise it measures the source and copies the chosen stretch, in two pieces
 * when the range wraps past the end.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class TrimPathContent extends DrawableContent {
    public Brush fill;
    public float fillAlpha;
    public List paths;
    public float strokeAlpha;
    public float strokeWidth;
    public Brush stroke;
    public int joinStyle;
    public int capStyle;
    public float miterLimit;
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    public boolean pathDirty;
    public boolean paintDirty;
    public boolean needsUpdate;
    public SessionState strokePaint;
    public PathBuilder sourcePath;
    public PathBuilder trimmedPath;
    public PathBuilder segmentPath;
    public Lazy pathMeasure;

    @Override
    public final void draw(GestureRenderer drawScope) {
        PathBuilder path = this.sourcePath;
        if (this.pathDirty) {
            // The source is rebuilt first because updateTrim reads sourcePath, so trimming before
            // the reset would cut the old shape.
            MathUtils.resetPaths(this.paths, path);
            updateTrim();
        } else if (this.needsUpdate) {
            updateTrim();
        }
        // Both flags are cleared only after the rebuild, so the next draw reuses trimmedPath as
        // is.
        this.pathDirty = false;
        this.needsUpdate = false;
        Brush shader = this.fill;
        if (shader != null) {
            PathBuilder splitPath = this.trimmedPath;
            float alpha = this.fillAlpha;
            GestureRenderer.drawPath(drawScope, splitPath, shader, alpha, null, 56);
        }
        Brush shader2 = this.stroke;
        if (shader2 != null) {
            SessionState sessionState = this.strokePaint;
            // Stroke width, miter, join and cap changes only take effect through paintDirty, since
            // a cached SessionState is otherwise reused.
            if (this.paintDirty || sessionState == null) {
                sessionState = new SessionState(this.strokeWidth, this.miterLimit, this.joinStyle, this.capStyle, 16);
                this.strokePaint = sessionState;
                this.paintDirty = false;
            }
            PathBuilder splitPath2 = this.trimmedPath;
            float alpha2 = this.strokeAlpha;
            GestureRenderer.drawPath(drawScope, splitPath2, shader2, alpha2, sessionState, 48);
        }
    }

    public final void updateTrim() {
        PathBuilder inPath = this.sourcePath;
        // The full range shares the source object instead of copying it.
        if (this.trimStart == 0.0f && this.trimEnd == 1.0f) {
            this.trimmedPath = inPath;
            return;
        }
        PathBuilder outPath = this.trimmedPath;
        // If trimmedPath still aliases the source from a full-range pass, a fresh path is created
        // so trimming can't overwrite the source; otherwise the old output is reset.
        if (Intrinsics.areEqual(outPath, inPath)) {
            this.trimmedPath = PathFactory.create();
        } else {
            Path.FillType fillType = ((PathHandle) outPath).path.getFillType();
            Path.FillType other = Path.FillType.EVEN_ODD;
            boolean isEvenOdd = fillType == other;
            outPath.reset();
            ((PathHandle) outPath).path.setFillType(isEvenOdd ? other : Path.FillType.WINDING);
        }
        PathMeasureHolder trimPath = (PathMeasureHolder) this.pathMeasure.getValue();
        Path path = null;
        if (inPath != null) {
            path = ((PathHandle) inPath).path;
        }
        trimPath.measure.setPath(path, false);
        float length = trimPath.measure.getLength();
        float trim = this.trimOffset;
        // The offset shifts both ends, wrapped modulo 1: start 0.8, end 0.3 and offset 0.1 over
        // length 200 give start 180 and end 80. trimEnd 1.0 with no offset wraps to end 0.
        float start = ((this.trimStart + trim) % 1.0f) * length;
        float end = ((this.trimEnd + trim) % 1.0f) * length;
        // A start past the end means the range wraps, so the tail from start to length is added
        // first, then the head from 0 to end, using segmentPath as reusable scratch.
        if (start > end) {
            PathBuilder path2 = this.segmentPath;
            if (path2 == null) {
                path2 = PathFactory.create();
                this.segmentPath = path2;
            }
            path2.clear();
            trimPath.getSegment(start, length, path2);
            PathBuilder.addPath(this.trimmedPath, path2);
            path2.clear();
            trimPath.getSegment(0.0f, end, path2);
            PathBuilder.addPath(this.trimmedPath, path2);
            return;
        }
        trimPath.getSegment(start, end, this.trimmedPath);
    }

    @Override
    public final String toString() {
        // Shows the source path, not the trimmed one.
        return this.sourcePath.toString();
    }
}
