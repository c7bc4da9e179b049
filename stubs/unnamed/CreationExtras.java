package unnamed;

/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras as a type; BaseMap holds the extras. */
public interface CreationExtras {
}
