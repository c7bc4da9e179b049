package unnamed;

/** Stands in for the list of entries an Owner keeps under one request once there is more than one: items[0 until size]. */
public final class Box {
    public Object[] items = new Object[0];
    public int size;
}
