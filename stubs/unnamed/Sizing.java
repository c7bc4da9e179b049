package unnamed;

/** Stand-in for Compose's IntrinsicSize: whether a layout takes its children's min or max intrinsic size. */
public enum Sizing {
    Min,
    Max
}
