package unnamed;

/** Stand-in for androidx.compose.foundation.interaction.Interaction: the marker type of what an interaction source emits. */
public interface ConnectionRequest {
}
