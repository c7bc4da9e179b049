package unnamed;

/** Stand-in for androidx.lifecycle.ViewModel: the base class of the models a ViewModelProvider factory makes. */
public abstract class ViewModel {
}
