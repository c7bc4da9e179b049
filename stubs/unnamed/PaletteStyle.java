package unnamed;

/** Stand-in for the system theme's palette styles (Android's theme_style values) that a SystemPaletteInfo records. */
public enum PaletteStyle {
    TONAL_SPOT,
    VIBRANT,
    EXPRESSIVE,
    SPRITZ,
    RAINBOW,
    FRUIT_SALAD,
    CONTENT,
    MONOCHROMATIC
}
