package unnamed;

import java.util.List;

/** Stand-in for the library interface SavedStateController and OpQueue use under this name: receives items as they come and hands back those held. */
public interface ProgressSink {
    void onStart();

    void onItem(Object obj);

    List getItems(Integer index);

    boolean isEmpty();
}
