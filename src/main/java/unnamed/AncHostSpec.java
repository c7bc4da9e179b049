package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Names used to find one MiLink host build's ANC card: the card class and its render method, the
 * ids of its title and select card (either may be absent), whether its options are buttons the
 * module clicks (the legacy card), the order of its options, and further methods that redraw it.
 */
public final class AncHostSpec implements AncMode {
    public final String adapterName;
    public final String cardClassName;
    public final List titleIdNames;
    public final String selectCardIdName;
    public final String renderMethodName;
    public final boolean buttonCard;
    public final AncValueOrder valueOrder;
    public final Set refreshMethodNames;

    public AncHostSpec(String adapterName, String cardClassName, List titleIdNames, String selectCardIdName,
            String renderMethodName, boolean buttonCard, AncValueOrder valueOrder, Set refreshMethodNames) {
        this.adapterName = adapterName;
        this.cardClassName = cardClassName;
        this.titleIdNames = titleIdNames;
        this.selectCardIdName = selectCardIdName;
        this.renderMethodName = renderMethodName;
        this.buttonCard = buttonCard;
        this.valueOrder = valueOrder;
        this.refreshMethodNames = refreshMethodNames;
    }

    @Override
    public String toString() {
        return "AncHostSpec(adapterName=" + adapterName + ", cardClassName=" + cardClassName + ")";
    }
}
