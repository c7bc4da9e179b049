package unnamed;

/** Stand-in for Compose foundation's MutatePriority: a later constant may interrupt a mutation of an earlier one. */
public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
