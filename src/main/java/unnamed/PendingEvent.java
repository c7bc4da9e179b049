package unnamed;

/** An event MultiTaskFunction's case 3 takes and ignores; nothing in the tree makes one. */
public interface PendingEvent {
}
