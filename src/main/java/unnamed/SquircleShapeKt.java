/*
 * Builds composable modifiers that draw rounded corners, either with a runtime shader or, when no
 * shader comes back, with plain corner-size fallbacks. cornerSdfShader is the shared core: it
 * converts four corner sizes to pixels and remembers them, then remembers a SquircleShader that is
 * rebuilt only when the sizes or the color change. squircleShape, drawCornerBackground and
 * drawCornerBorder each repack their change flags into cornerSdfShader's layout, call it inside a
 * replaceable group, and choose the shader or the fallback path by whether it returned null.
 * Remembered values are read and written positionally, so the order of rememberedValue calls must
 * stay the same on every composition.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SquircleShapeKt {
    public static final ShapeCache cornerShapeCache = new ShapeCache(new Initializer(29));

    public static final Modifier2 squircleShape(float f, float f2, float f3, float f4, Composer composer, int i) {
        composer.startReplaceableGroup(951610394);
        // The four 3-bit groups at 0x70 through 0xe000 are copied from i, and the bits at 0xe are
        // forced to 6. In cornerSdfShader, (6 ^ 6) = 0 is not above 4 and 6 is not 4, so the
        // default color is never compared and counts as unchanged.
        SquircleShader squircleShader = cornerSdfShader(ColorValues.defaultColor, f, f2, f3, f4, composer, (i & 0x70) | 6 | (i & 0x380) | (i & 0x1c00) | (i & 0xe000));
        Palette palette = Palette.INSTANCE;
        Modifier2 result;
        // A null shader selects the fallback: a color filter built from the four sizes wrapped as
        // dimensions.
        if (squircleShader == null) {
            result = DeviceUtilsKt.withColorFilter(palette, new ColorFilterSpec(PodsUtils.wrapDimension(f), PodsUtils.wrapDimension(f2), PodsUtils.wrapDimension(f3), PodsUtils.wrapDimension(f4)));
        } else {
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerSentinel.Empty;
            // The layer block takes no inputs, so it is created on the first composition and
            // reused after that.
            if (rememberedValue == empty) {
                rememberedValue = new GraphicsLayerBlock(24);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier2 layered = EmptyTypeParams.bindModifier(palette, (ActionFunction) rememberedValue);
            boolean changed = composer.changed(squircleShader);
            Object rememberedValue2 = composer.rememberedValue();
            // The provider is rebuilt when the shader object differs from the last composition or
            // nothing has been stored yet.
            if (changed || rememberedValue2 == empty) {
                ShaderProvider shaderProvider = new ShaderProvider(5);
                rememberedValue2 = shaderProvider;
                shaderProvider.shader = squircleShader;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue2);
            }
            result = ModifierFactory.composedWith(layered, (ActionFunction) rememberedValue2);
        }
        // endGroup runs on both paths to balance startReplaceableGroup.
        composer.endGroup(false);
        return result;
    }

    public static final SquircleShader cornerSdfShader(long j, float f, float f2, float f3, float f4, Composer composer, int i) {
        composer.startReplaceableGroup(1153664760);
        // Returns null unless the InspectionModeLocal value is true; the group is closed before
        // the early return so that start and end stay balanced.
        if (!((Boolean) composer.consume(InspectionModeLocal.INSTANCE)).booleanValue()) {
            composer.endGroup(false);
            return null;
        }
        Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
        // Clamping the constant 1.1 into [1, 2] leaves it at 1.1, the factor that scales every
        // corner size.
        float coerceIn = MathUtils.coerceIn(1.1f, 1.0f, 2.0f);
        boolean z = true;
        // Each corner size is only compared when its change flags are not already known.
        boolean changed = ((((i & 0x70) ^ 0x30) > 32 && composer.changed(f)) || (i & 0x30) == 32)
                | ((((i & 0x380) ^ 0x180) > 256 && composer.changed(f2)) || (i & 0x180) == 256)
                | ((((i & 0x1c00) ^ 0xc00) > 2048 && composer.changed(f3)) || (i & 0xc00) == 2048)
                | ((((i & 0xe000) ^ 0x6000) > 16384 && composer.changed(f4)) || (i & 0x6000) == 16384)
                | composer.changed(coerceIn) | composer.changed(density);
        // The changed expression uses | rather than ||, so every composer.changed call runs and
        // the slots are read in the same order each time. For each group, a value of 1 or 3 counts
        // as unchanged without comparing, 2 or 6 counts as changed, and 0, 4, 5 and 7 depend on
        // composer.changed.
        Object rememberedValue = composer.rememberedValue();
        Object empty = ComposerSentinel.Empty;
        if (changed || rememberedValue == empty) {
            // Each size is converted to pixels, clamped at 0 if negative, then scaled: 10 dp at
            // density 2 gives 20 px and then 22 px, while -3 px gives 0.
            float px = density.toPx(f);
            if (px < 0.0f) {
                px = 0.0f;
            }
            float f6 = px * coerceIn;
            float px2 = density.toPx(f2);
            if (px2 < 0.0f) {
                px2 = 0.0f;
            }
            float f7 = px2 * coerceIn;
            float px3 = density.toPx(f3);
            if (px3 < 0.0f) {
                px3 = 0.0f;
            }
            float f8 = px3 * coerceIn;
            float px4 = density.toPx(f4);
            // A new array is stored, so composer.changed(fArr) below sees a different object and
            // the shader is rebuilt as well.
            rememberedValue = new float[]{f6, f7, f8, (!(px4 < 0.0f) ? px4 : 0.0f) * coerceIn};
            composer.updateRememberedValue(rememberedValue);
        }
        float[] fArr = (float[]) rememberedValue;
        // Same flag test for the color group at 0xe: values 1 and 3 skip the comparison as
        // unchanged, 2 and 6 count as changed, and the other values compare j.
        if ((((i & 0xe) ^ 6) <= 4 || !composer.changed(j)) && (i & 6) != 4) {
            z = false;
        }
        boolean changed2 = composer.changed(fArr) | z;
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            SquircleShader squircleShader = new SquircleShader();
            rememberedValue2 = squircleShader;
            squircleShader.color = j;
            squircleShader.cornerSizesPx = fArr;
            // The shader returns the plain color outside each corner's square. Inside it, the
            // shader mixes a bilinear sample of the cornerSdf bitmap with an exact circle
            // distance, weighted by that corner's blend weight, then fades coverage over about one
            // pixel with smoothstep.
            squircleShader.runtimeShader = RuntimeShaders.create("\nuniform shader cornerSdf;\nuniform float2 size;\nuniform float4 cornerSizes;\nuniform float4 halfRangesPx;\nuniform float4 blendWeights;\nuniform float bitmapSize;\nlayout(color) uniform half4 color;\n\nhalf sampleSdfBilinear(float2 uv) {\n    float2 px = uv * bitmapSize - 0.5;\n    float2 i = floor(px);\n    float2 f = px - i;\n    half a00 = cornerSdf.eval(i + float2(0.5, 0.5)).a;\n    half a10 = cornerSdf.eval(i + float2(1.5, 0.5)).a;\n    half a01 = cornerSdf.eval(i + float2(0.5, 1.5)).a;\n    half a11 = cornerSdf.eval(i + float2(1.5, 1.5)).a;\n    half a0 = mix(a00, a10, half(f.x));\n    half a1 = mix(a01, a11, half(f.x));\n    return mix(a0, a1, half(f.y));\n}\n\nhalf4 main(float2 coord) {\n    float dxL = coord.x;\n    float dxR = size.x - coord.x;\n    float dyT = coord.y;\n    float dyB = size.y - coord.y;\n    bool left = dxL < dxR;\n    bool top = dyT < dyB;\n    float dx = left ? dxL : dxR;\n    float dy = top ? dyT : dyB;\n    // vec4 swizzle: AGSL forbids dynamic indexing. Channel order: x=topStart, y=topEnd, z=bottomEnd, w=bottomStart.\n    float cornerSize = top\n        ? (left ? cornerSizes.x : cornerSizes.y)\n        : (left ? cornerSizes.w : cornerSizes.z);\n    float halfRangePx = top\n        ? (left ? halfRangesPx.x : halfRangesPx.y)\n        : (left ? halfRangesPx.w : halfRangesPx.z);\n    float blendWeight = top\n        ? (left ? blendWeights.x : blendWeights.y)\n        : (left ? blendWeights.w : blendWeights.z);\n    if (dx >= cornerSize || dy >= cornerSize) {\n        return color;\n    }\n    float2 uv = float2(dx, dy) / cornerSize;\n    half sdfSample = sampleSdfBilinear(uv);\n    float squircleSdf = (1.0 - 2.0 * float(sdfSample)) * halfRangePx;\n    float qx = cornerSize - dx;\n    float qy = cornerSize - dy;\n    float circleSdf = sqrt(qx * qx + qy * qy) - cornerSize;\n    float dist = mix(squircleSdf, circleSdf, blendWeight);\n    return color * half(smoothstep(0.5, -0.5, dist));\n}\n");
            // The three four-element arrays start zeroed, one entry per corner.
            squircleShader.cornerSizeValues = new float[4];
            squircleShader.halfRangeValues = new float[4];
            squircleShader.blendWeightValues = new float[4];
            // Orders the field writes before the shader is stored in the composer and shared.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedValue2);
        }
        SquircleShader squircleShader2 = (SquircleShader) rememberedValue2;
        composer.endGroup(false);
        return squircleShader2;
    }

    public static final Modifier2 drawCornerBackground(Modifier2 modifier2, long j, float f, Composer composer, int i) {
        composer.startReplaceableGroup(-1150160772);
        // Copies f's three change bits into each of the four size slots and shifts right by 3 so
        // that j's bits land in the color slot; 524286 clears bit 0 and everything above bit 18.
        // For example, f's group 2 (raw 0x100) becomes raw 0x20, 0x100, 0x800 and 0x4000, so every
        // size counts as changed.
        SquircleShader cornerSdfShader = cornerSdfShader(j, f, f, f, f, composer, (((i & 1022) | ((i << 3) & 7168) | ((i << 6) & 57344) | ((i << 9) & 458752) | ((i << 9) & 3670016)) >> 3) & 524286);
        Modifier2 result;
        if (cornerSdfShader == null) {
            CornerSizes defaultSizes = CornerSizeDefaults.DEFAULT;
            // Without a shader, the modifier is clipped with the color j and four equal corner
            // sizes.
            result = BatteryPanel.clipWithCornerSizes(modifier2, j, new CornerSizes(PodsUtils.wrapDimension(f), PodsUtils.wrapDimension(f), PodsUtils.wrapDimension(f), PodsUtils.wrapDimension(f)));
        } else {
            result = BatteryPanel.clipWithShader(modifier2, cornerSdfShader, BatteryPanel.DEFAULT, 4);
        }
        composer.endGroup(false);
        return result;
    }

    public static final Modifier2 drawCornerBorder(Modifier2 modifier2, long j, float f, Composer composer, int i) {
        int i2 = i << 9;
        // Spreads f's bits the same way as drawCornerBackground, while j's bits stay at 0x70 for
        // the comparison below.
        int i3 = (i & 1022) | ((i << 3) & 7168) | ((i << 6) & 57344) | (i2 & 458752) | (i2 & 3670016);
        composer.startReplaceableGroup(-904055737);
        long defaultColor = ColorValues.defaultColor;
        int i4 = i3 >> 3;
        // The shader is built with the default color, whose bits are forced to 6 so it is never
        // compared; the caller's color j goes into the remembered draw callback instead.
        SquircleShader cornerSdfShader = cornerSdfShader(defaultColor, f, f, f, f, composer, (i4 & 0xe000) | ((i4 & 0x70) | 6 | (i4 & 0x380) | (i4 & 0x1c00)) | (i4 & 0x70000));
        Modifier2 result;
        if (cornerSdfShader == null) {
            CornerSizes defaultSizes = CornerSizeDefaults.DEFAULT;
            // Fallback: a color filter from the four sizes, then clipping with j.
            result = BatteryPanel.clipWithCornerSizes(DeviceUtilsKt.withColorFilter(modifier2, new CornerSizes(PodsUtils.wrapDimension(f), PodsUtils.wrapDimension(f), PodsUtils.wrapDimension(f), PodsUtils.wrapDimension(f))), j, BatteryPanel.DEFAULT);
        } else {
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerSentinel.Empty;
            if (rememberedValue == empty) {
                rememberedValue = new GraphicsLayerBlock(23);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier2 layered = EmptyTypeParams.bindModifier(modifier2, (ActionFunction) rememberedValue);
            // The callback is rebuilt when j or the shader object changed, using the same group
            // test as for the sizes.
            boolean changed = ((((i3 & 0x70) ^ 0x30) > 32 && composer.changed(j)) || (i3 & 0x30) == 32) | composer.changed(cornerSdfShader);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                DeviceCallback deviceCallback = new DeviceCallback(3);
                rememberedValue2 = deviceCallback;
                deviceCallback.color = j;
                deviceCallback.shader = cornerSdfShader;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue2);
            }
            result = ModifierFactory.composedWith(layered, (ActionFunction) rememberedValue2);
        }
        composer.endGroup(false);
        return result;
    }
}
