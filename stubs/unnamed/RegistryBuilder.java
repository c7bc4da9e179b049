package unnamed;

/**
 * Stand-in for the registry that MultiTask's case 17 fills in field by field: a provider, a lookup and
 * the factory wrapping it, a lower and an upper cache, and three slots.
 */
public final class RegistryBuilder {
    public Object provider;
    public Object lookup;
    public Object factory;
    public Object lower;
    public Object upper;
    public Object slotA;
    public Object slotB;
    public Object slotC;
}
