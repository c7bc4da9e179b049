package unnamed;

/** Stand-in for Compose foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
public final class IconImages {
    private IconImages() {
    }

    /** One layout node sized by its modifier; the picture itself is not drawn here. */
    public static void icon(ImageVectorRef painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, VectorTint colorFilter, Composer composer, int changed, int defaults) {
        Layouts.box(modifier, composer, 0);
    }
}
