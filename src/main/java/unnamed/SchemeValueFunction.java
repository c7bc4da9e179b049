/*
 * Each instance answers one fixed caseIndex, and invoke reads a SchemeInput and returns one of
 * three kinds of result. Some cases return a ColorSource field of the input as is, some return a
 * fixed value object from Alignment.fixed, and the rest compute a double tone or multiplier from
 * the device type, the dark flag, the variant and palette tests, then box it on return. Cases 14
 * and 26 return null, and cases 19 and 22 read the default and maximum values of
 * MutationPolicy.deviceConfig.
 */
package unnamed;

// Resolves one scheme value (palette, tone, contrast or multiplier) from a SchemeInput per case index.
public final class SchemeValueFunction implements ActionFunction {
        public final int caseIndex;

        public SchemeValueFunction(int caseIndex) {
            this.caseIndex = caseIndex;
        }

        @Override
        public final Object invoke(Object input) {
            SchemeInput dev = (SchemeInput) input;
            double v;
            // Cases that return early skip the shared return of v; every case that breaks sets v
            // on each of its paths, as Java's definite assignment rule requires.
            switch (caseIndex) {
                case 0:  return dev.source;
                case 1: {
                    ColorSource src = dev.source;
                    boolean dark = dev.dark;
                    DeviceType type = dev.deviceType;
                    DeviceType WATCH = DeviceType.WATCH;
                    SchemeVariant variant = dev.variant;
                    // For a watch only the variant matters: TONAL_SPOT caps the range at 90, any
                    // other variant at 100.
                    if (type == WATCH) {
                        v = (variant == SchemeVariant.TONAL_SPOT)
                            ? Alignment.toneBetween(src, 0.0, 90.0)
                            : Alignment.toneBetween(src, 0.0, 100.0);
                    } else if (variant == SchemeVariant.EXPRESSIVE || variant == SchemeVariant.VIBRANT) {
                        // Checks run in order, so a light palette caps at 88 even when dark is
                        // set; otherwise dark gives 98 and light 100.
                        int max;
                        if (src.palette.isLight()) max = 88;
                        else if (dark) max = 98;
                        else max = 100;
                        v = Alignment.toneBetween(src, 0.0, max);
                    } else {
                        v = dark ? Alignment.toneBetween(src, 0.0, 98.0) : Alignment.toneBetween(src, 0.0, 100.0);
                    }
                    break;
                }
                case 2: {
                    // Phones get the lower fixed value, 4.5, against 7.0 for every other device
                    // type.
                    return (dev.deviceType == DeviceType.PHONE) ? Alignment.fixed(4.5) : Alignment.fixed(7.0);
                }
                case 3: {
                    return (dev.deviceType == DeviceType.PHONE) ? Alignment.fixed(6.0) : Alignment.fixed(7.0);
                }
                case 4: return dev.secondary;
                case 5: {
                    ColorSource sec = dev.secondary;
                    boolean dark = dev.dark;
                    DeviceType type = dev.deviceType;
                    SchemeVariant variant = dev.variant;
                    // NEUTRAL uses plain constants: a dark phone gets 80, a light phone 40, any
                    // other device 90.
                    if (variant == SchemeVariant.NEUTRAL) {
                        v = (type == DeviceType.PHONE) ? (dark ? 80.0 : 40.0) : 90.0;
                    } else if (variant == SchemeVariant.TONAL_SPOT) {
                        v = (type == DeviceType.PHONE)
                            ? (dark ? 80.0 : Alignment.toneBetween(sec, 0.0, 100.0))
                            : Alignment.toneBetween(sec, 0.0, 90.0);
                    } else if (variant == SchemeVariant.EXPRESSIVE) {
                        int max = 0;
                        if (type == DeviceType.PHONE) {
                            // On a phone high chroma is tested before lightness, so a palette that
                            // is both gets 25, not 88.
                            if (sec.palette.isHighChroma()) max = 25;
                            else if (sec.palette.isLight()) max = 88;
                            else max = 98;
                            v = Alignment.toneBetween(sec, 0.0, max);
                        } else {
                            v = Alignment.toneBetween(sec, 0.0, 100.0);
                        }
                    } else {
                        if (type == DeviceType.PHONE) {
                            int max = sec.palette.isLight() ? 88 : 98;
                            v = Alignment.toneBetween(sec, 0.0, max);
                        } else {
                            v = Alignment.toneBetween(sec, 0.0, 100.0);
                        }
                    }
                    break;
                }
                case 6: {
                    return (dev.deviceType == DeviceType.PHONE) ? Alignment.fixed(4.5) : Alignment.fixed(7.0);
                }
                case 7: return dev.tertiary;
                case 8: {
                    // Order decides the result: a non-phone gets 0, then a dark phone 4, then a
                    // high-chroma tertiary palette 99, then VIBRANT 97, else 98.
                    if (dev.deviceType != DeviceType.PHONE) { v = 0.0; break; }
                    if (dev.dark) { v = 4.0; break; }
                    if (dev.tertiary.palette.isHighChroma()) v = 99.0;
                    else if (dev.variant == SchemeVariant.VIBRANT) v = 97.0;
                    else v = 98.0;
                    break;
                }
                case 9: {
                    // Watches get a constant 30; other devices use the clamped form between 30 and
                    // 93 when dark and the plain form between 0 and 90 when light.
                    if (dev.deviceType == DeviceType.WATCH) { v = 30.0; break; }
                    ColorSource t = dev.neutral;
                    if (dev.dark) {
                        v = Alignment.toneBetweenClamped(t, 30.0, 93.0);
                        break;
                    } else {
                        v = Alignment.toneBetween(t, 0.0, 90.0);
                        break;
                    }
                }
                case 10: return dev.neutral;
                case 11: {
                    ColorSource n = dev.neutral;
                    // Only a light phone uses the plain toneBetween; a dark phone and every other
                    // device use the clamped form.
                    if (dev.deviceType == DeviceType.PHONE)
                        v = dev.dark ? Alignment.toneBetweenClamped(n, 0.0, 98.0) : Alignment.toneBetween(n, 0.0, 100.0);
                    else
                        v = Alignment.toneBetweenClamped(n, 0.0, 100.0);
                    break;
                }
                case 12: return (dev.deviceType == DeviceType.PHONE) ? Alignment.fixed(4.5) : Alignment.fixed(7.0);
                case 13: return dev.secondary;
                case 14: {
                    return null;
                }
                case 15: return dev.tertiary;
                case 16: {
                    double mult = 1.0;
                    // Non-phones keep 1.0, as do phone variants not listed; for EXPRESSIVE a
                    // high-chroma tertiary palette gives 3.0 when dark and 2.3 when light,
                    // otherwise 1.6.
                    if (dev.deviceType == DeviceType.PHONE) {
                        SchemeVariant variant = dev.variant;
                        if (variant == SchemeVariant.NEUTRAL) mult = 2.2;
                        else if (variant == SchemeVariant.TONAL_SPOT) mult = 1.7;
                        else if (variant == SchemeVariant.EXPRESSIVE) {
                            mult = dev.tertiary.palette.isHighChroma() ? (dev.dark ? 3.0 : 2.3) : 1.6;
                        }
                    }
                    v = mult; break;
                }
                case 17: {
                    // The larger value 11.0 is chosen only for a dark phone; every other
                    // combination gets 9.0.
                    return (!dev.dark || dev.deviceType != DeviceType.PHONE) ? Alignment.fixed(9.0) : Alignment.fixed(11.0);
                }
                case 18: return dev.error;
                case 19: return MutationPolicy.deviceConfig.getDefaultValue();
                case 20: {
                    return (dev.deviceType == DeviceType.PHONE) ? Alignment.fixed(6.0) : Alignment.fixed(7.0);
                }
                case 21: return dev.source;
                case 22: return MutationPolicy.deviceConfig.getMaxValue();
                case 23: return (dev.deviceType == DeviceType.PHONE) ? Alignment.fixed(6.0) : Alignment.fixed(7.0);
                case 24: return dev.secondary;
                case 25: {
                    ColorSource sec = dev.secondary;
                    boolean dark = dev.dark;
                    // Watches stop at 30 before the variant is read; for NEUTRAL, dark gives 30
                    // and light 90.
                    if (dev.deviceType == DeviceType.WATCH) { v = 30.0; break; }
                    SchemeVariant variant = dev.variant;
                    if (variant == SchemeVariant.NEUTRAL) v = dark ? 30.0 : 90.0;
                    else if (variant == SchemeVariant.TONAL_SPOT) {
                        if (dark) v = Alignment.toneBetweenClamped(sec, 35.0, 93.0);
                        else v = Alignment.toneBetween(sec, 0.0, 90.0);
                    } else if (variant == SchemeVariant.EXPRESSIVE) {
                        // EXPRESSIVE in light mode raises the floor to 78 and caps at 88 for a
                        // light palette or 90 otherwise.
                        if (dark) v = Alignment.toneBetween(sec, 30.0, 93.0);
                        else v = Alignment.toneBetween(sec, 78.0, sec.palette.isLight() ? 88 : 90);
                    } else {
                        // Remaining variants keep a floor of 66: clamped up to 93 when dark, plain
                        // up to 88 or 93 when light depending on the palette.
                        v = dark ? Alignment.toneBetweenClamped(sec, 66.0, 93.0) : Alignment.toneBetween(sec, 66.0, sec.palette.isLight() ? 88 : 93);
                    }
                    break;
                }
                case 26: return null;
                case 27: return dev.tertiary;
                case 28: {
                    // Same order of tests as case 8 with other numbers: a non-phone gets 20, a
                    // dark phone 9, then 96, 92 or 94.
                    if (dev.deviceType == DeviceType.PHONE)
                        v = dev.dark ? 9.0 : (dev.tertiary.palette.isHighChroma() ? 96.0 : (dev.variant == SchemeVariant.VIBRANT ? 92.0 : 94.0));
                    else v = 20.0;
                    break;
                }
                default: {
                    // Any index not listed lands here: a VIBRANT phone gets 1.15, an EXPRESSIVE
                    // phone with a high-chroma tertiary palette 1.6, and any non-phone 1.0.
                    if (dev.deviceType != DeviceType.PHONE) { v = 1.0; break; }
                    if (dev.variant == SchemeVariant.NEUTRAL) { v = 1.6; break; }
                    if (dev.variant == SchemeVariant.TONAL_SPOT) { v = 1.4; break; }
                    if (dev.variant == SchemeVariant.EXPRESSIVE) {
                        v = dev.tertiary.palette.isHighChroma() ? 1.6 : 1.3;
                        break;
                    }
                    if (dev.variant == SchemeVariant.VIBRANT) { v = 1.15; break; }
                    v = 1.0; break;
                }
            }
            return v;
        }
    }
