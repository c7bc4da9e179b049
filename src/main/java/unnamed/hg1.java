/*
 * Lays out a list of paragraphs one below another and answers position queries across all of them.
 * The constructor builds one wr1 entry per paragraph, recording running line totals and its
 * vertical span. It stops early when a layout is flagged or the budget b is used up. The query
 * methods find the entry for a line index, offset or y position, convert the value to that
 * paragraph's local terms, ask its layout, and add the entry's base back. i and j draw every entry
 * in order, and k, l and m guard the lookups.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class hg1 {
    /**
     * The budget that paragraphs count down from: each new paragraph is built with b minus the
     * total used so far.
     */
    public final int b;
    public final ArrayList h;
    /**
     * Placeholder rectangles from every built paragraph, mapped through their entries and
     * flattened in order, then padded with nulls to the size of a.b.
     */
    public final ArrayList g;
    public final float e;
    public final float d;
    /**
     * Running line total after the last built paragraph; m uses it as the upper bound for line
     * indexes.
     */
    public final int f;
    public final ag a;
    /**
     * True when the loop stopped before reaching the last paragraph's normal end.
     */
    public final boolean c;

    public hg1(ag paragraphInfo, long constraints, int maxOffset, int maxLines) {
        this.a = paragraphInfo;
        this.b = maxOffset;
        if (qt.k(constraints) != 0 || qt.j(constraints) != 0) {
            lv0.a("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList<wr1> arrayList = new ArrayList<wr1>();
        ArrayList infoList = (ArrayList)paragraphInfo.e;
        int n3 = infoList.size();
        float f2 = 0.0f;
        int n2 = 0;
        boolean didExceed = false;
        for (int i = 0; i < n3; ++i) {
            xr1 info = (xr1)infoList.get(i);
            h8 intrinsics = info.a;
            int maxWidth = qt.i(constraints);
            int maxHeight;
            // When qt.d holds, each paragraph's height limit shrinks by the height already used,
            // rounded up and floored at 0. A limit of 100 after 40.3 has been used gives 100 - 41
            // = 59.
            if (qt.d(constraints)) {
                maxHeight = qt.h(constraints) - (int)(float)Math.ceil(f2);
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = qt.h(constraints);
            }
            long l = rt.b(0, maxWidth, 0, maxHeight, 5);
            // Each paragraph gets what is left of the budget b. With b at 5 and 3 already used,
            // the next paragraph is built with 2.
            int n7 = this.b - n2;
            d8 paragraph = new d8(intrinsics, n7, maxLines, l);
            float f3 = paragraph.b() + f2;
            bn2 layout = paragraph.d;
            int n4 = layout.g + n2;
            int n8 = info.b;
            int n9 = info.c;
            // d and e hold the running totals before and after this paragraph, and f and g its top
            // and bottom. Lookups subtract d or f to get local values.
            wr1 wr12 = new wr1();
            wr12.a = paragraph;
            wr12.b = n8;
            wr12.c = n9;
            wr12.d = n2;
            wr12.e = n4;
            wr12.f = f2;
            wr12.g = f3;
            VarHandle.storeStoreFence();
            arrayList.add(wr12);
            // A layout flagged d, or reaching exactly the budget while i differs from
            // BluetoothUtils2.O of the list, ends the loop with c set. The totals still include
            // the paragraph that stopped it.
            if (layout.d || n4 == this.b && i != BluetoothUtils2.O((ArrayList)this.a.e)) {
                f2 = f3;
                n2 = n4;
                didExceed = true;
                break;
            }
            f2 = f3;
            n2 = n4;
        }
        this.e = f2;
        this.f = n2;
        this.c = didExceed;
        this.h = arrayList;
        this.d = qt.i(constraints);
        // Only entries that were actually built contribute rectangles, and null placeholders stay
        // null in their positions.
        ArrayList rects = new ArrayList(this.h.size());
        int n11 = this.h.size();
        for (int n10 = 0; n10 < n11; ++n10) {
            wr1 wr13 = (wr1)this.h.get(n10);
            List placeholders = wr13.a.f;
            ArrayList mapped = new ArrayList(placeholders.size());
            int n15 = placeholders.size();
            for (int n14 = 0; n14 < n15; ++n14) {
                e12 rect = (e12)placeholders.get(n14);
                mapped.add(rect != null ? wr13.a(rect) : null);
            }
            qo.r0(rects, mapped);
        }
        // Padding with nulls keeps g as long as a.b when the loop stopped early, so any index
        // valid for a.b is also valid for g.
        if (rects.size() < ((List)this.a.b).size()) {
            int missing = ((List)this.a.b).size() - rects.size();
            ArrayList nulls = new ArrayList(missing);
            for (int i = 0; i < missing; ++i) {
                nulls.add(null);
            }
            rects = lo.O0(rects, nulls);
        }
        this.g = rects;
    }

    /**
     * Paragraphs draw in entry order with the same color and styles, each followed by a canvas.e
     * call with its own height, all inside one canvas.l and canvas.i pair.
     */
    public static void i(hg1 multiParagraph, ul canvas, long color, xb2 shadow, cl2 textDecoration, DeviceUtilsKt drawStyle) {
        canvas.l();
        ArrayList arrayList = multiParagraph.h;
        int n = arrayList.size();
        for (int i = 0; i < n; ++i) {
            wr1 wr12 = (wr1)arrayList.get(i);
            wr12.a.f(canvas, color, shadow, textDecoration, drawStyle);
            canvas.e(0.0f, wr12.a.b());
        }
        canvas.i();
    }

    public static void j(hg1 multiParagraph, ul canvas, hk shader, float alpha, xb2 shadow, cl2 textDecoration, DeviceUtilsKt drawStyle) {
        canvas.l();
        ArrayList arrayList = multiParagraph.h;
        // A single paragraph or a SolidColor shader goes through sx0.u. Only sb2 shaders are split here,
        // and any other shader type throws.
        if (arrayList.size() <= 1) {
            sx0.u(multiParagraph, canvas, shader, alpha, shadow, textDecoration, drawStyle);
        } else if (shader instanceof SolidColor) {
            sx0.u(multiParagraph, canvas, shader, alpha, shadow, textDecoration, drawStyle);
        } else {
            if (!(shader instanceof sb2)) {
                EasingCurve.throwIllegalStateUnsupported();
                return;
            }
            // One shader is sized for the whole block from the widest paragraph and the sum of the
            // heights, packed as float bits with width in the high 32 bits and height in the low
            // 32 bits. Paragraphs of 80 by 20 and 120 by 30 give 120 by 50.
            int n = arrayList.size();
            float maxWidth = 0.0f;
            float totalHeight = 0.0f;
            for (int i = 0; i < n; ++i) {
                wr1 wr12 = (wr1)arrayList.get(i);
                totalHeight += wr12.a.b();
                maxWidth = Math.max(maxWidth, wr12.a.d());
            }
            Shader shader2 = ((sb2)shader)
                    .b((long)Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(totalHeight) & 0xFFFFFFFFL);
            Matrix matrix = new Matrix();
            shader2.getLocalMatrix(matrix);
            int n2 = arrayList.size();
            for (int i = 0; i < n2; ++i) {
                d8 paragraph = ((wr1)arrayList.get(i)).a;
                paragraph.g(canvas, new ik(shader2), alpha, shadow, textDecoration, drawStyle);
                canvas.e(0.0f, paragraph.b());
                // After each paragraph draws, the shader's local matrix is replaced, not added to,
                // by an upward shift equal to that paragraph's height.
                matrix.setTranslate(0.0f, -paragraph.b());
                shader2.setLocalMatrix(matrix);
            }
        }
        canvas.i();
    }

    /**
     * k requires ln2.g(range) to lie in [0, length), and l requires ln2.f(range) to lie in [0,
     * length]. The counter starting at 0 and the i12 holder are captured with range and array in
     * the lambda that cy0.u runs over the entries.
     */
    public final void a(long range, float[] array) {
        this.k(ln2.g(range));
        this.l(ln2.f(range));
        j12 j12Var = new j12();
        j12Var.d = 0;
        i12 ref = new i12();
        CaptureLambda captureLambda = new CaptureLambda(3);
        captureLambda.capturedLong = range;
        captureLambda.capturedFirst = array;
        captureLambda.capturedSecond = j12Var;
        captureLambda.capturedThird = ref;
        VarHandle.storeStoreFence();
        cy0.u(this.h, range, captureLambda);
    }

    public final float b(int index) {
        this.m(index);
        ArrayList arrayList = this.h;
        wr1 wr12 = (wr1)arrayList.get(cy0.s(index, arrayList));
        d8 d8Var = wr12.a;
        int n2 = index - wr12.d;
        return d8Var.d.e(n2) + wr12.f;
    }

    /**
     * With end set, a line ellipsized at the END truncation point ends where the ellipsis starts,
     * at line start plus ellipsis start. Otherwise the end comes from ag2.h on the helper layout's
     * line end and start. Either local result is shifted by the entry's b.
     */
    public final int c(int index, boolean end) {
        this.m(index);
        ArrayList arrayList = this.h;
        wr1 wr12 = (wr1)arrayList.get(cy0.s(index, arrayList));
        d8 d8Var = wr12.a;
        int n3 = index - wr12.d;
        bn2 bn22 = d8Var.d;
        int n;
        if (end) {
            Layout layout = bn22.f;
            ThreadLocal threadLocal = fn2.a;
            if (layout.getEllipsisCount(n3) > 0 && bn22.b == TextUtils.TruncateAt.END) {
                n = layout.getLineStart(n3) + layout.getEllipsisStart(n3);
            } else {
                ag ag2 = bn22.c();
                Layout helperLayout = (Layout)ag2.a;
                n = ag2.h(helperLayout.getLineEnd(n3), helperLayout.getLineStart(n3));
            }
        } else {
            n = bn22.f(n3);
        }
        return n + wr12.b;
    }

    public final int d(int offset) {
        int length = ((wc)this.a.a).e.length();
        ArrayList arrayList = this.h;
        // Offsets at or past the text length use the entry at BluetoothUtils2.O, and negative
        // offsets use the first entry, so cy0.r only ever sees offsets inside the text.
        wr1 wr12 = (wr1)arrayList.get(offset >= length ? BluetoothUtils2.O(arrayList) : offset < 0 ? 0 : cy0.r(offset, arrayList));
        d8 d8Var = wr12.a;
        int n4 = wr12.d(offset);
        return d8Var.d.f.getLineForOffset(n4) + wr12.d;
    }

    public final int e(float vertical) {
        ArrayList arrayList = this.h;
        wr1 wr12 = (wr1)arrayList.get(cy0.t(arrayList, vertical));
        int n3 = wr12.c - wr12.b;
        int n5 = wr12.d;
        // An entry whose c equals its b holds no text, so its running total d is returned without
        // asking the layout.
        if (n3 == 0) {
            return n5;
        }
        d8 d8Var = wr12.a;
        float f2 = vertical - wr12.f;
        bn2 bn22 = d8Var.d;
        // y is made local by subtracting the entry's top and bn22.h. At y 130 with top 100 and h
        // 0, the layout is asked for the line at 30.
        return bn22.f.getLineForVertical((int)f2 - bn22.h) + n5;
    }

    public final float f(int lineIndex) {
        this.m(lineIndex);
        ArrayList arrayList = this.h;
        wr1 wr12 = (wr1)arrayList.get(cy0.s(lineIndex, arrayList));
        d8 d8Var = wr12.a;
        int n2 = lineIndex - wr12.d;
        return d8Var.d.g(n2) + wr12.f;
    }

    /**
     * position carries x as float bits in its high 32 bits and y in its low 32 bits. y picks the
     * entry, and an entry with no text returns its b.
     */
    public final int g(long position) {
        int yBits = (int)(position & 0xFFFFFFFFL);
        float y = Float.intBitsToFloat(yBits);
        ArrayList arrayList = this.h;
        wr1 wr12 = (wr1)arrayList.get(cy0.t(arrayList, y));
        int n3 = wr12.c;
        int n4 = wr12.b;
        if (n3 - n4 == 0) {
            return n4;
        }
        d8 d8Var = wr12.a;
        float x = Float.intBitsToFloat((int)(position >> 32));
        float localY = Float.intBitsToFloat(yBits) - wr12.f;
        long local = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(localY) & 0xFFFFFFFFL;
        bn2 bn22 = d8Var.d;
        int lineY = (int)Float.intBitsToFloat((int)(0xFFFFFFFFL & local));
        int line = bn22.f.getLineForVertical(lineY - bn22.h);
        float localX = Float.intBitsToFloat((int)(local >> 32));
        // The local x is reduced by bn22.b(line) before the horizontal lookup, and the entry's b
        // is added to turn the local offset into a whole-text one.
        return bn22.f.getOffsetForHorizontal(line, bn22.b(line) * -1.0f + localX) + n4;
    }

    public final long h(e12 rect, int granularity, fh2 operation) {
        float top = rect.b;
        ArrayList arrayList = this.h;
        int n = cy0.t(arrayList, top);
        float f3 = ((wr1)arrayList.get(n)).g;
        float bottom = rect.d;
        // When the entry holding rect's top already reaches rect's bottom, or that entry is at
        // BluetoothUtils2.O, only that entry is queried. Otherwise one walk goes forward from the
        // top entry and another goes backward from the bottom entry, each stopping once ln2.c
        // against ln2.b fails or the indexes cross.
        if (!(f3 >= bottom) && n != BluetoothUtils2.O(arrayList)) {
            int n2 = cy0.t(arrayList, bottom);
            long startRange = ln2.b;
            long endRange;
            while (true) {
                endRange = ln2.b;
                if (!ln2.c(startRange, endRange) || n > n2) {
                    break;
                }
                wr1 wr12 = (wr1)arrayList.get(n);
                startRange = wr12.b(wr12.a.c(wr12.c(rect), granularity, operation), true);
                ++n;
            }
            // If ln2.c still holds after the forward walk, endRange, which is ln2.b here, is
            // returned without the backward walk.
            if (ln2.c(startRange, endRange)) {
                return endRange;
            }
            long zero;
            while (true) {
                zero = ln2.b;
                if (!ln2.c(endRange, zero) || n > n2) {
                    break;
                }
                wr1 wr12 = (wr1)arrayList.get(n2);
                endRange = wr12.b(wr12.a.c(wr12.c(rect), granularity, operation), true);
                --n2;
            }
            if (ln2.c(endRange, zero)) {
                return startRange;
            }
            // Joins the high 32 bits of the forward result with the low 32 bits of the backward
            // result.
            return si2.d((int)(startRange >> 32), (int)(0xFFFFFFFFL & endRange));
        }
        wr1 wr12 = (wr1)arrayList.get(n);
        return wr12.b(wr12.a.c(wr12.c(rect), granularity, operation), true);
    }

    /**
     * Accepts n from 0 up to, but not including, the text length; the message is built only when
     * the check fails.
     */
    public final void k(int n) {
        wc textSpan = (wc)this.a.a;
        int n2 = n;
        if (n2 >= 0 && n < (n2 = textSpan.e.length())) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("offset(");
        stringBuilder.append(n);
        stringBuilder.append(") is out of bounds [0, ");
        n2 = textSpan.e.length();
        stringBuilder.append(n2);
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        lv0.a(string);
    }

    /**
     * Same check as k, except that the text length itself is allowed, so an end offset equal to
     * the length passes.
     */
    public final void l(int n) {
        wc textSpan = (wc)this.a.a;
        int n2 = n;
        if (n2 >= 0 && n <= (n2 = textSpan.e.length())) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("offset(");
        stringBuilder.append(n);
        stringBuilder.append(") is out of bounds [0, ");
        n2 = textSpan.e.length();
        stringBuilder.append(n2);
        stringBuilder.append(']');
        String string = stringBuilder.toString();
        lv0.a(string);
    }

    /**
     * Line indexes must be below f, the running total kept by the constructor.
     */
    public final void m(int n) {
        int n2 = this.f;
        if ((n >= 0 && n < n2 ? 1 : 0) == 0) {
            String string = new StringBuilder().append("lineIndex(").append(n).append(") is out of bounds [0, ").append(n2).append(")").toString();
            lv0.a(string);
        }
    }
}
