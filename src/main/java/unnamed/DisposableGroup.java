package unnamed;

import java.util.Set;

public final class DisposableGroup implements Disposable {
    public Set<Disposable> children;
    public ItemList items;

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void dispose() {
        final Object[] elements = this.items.elements;
        // Size is read once; each tag's disposable leaves children before it is disposed.
        for (int i = 0, size = this.items.size; i < size; ++i) {
            final Disposable disposable = ((Tag) elements[i]).disposable;
            this.children.remove(disposable);
            disposable.dispose();
        }
    }
}
