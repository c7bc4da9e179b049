package unnamed;

/**
 * Part of the earbuds set that a picture shows; EarphonePref picks its image path by ordinal.
 * tag names the side in a saved image's file name (address_tag.img).
 */
public enum Side {
    BOX("B"),
    LEFT("L"),
    RIGHT("R");

    public final String tag;

    Side(String tag) {
        this.tag = tag;
    }
}
