/*
 * A State that can also be written through setValue.
 */
package unnamed;

public interface MutableState extends State {
    void setValue(Object obj);
}
