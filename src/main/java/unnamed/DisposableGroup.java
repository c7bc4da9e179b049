/*
 * On abandon, walks items, removes each tagged observer from children and forwards onAbandoned to
 * it; remembering and forgetting do nothing.
 */
package unnamed;

import java.util.Set;

public final class DisposableGroup implements RememberObserver {
    public Set<RememberObserver> children;
    public ItemList items;

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
    }

    @Override
    public void onAbandoned() {
        final Object[] elements = this.items.elements;
        for (int i = 0, size = this.items.size; i < size; ++i) {
            final RememberObserver disposable = ((Tag) elements[i]).value;
            // Removal comes before the call, so the observer is already out of children when it
            // reacts.
            this.children.remove(disposable);
            disposable.onAbandoned();
        }
    }
}
