package unnamed;

/** Stand-in for a command key sent to a CommandSink; commands are matched by identity. */
public final class Command {
}
