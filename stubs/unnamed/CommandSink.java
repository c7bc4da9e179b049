package unnamed;

/** Stand-in for a receiver of commands with a value that reports whether it handled or queued them. */
public interface CommandSink {
    CommandResult handleCommand(Command command, Object value);
}
