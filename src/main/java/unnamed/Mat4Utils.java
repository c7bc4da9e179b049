/*
 * 4x4 float matrix arithmetic on plain arrays indexed row*4+col, with points treated as row
 * vectors multiplied on the left. The static helpers take the array directly and do nothing, or
 * return the input point, when it has fewer than 16 entries. Point and rectangle transforms are
 * 2D: z is taken as 0 and never produced, so entries 2, 6, 8 to 11 and 14 are unused there.
 * Instances wrap one such array in values for equality, hashing and printing.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** 4x4 float matrix held as 16 values, with static helpers working on such arrays. */
public final class Mat4Utils {
    /**
     * Read only by the instance methods; the static helpers never touch it.
     */
    public float[] values;

    /**
     * Returns a fresh identity array on every call, so callers may modify it.
     */
    public static float[] identity() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    /** Maps a packed (x, y) float pair through the matrix, with perspective divide. */
    public static final long transformPoint(long point, float[] values) {
        if (values.length < 16) {
            return point;
        }
        float m00 = values[0];
        float m01 = values[1];
        float m03 = values[3];
        float m10 = values[4];
        float m11 = values[5];
        float m13 = values[7];
        float m30 = values[12];
        float m31 = values[13];
        float m33 = values[15];
        // The point packs x's float bits in the high 32 bits and y's in the low 32; the result
        // uses the same layout.
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        // w is the reciprocal of the homogeneous coordinate m03·x + m13·y + m33, which is 1 for an
        // affine matrix.
        float w = 1.0f / (m13 * y + m03 * x + m33);
        // An infinite or NaN reciprocal, as when the denominator is 0, becomes 0, so a finite
        // point then maps to (0, 0) instead of spreading infinity.
        if ((Float.floatToRawIntBits(w) & Integer.MAX_VALUE) >= 2139095040) {
            w = 0.0f;
        }
        // With identity plus values[12] = 3, the point (2, 5) gives w 1, x 2 + 3 = 5 and y 5.
        float mappedY = (m11 * y + m01 * x + m31) * w;
        return (((long) Float.floatToRawIntBits((m10 * y + m00 * x + m30) * w)) << 32) | (Float.floatToRawIntBits(mappedY) & 4294967295L);
    }

    /** Replaces the rectangle with the bounds of its four transformed corners. */
    public static final void transformRect(float[] values, FloatRect floatRect) {
        if (values.length < 16) {
            return;
        }
        float m00 = values[0];
        float m01 = values[1];
        float m03 = values[3];
        float m10 = values[4];
        float m11 = values[5];
        float m13 = values[7];
        float m30 = values[12];
        float m31 = values[13];
        float m33 = values[15];
        float left = floatRect.left;
        float top = floatRect.top;
        float right = floatRect.right;
        float bottom = floatRect.bottom;
        // Maps all four corners exactly as transformPoint would, reusing products such as wLeft
        // and xTop across the corners that share an edge.
        float wLeft = m03 * left;
        float wTop = m13 * top;
        float wTopLeft = 1.0f / (wLeft + wTop + m33);
        int floatToRawIntBits = Float.floatToRawIntBits(wTopLeft);
        float wBottomRight = 0.0f;
        // Each corner's non-finite reciprocal becomes 0, as in transformPoint.
        if ((floatToRawIntBits & Integer.MAX_VALUE) >= 2139095040) {
            wTopLeft = 0.0f;
        }
        float xLeft = m00 * left;
        float xTop = m10 * top;
        float topLeftX = (xLeft + xTop + m30) * wTopLeft;
        float yLeft = left * m01;
        float yTop = top * m11;
        float topLeftY = (yLeft + yTop + m31) * wTopLeft;
        float wBottom = m13 * bottom;
        float wBottomLeft = 1.0f / (wLeft + wBottom + m33);
        if ((Float.floatToRawIntBits(wBottomLeft) & Integer.MAX_VALUE) >= 2139095040) {
            wBottomLeft = 0.0f;
        }
        float xBottom = m10 * bottom;
        float bottomLeftX = (xLeft + xBottom + m30) * wBottomLeft;
        float yBottom = m11 * bottom;
        float bottomLeftY = (yLeft + yBottom + m31) * wBottomLeft;
        float wRight = m03 * right;
        float wTopRight = 1.0f / (wTop + wRight + m33);
        if ((Float.floatToRawIntBits(wTopRight) & Integer.MAX_VALUE) >= 2139095040) {
            wTopRight = 0.0f;
        }
        float xRight = m00 * right;
        float topRightX = (xRight + xTop + m30) * wTopRight;
        float yRight = right * m01;
        float topRightY = (yTop + yRight + m31) * wTopRight;
        float inverse = 1.0f / (wRight + wBottom + m33);
        // Same rule for the bottom-right corner, written as keeping a finite reciprocal over the
        // default 0.
        if ((Float.floatToRawIntBits(inverse) & Integer.MAX_VALUE) < 2139095040) {
            wBottomRight = inverse;
        }
        float bottomRightX = (xRight + xBottom + m30) * wBottomRight;
        float bottomRightY = (yRight + yBottom + m31) * wBottomRight;
        // Min and max over all four corners are needed because rotation or a negative scale can
        // swap edges: scaling x by -1 maps left 0 and right 2 to 0 and -2, giving left -2 and
        // right 0.
        floatRect.left = Math.min(topLeftX, Math.min(bottomLeftX, Math.min(topRightX, bottomRightX)));
        floatRect.top = Math.min(topLeftY, Math.min(bottomLeftY, Math.min(topRightY, bottomRightY)));
        floatRect.right = Math.max(topLeftX, Math.max(bottomLeftX, Math.max(topRightX, bottomRightX)));
        floatRect.bottom = Math.max(topLeftY, Math.max(bottomLeftY, Math.max(topRightY, bottomRightY)));
    }

    public static final void setIdentity(float[] values) {
        if (values.length < 16) {
            return;
        }
        values[0] = 1.0f;
        values[1] = 0.0f;
        values[2] = 0.0f;
        values[3] = 0.0f;
        values[4] = 0.0f;
        values[5] = 1.0f;
        values[6] = 0.0f;
        values[7] = 0.0f;
        values[8] = 0.0f;
        values[9] = 0.0f;
        values[10] = 1.0f;
        values[11] = 0.0f;
        values[12] = 0.0f;
        values[13] = 0.0f;
        values[14] = 0.0f;
        values[15] = 1.0f;
    }

    /** Multiplies the first matrix by the second, storing the product in the first. */
    public static final void multiply(float[] values, float[] other) {
        // values becomes values × other, entry r[i][j] being the sum over k of
        // values[i][k]·other[k][j]; with row-vector points this applies values first and other
        // second.
        if (values.length < 16 || other.length < 16) {
            return;
        }
        // Every input is read into a local before any write, so passing the same array as both
        // arguments squares it correctly.
        float a00 = values[0];
        float b00 = other[0];
        float a01 = values[1];
        float b10 = other[4];
        float a02 = values[2];
        float b20 = other[8];
        float a03 = values[3];
        float b30 = other[12];
        float r00 = a03 * b30 + (a02 * b20 + (a01 * b10 + a00 * b00));
        float b01 = other[1];
        float b11 = other[5];
        float b21 = other[9];
        float b31 = other[13];
        float r01 = a03 * b31 + (a02 * b21 + (a01 * b11 + a00 * b01));
        float b02 = other[2];
        float b12 = other[6];
        float b22 = other[10];
        float b32 = other[14];
        float r02 = a03 * b32 + (a02 * b22 + (a01 * b12 + a00 * b02));
        float b03 = other[3];
        float b13 = other[7];
        float b23 = other[11];
        float b33 = other[15];
        float r03 = a03 * b33 + (a02 * b23 + (a01 * b13 + a00 * b03));
        float a10 = values[4];
        float a11 = values[5];
        float a12 = values[6];
        float a13 = values[7];
        float r10 = a13 * b30 + (a12 * b20 + (a11 * b10 + a10 * b00));
        float r11 = a13 * b31 + (a12 * b21 + (a11 * b11 + a10 * b01));
        float r12 = a13 * b32 + (a12 * b22 + (a11 * b12 + a10 * b02));
        float r13 = a13 * b33 + (a12 * b23 + (a11 * b13 + a10 * b03));
        float a20 = values[8];
        float a21 = values[9];
        float a22 = values[10];
        float a23 = values[11];
        float r20 = a23 * b30 + (a22 * b20 + (a21 * b10 + a20 * b00));
        float r21 = a23 * b31 + (a22 * b21 + (a21 * b11 + a20 * b01));
        float r22 = a23 * b32 + (a22 * b22 + (a21 * b12 + a20 * b02));
        float r23 = a23 * b33 + (a22 * b23 + (a21 * b13 + a20 * b03));
        float a30 = values[12];
        float a31 = values[13];
        float a32 = values[14];
        float a33 = values[15];
        float r30 = b30 * a33 + (b20 * a32 + (b10 * a31 + b00 * a30));
        float r31 = b31 * a33 + (b21 * a32 + (b11 * a31 + b01 * a30));
        float r32 = b32 * a33 + (b22 * a32 + (b12 * a31 + b02 * a30));
        float r33 = a33 * b33 + (a32 * b23 + (a31 * b13 + a30 * b03));
        values[0] = r00;
        values[1] = r01;
        values[2] = r02;
        values[3] = r03;
        values[4] = r10;
        values[5] = r11;
        values[6] = r12;
        values[7] = r13;
        values[8] = r20;
        values[9] = r21;
        values[10] = r22;
        values[11] = r23;
        values[12] = r30;
        values[13] = r31;
        values[14] = r32;
        values[15] = r33;
    }

    public static final void translate(float[] values, float x, float y) {
        if (values.length < 16) {
            return;
        }
        // Pre-multiplies by a translation by (x, y): row 3 becomes x·row0 + y·row1 + row3 and rows
        // 0 to 2 are untouched, so points shift before the existing transform. From identity,
        // translate(3, 4) sets values[12] to 3 and values[13] to 4.
        float x0 = values[0] * x;
        float xy0 = values[4] * y + x0;
        // Row 2 is multiplied by 0 rather than dropped, so an infinite or NaN entry there still
        // makes the result NaN.
        float t12 = values[8] * 0.0f + xy0 + values[12];
        float x1 = values[1] * x;
        float xy1 = values[5] * y + x1;
        float t13 = values[9] * 0.0f + xy1 + values[13];
        float x2 = values[2] * x;
        float xy2 = values[6] * y + x2;
        float t14 = values[10] * 0.0f + xy2 + values[14];
        float x3 = values[3] * x;
        float xy3 = values[7] * y + x3;
        float t15 = values[11] * 0.0f + xy3 + values[15];
        values[12] = t12;
        values[13] = t13;
        values[14] = t14;
        values[15] = t15;
    }

    @Override
    public final boolean equals(Object obj) {
        float[] values = this.values;
        if (!(obj instanceof Mat4Utils)) {
            return false;
        }
        return Intrinsics.areEqual(values, ((Mat4Utils) obj).values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        float[] values = this.values;
        // Prints four bar-delimited rows, with trimIndent removing the shared leading spaces; it
        // reads all 16 entries, so unlike the static helpers it throws on a shorter array.
        return StringsKt.trimIndent("\n            |" + values[0] + " " + values[1] + " " + values[2] + " " + values[3] + "|\n            |" + values[4] + " " + values[5] + " " + values[6] + " " + values[7] + "|\n            |" + values[8] + " " + values[9] + " " + values[10] + " " + values[11] + "|\n            |" + values[12] + " " + values[13] + " " + values[14] + " " + values[15] + "|\n        ");
    }
}
