/*
 * Builds text style values: fixed size and colour defaults, plus merge, which overlays override
 * arguments onto an existing SpanAttributes. merge returns the original instance when no argument
 * differs from it. Otherwise it resolves a new foreground from brush, colour and alpha, and takes
 * every other attribute from its argument when one is given, falling back to the style's own
 * value. Here 16L stands for an unspecified colour or line height, and a zero in bits 32 to 39 of
 * a packed text unit means no value was given.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextStyles {
    public static final long SIZE_14 = TextUnits.sp(14);
    public static final long SIZE_0 = TextUnits.sp(0);
    public static final long DEFAULT_LETTER_SPACING = Color3.SrgbSpace;
    public static final ForegroundStyle DEFAULT_FOREGROUND;

    static {
        // Wraps Color3.Black in a ColorForeground unless it equals the unspecified value 16L, in
        // which case UnspecifiedForeground is used. merge builds colour foregrounds the same way.
        long back = Color3.Black;
        if (back != 16L) {
            ColorForeground fg = new ColorForeground();
            fg.color = back;
            if (back == 16L) EasingCurve.throwIllegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
            VarHandle.storeStoreFence();
            DEFAULT_FOREGROUND = fg;
        } else {
            DEFAULT_FOREGROUND = UnspecifiedForeground.INSTANCE;
        }
    }

    public static final SpanAttributes merge(
            SpanAttributes style, long color, BrushSpec brush, float alpha, long fg, FontWeightSpec weight,
            FontStyleSpec fontStyle, FontSynthesisSpec synthesis, FontFamilySpec family, String fontFamily,
            long fontSize, BaselineShiftSpec baseline, GeometricTransform transform, LocaleSet locales, long lineHeight,
            DecorationSpec decoration, ShadowSpec shadow, DeviceUtilsKt platform) {
        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
        TextUnitType[] unitTypes = TextUnitUtils.unitTypes;
        // Extracts bits 32 to 39 of fg. Zero there means no value was given, and the same test is
        // applied to fontSize below.
        long fgType = fg & 0xff00000000L;

        // Nothing to override: keep the original style instance
        if ((fgType == 0L || TextUnitUtils.sameUnit(fg, style.fg))
                && (brush != null || color == 16L || Color3.sameColor(color, style.foreground.color()))
                && (fontStyle == null || fontStyle.equals(style.fontStyle))
                && (weight == null || weight.equals(style.weight))
                && (family == null || family == style.family)
                && ((fontSize & 0xff00000000L) == 0L || TextUnitUtils.sameUnit(fontSize, style.fontSize))
                && (decoration == null || decoration.equals(style.decoration))
                && Intrinsics.areEqual(brush, style.foreground.brush())
                && (brush == null || alpha == style.foreground.alpha())
                && (synthesis == null || synthesis.equals(style.synthesis))
                && (fontFamily == null || fontFamily.equals(style.fontFamily))
                && (baseline == null || baseline.equals(style.baseline))
                && (transform == null || transform.equals(style.transform))
                && (locales == null || locales.equals(style.locales))
                && (lineHeight == 16L || Color3.sameColor(lineHeight, style.lineHeight))
                && (shadow == null || shadow.equals(style.shadow))
                && (platform == null || platform.equals(style.platform))) {
            // Example: with brush null, color and lineHeight 16L, zero unit bits in fg and
            // fontSize, every other object argument null, and a style whose foreground has no
            // brush, every test passes and the same style is returned.
            return style;
        }

        ForegroundStyle merged;
        // A given brush decides the foreground. A SolidColor becomes a colour foreground with its
        // value modulated by alpha, and a ShaderSpec keeps the brush and alpha. Any other brush
        // type calls Failures.unreachable, and merge returns null.
        if (brush != null) {
            if (brush instanceof SolidColor) {
                SolidColor solid = (SolidColor) brush;
                long color2 = ColorValues.modulateAlpha(solid.value, alpha);
                if (color2 != 16L) {
                    ColorForeground colorFg = new ColorForeground();
                    colorFg.color = color2;
                    if (color2 == 16L) EasingCurve.throwIllegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
                    VarHandle.storeStoreFence();
                    merged = colorFg;
                } else {
                    merged = unspecified;
                }
            } else {
                if (!(brush instanceof ShaderSpec)) {
                    Failures.unreachable();
                    return null;
                }
                merged = new BrushForeground((ShaderSpec) brush, alpha);
            }
        } else {
            // Without a brush, color alone decides, and 16L gives UnspecifiedForeground.
            if (color != 16L) {
                ColorForeground colorFg = new ColorForeground();
                colorFg.color = color;
                if (color == 16L) EasingCurve.throwIllegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
                VarHandle.storeStoreFence();
                merged = colorFg;
            } else {
                merged = unspecified;
            }
        }

        ForegroundStyle resolved = style.foreground;
        resolved.getClass();
        // Two brush foregrounds keep the new brush and take the old alpha when the new alpha is
        // NaN. A new brush over a non-brush foreground replaces it. A non-brush result gives way
        // to an existing brush foreground, and an unspecified result falls back to the existing
        // one. Example: a new ColorForeground over an existing BrushForeground keeps the existing
        // one.
        if (merged instanceof BrushForeground && resolved instanceof BrushForeground) {
            BrushForeground brushFg = (BrushForeground) merged;
            float f = brushFg.alpha;
            merged = new BrushForeground(brushFg.brush, Float.isNaN(f) ? ((BrushForeground) resolved).alpha : f);
        } else if (!(merged instanceof BrushForeground) || resolved instanceof BrushForeground) {
            if ((!(merged instanceof BrushForeground) && resolved instanceof BrushForeground) || merged.equals(unspecified)) {
                merged = resolved;
            }
        }

        // Each remaining attribute uses its argument when that is non-null, has non-zero unit bits
        // for packed sizes, or is not 16L for lineHeight. Otherwise the style's own value is
        // copied.
        FontFamilySpec resolvedFamily = family != null ? family : style.family;
        long resolvedFg = fgType != 0L ? fg : style.fg;
        FontWeightSpec resolvedStyle = weight != null ? weight : style.weight;
        FontStyleSpec resolvedWeight = fontStyle != null ? fontStyle : style.fontStyle;
        FontSynthesisSpec resolvedGeneric = synthesis != null ? synthesis : style.synthesis;
        String resolvedName = fontFamily != null ? fontFamily : style.fontFamily;
        long resolvedSize = (fontSize & 0xff00000000L) != 0L ? fontSize : style.fontSize;
        BaselineShiftSpec resolvedBaseline = baseline != null ? baseline : style.baseline;
        GeometricTransform resolvedTextDecoration = transform != null ? transform : style.transform;
        LocaleSet resolvedShadow = locales != null ? locales : style.locales;
        long resolvedAlign = lineHeight != 16L ? lineHeight : style.lineHeight;
        DecorationSpec resolvedTrim = decoration != null ? decoration : style.decoration;
        ShadowSpec resolvedDistribution = shadow != null ? shadow : style.shadow;
        DeviceUtilsKt resolvedHyphens = platform != null ? platform : style.platform;

        // The constructor order is foreground, fg, weight, fontStyle, synthesis, family,
        // fontFamily, fontSize, baseline, transform, locales, lineHeight, decoration, shadow,
        // platform, which differs from merge's parameter order.
        return new SpanAttributes(merged, resolvedFg, resolvedStyle, resolvedWeight, resolvedGeneric, resolvedFamily,
                resolvedName, resolvedSize, resolvedBaseline, resolvedTextDecoration, resolvedShadow,
                resolvedAlign, resolvedTrim, resolvedDistribution, resolvedHyphens);
    }
}
