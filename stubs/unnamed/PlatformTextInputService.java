package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's PlatformTextInputService, whose startInput is named subscribe here: the
 * field's value and options, and the callbacks an input method's edits and actions go to.
 */
public final class PlatformTextInputService {
    public TextFieldValue value;
    public ImeOptions options;
    public Function1 onEditCommand;
    public Function1 onImeAction;

    public void subscribe(TextFieldValue value, ImeOptions options, Function1 onEditCommand, Function1 onImeAction) {
        this.value = value;
        this.options = options;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeAction;
    }
}
