package unnamed;

/** Stand-in for the outcome a CommandSink reports: ignored by it, or queued for later. */
public enum CommandResult {
    IGNORED,
    SCHEDULED
}
