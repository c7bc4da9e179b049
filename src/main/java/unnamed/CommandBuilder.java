package unnamed;

/**
 * Builds the frames of one on/off setting (EarbudsComposable label 1): the write for the wanted
 * value and the query that reads the setting back. Nothing in the tree implements it yet.
 */
public interface CommandBuilder {
    byte[] buildCommand(boolean enabled);

    byte[] buildQuery();
}
