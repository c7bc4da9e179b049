package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsModifier: an element that gives its semantics configuration. */
public interface ConfigProvider {
    NodeConfig buildConfig();
}
