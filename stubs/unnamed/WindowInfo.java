package unnamed;

/** Stand-in for androidx.compose.ui.platform.WindowInfo: the size of the window the composition is shown in. */
public interface WindowInfo {
    /** IntSize packed in a long: width in the high 32 bits, height in the low 32, in pixels. */
    long getContainerSize();
}
