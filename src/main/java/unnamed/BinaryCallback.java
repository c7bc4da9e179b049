/*
 * Callback that receives two Item values in one onResult call.
 */
package unnamed;

public interface BinaryCallback {
    void onResult(Item item, Item item2);
}
