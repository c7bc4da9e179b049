package unnamed;

import java.util.Collections;
import java.util.List;

/** The entries of a drop-down selector, in menu order. */
public final class OptionList {
    public List items = Collections.emptyList();
}
