package unnamed;

/** An event MultiTaskFunction's case 6 takes and ignores; nothing in the tree makes one. */
public interface ListenerEvent {
}
