package unnamed;

/** Stand-in for material color-utilities' ColorSpec.SpecVersion: which version of the colour rules a SystemPaletteInfo's scheme follows. */
public enum ColorSpec {
    SPEC_2021,
    SPEC_2025
}
