/*
 * Keeps an edit history as a singly linked list of SystemBarsController nodes, newest at head,
 * each holding a TextFieldValue in window and the next-older node in controller. push ignores a
 * value equal to the head's. If only the non-text parts differ, it swaps the head's value in
 * place. Otherwise it prepends a node, clears tail and adds the text's length to totalLength, and
 * once that total passes 100000 the oldest node is dropped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EditHistory {
    public SystemBarsController head;
    public SystemBarsController tail;

    public final void push(TextFieldValue editCommand) {
        TextSpan newValue = editCommand.span;
        this.pending = false;

        SystemBarsController head = this.head;
        TextFieldValue oldValue = head != null ? (TextFieldValue) head.window : null;
        if (!editCommand.equals(oldValue)) {
            // When the text matches the head's text, only the head's value is replaced: no new
            // entry is made and totalLength does not change.
            if (Intrinsics.areEqual(newValue.text, (head == null ? null : ((TextFieldValue) head.window).span.text))) {
                if (head != null) {
                    head.window = editCommand;
                    return;
                }
                return;
            }

            this.head = new SystemBarsController(2, head, editCommand);
            this.tail = null;
            int i = this.totalLength;
            int length = newValue.text.length() + i;
            this.totalLength = length;
            // Example: totalLength 99990 plus a 20-character text gives 100010, so the code goes
            // on to trim.
            if (length <= 100000) {
                return;
            }

            // Over the character budget: cut off the oldest entry
            SystemBarsController systemBarsController = this.head;
            // Trimming only happens when the list has at least two nodes.
            if ((systemBarsController != null ? (SystemBarsController) systemBarsController.controller : null) != null) {
                // Walks to the second-to-last node. For A→B→C it stops at B, and B's link is cut
                // below, which drops C. Only one node is dropped per push.
                while (true) {
                    SystemBarsController next;
                    SystemBarsController afterNext;
                    if (systemBarsController != null && (next = (SystemBarsController) systemBarsController.controller) != null) {
                        afterNext = (SystemBarsController) next.controller;
                    } else {
                        afterNext = null;
                    }
                    if (afterNext == null) {
                        break;
                    }
                    systemBarsController = (SystemBarsController) systemBarsController.controller;
                }
                if (systemBarsController != null) {
                    systemBarsController.controller = null;
                }
            }
        }
    }

    public int totalLength;
    public Long timestamp;
    public boolean pending;
}
