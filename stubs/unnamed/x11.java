package unnamed;

/** Stand-in for androidx.compose.ui.unit.LayoutDirection under its decompiled name; LayoutDirection implements it. */
public interface x11 {
}
