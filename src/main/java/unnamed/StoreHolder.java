package unnamed;

public abstract class StoreHolder {
    public static final LazyStore firstStore;
    public static final LazyStore secondStore;
    public static final LazyStore thirdStore;
    public static final LazyStore fourthStore;

    static {
        Initializer initializer = new Initializer(6);
        firstStore = new LazyStore(initializer);
        Initializer initializer2 = new Initializer(7);
        secondStore = new LazyStore(initializer2);
        Initializer initializer3 = new Initializer(8);
        thirdStore = new LazyStore(initializer3);
        // Uses the same code as the third store, but separate Initializer and LazyStore instances.
        Initializer initializer4 = new Initializer(8);
        fourthStore = new LazyStore(initializer4);
    }
}
