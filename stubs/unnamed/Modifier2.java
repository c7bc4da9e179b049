package unnamed;

/** Stand-in for Compose's Modifier under the name MultiStepFunction and DeviceUiKt use as a type; Modifier extends it. */
public interface Modifier2 {
}
