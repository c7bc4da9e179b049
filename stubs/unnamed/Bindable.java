package unnamed;

/** Stand-in for Compose UI's CompositionLocalConsumerModifierNode: a node that reads composition locals where it sits (hf.r reads them). */
public interface Bindable {
}
