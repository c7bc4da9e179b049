package unnamed;

/** Stand-in for androidx.lifecycle's ViewModelProvider.Factory: makes the model of a given class. */
public interface ViewModelFactory {
    ViewModel createState(Class modelClass);

    ViewModel createState(Class modelClass, CreationExtras extras);

    ViewModel createState(ClassReference modelClass, CreationExtras extras);
}
