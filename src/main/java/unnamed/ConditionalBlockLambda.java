/*
 * Dispatches the h callback by kind: 0 calls BluetoothUtils.ConditionalBlock and any other value
 * calls BluetoothUtils2.ConditionalSection, each with count, flag, next and the composer.
 */
package unnamed;

public final class ConditionalBlockLambda implements gj0 {
    public final int kind;
    /**
     * count, flag and next are passed on as they stand, so any left unset go through as 0 or null.
     */
    public int count;
    public Boolean flag;
    public gj0 next;

    public ConditionalBlockLambda(final int i) {
        this.kind = i;
    }

    private void invokeSection(final zj0 composer) {
        BluetoothUtils2.ConditionalSection(this.count, this.flag, this.next, composer, sz0.e0(1));
    }

    private void invokeBlock(zj0 composer) {
        BluetoothUtils.ConditionalBlock(this.count, this.flag, this.next, composer, sz0.e0(1));
    }

    @Override
    public final Object h(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                invokeBlock((zj0) composer);
                return ks2.a;
            default:
                break;
        }
        invokeSection((zj0) composer);
        return ks2.a;
    }
}
