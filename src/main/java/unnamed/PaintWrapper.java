/*
 * Serves two roles chosen by kind. In kind 0 it wraps an android Paint and forwards setters to it,
 * converting alpha, colour and integer indices. lastIndex caches the blend mode so repeated values
 * skip the platform call, and shader and colorFilter keep the last values set. In kind 1 the same
 * fields form a path stack: shader is an Object[] of elements, colorFilter a matching int[] of
 * indices, and lastIndex the top position. getPath and toString render that stack.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class PaintWrapper {
  public Object colorFilter;
  public Object shader;
  public int lastIndex;
  public Object paint;
  public final int kind;

  public PaintWrapper(Paint paint) {
    this.kind = 0;
    this.paint = paint;
    // lastIndex starts at 3 in paint mode, and setBlendMode2 compares against it, so a first call
    // with mode 3 never reaches the Paint.
    this.lastIndex = 3;
  }

  public PaintWrapper() {
    this.kind = 1;
  }

  /**
   * Walks positions 0 through lastIndex. A list descriptor adds "[i]" unless its index is -1, and
   * any other descriptor adds ".name" when its index is at least 0. The disabled marker adds fixed
   * text, NONE adds nothing, and any other object is quoted. Example: a class descriptor at index
   * 1 naming "b", then a list descriptor at index 2, gives "$.b[2]".
   */
  public final String getPath() {
    StringBuilder builder = new StringBuilder("$");
    int depth = lastIndex + 1;
    for (int i = 0; i < depth; i++) {
      Object element = ((Object[]) shader)[i];
      if (element instanceof Descriptor) {
        Descriptor descriptor = (Descriptor) element;
        boolean isList = Intrinsics.areEqual(descriptor.getKind(), StructureKinds.LIST_KIND);
        int[] indices = (int[]) colorFilter;
        if (isList) {
          if (indices[i] != -1) {
            builder.append("[");
            builder.append(((int[]) colorFilter)[i]);
            builder.append("]");
          }
        } else {
          int index = indices[i];
          if (index >= 0) {
            builder.append(".");
            builder.append(descriptor.getElementName(index));
          }
        }
      } else if (element == PathMarkers.DEBUG_DISABLED) {
        builder.append("[<debug info disabled>]");
      } else if (element != PathMarkers.NONE) {
        builder.append("['");
        builder.append(element);
        builder.append("']");
      }
    }
    return builder.toString();
  }

  /** Doubles the capacity of the path stack, filling new index slots with -1. */
  public final void grow() {
    // The new capacity is twice lastIndex; for example, lastIndex 8 gives 16 slots. The old
    // indices are copied to the front, so the old int[] must not be longer than this size.
    int size = lastIndex * 2;
    shader = Arrays.copyOf((Object[]) shader, size);
    int[] indices = new int[size];
    for (int i = 0; i < size; i++) {
      // New slots are filled with -1 so that getPath skips list positions that were never entered.
      indices[i] = -1;
    }
    ArraysKt.copyInto((int[]) colorFilter, indices, 0, 0, ((int[]) colorFilter).length);
    colorFilter = indices;
  }

  /**
   * Expects alpha in 0..1 and scales it to 0..255; Math.rint rounds halves to even, so 0.5 becomes
   * 127.5 and then 128.
   */
  public final void setAlpha2(float alpha) {
    ((Paint) paint).setAlpha((int) Math.rint(alpha * 255.0f));
  }

  public final void setBlendMode2(int mode) {
    if (lastIndex == mode) return;
    lastIndex = mode;
    ((Paint) paint).setBlendMode(BlendModes.toPlatform(mode));
  }

  public final void setColor2(long color) {
    ((Paint) paint).setColor(DeviceUtilsKt.toRgbaInt(color));
  }

  public final void setColorFilter2(FilterHolder filter) {
    colorFilter = filter;
    Paint p = (Paint) paint;
    p.setColorFilter(filter != null ? filter.nativeFilter : null);
  }

  public final void setFilterBitmap2(int value) {
    // Zero turns bitmap filtering off; any other value turns it on.
    boolean isOff = value == 0;
    ((Paint) paint).setFilterBitmap(!isOff);
  }

  public final void setShader2(Shader shader) {
    this.shader = shader;
    ((Paint) paint).setShader(shader);
  }

  public final void setStrokeCap2(int cap) {
    Paint p = (Paint) paint;
    // Index 0 is BUTT, 1 is ROUND and 2 is SQUARE; any other value falls back to BUTT.
    p.setStrokeCap(cap == 2 ? Paint.Cap.SQUARE : cap == 1 ? Paint.Cap.ROUND : cap == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
  }

  public final void setStrokeJoin2(int join) {
    Paint p = (Paint) paint;
    // Index 0 is MITER, 1 is ROUND and 2 is BEVEL; any other value falls back to MITER.
    p.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 2 ? Paint.Join.BEVEL : join == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
  }

  public final void setStrokeWidth2(float width) {
    ((Paint) paint).setStrokeWidth(width);
  }

  public final void setStyle2(int style) {
    ((Paint) paint).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
  }

  public final int getStrokeCapIndex() {
    Paint p = (Paint) paint;
    Paint.Cap cap = p.getStrokeCap();
    // The table result 1, 2 or 3 becomes index 0, 1 or 2; a null cap yields -1 and, like any other
    // result, ends up as 0.
    int base = cap == null ? -1 : c8.$SwitchMap$android$graphics$Paint$Style[cap.ordinal()];
    switch (base) {
      case 1:
        return 0;
      case 2:
        return 1;
      case 3:
        return 2;
      default:
        return 0;
    }
  }

  public final int getStrokeJoinIndex() {
    Paint p = (Paint) paint;
    Paint.Join join = p.getStrokeJoin();
    // Here table results 1, 2 and 3 become 0, 2 and 1, so the returned index matches the numbering
    // setStrokeJoin2 accepts; a null join gives 0.
    int base = join == null ? -1 : c8.$SwitchMap$android$graphics$Paint$Join[join.ordinal()];
    switch (base) {
      case 1:
        return 0;
      case 2:
        return 2;
      case 3:
        return 1;
      default:
        return 0;
    }
  }

  @Override
  public String toString() {
    // Only kind 1 prints the path; kind 0 falls back to Object.toString, since its fields hold
    // Paint state rather than a path stack.
    switch (kind) {
      case 1:
        return getPath();
      default:
        return super.toString();
    }
  }
}
