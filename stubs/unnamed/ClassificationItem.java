package unnamed;

import android.view.textclassifier.TextClassification;

/** Stand-in for a context-menu item from a text classification: the classification's own action (index < 0) or one of its RemoteActions. */
public final class ClassificationItem implements MenuItem {
    public final TextClassification classification;
    public final int actionIndex;

    public ClassificationItem(TextClassification classification, int actionIndex) {
        this.classification = classification;
        this.actionIndex = actionIndex;
    }
}
