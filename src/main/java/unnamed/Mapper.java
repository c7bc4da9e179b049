package unnamed;

/** Maps an element to the key it is grouped and compared by. */
public interface Mapper {
    Object map(Object element);
}
