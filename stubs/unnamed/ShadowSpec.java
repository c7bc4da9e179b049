package unnamed;

/** Stand-in for Compose's text Shadow under the name TextStyles uses; TextShadow is the one written. */
public interface ShadowSpec {
}
