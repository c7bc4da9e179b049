package unnamed;

/**
 * The sound modes of the FreeBuds 6 page, each by the EQ id that a 2B/49 write selects and that
 * the following 2B/4A reply must show as selected. CLASSICAL is written as a fixed packet with
 * id 201 (0xC9). The names and ids of the other modes are not in the tree, so they are left out.
 */
public enum FreeBuds6Mode {
    CLASSICAL(201);

    public final int code;

    FreeBuds6Mode(int code) {
        this.code = code;
    }
}
