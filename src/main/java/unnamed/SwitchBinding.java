/*
 * Describes a switch-like modifier by its checked flag and callback. create builds a BindingNode
 * from them, update copies both onto an existing node so that node can be reused, and buildConfig
 * hands a fresh NodeConfig to the callback to fill.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchBinding extends ModifierNodeElement implements ConfigProvider {
    public boolean checked;
    public Function1 callback;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchBinding)) {
            return false;
        }
        SwitchBinding switchBinding = (SwitchBinding) obj;
        // The callback is compared by reference, so a new callback object makes two elements
        // unequal even when the checked flag matches.
        return this.checked == switchBinding.checked && this.callback == switchBinding.callback;
    }

    @Override
    public final NodeConfig buildConfig() {
        NodeConfig config = new NodeConfig();
        // enabled is set from checked first, so the callback sees that value and may overwrite it.
        config.enabled = this.checked;
        this.callback.invoke(config);
        return config;
    }

    @Override
    public final NodeBase create() {
        return new BindingNode(this.checked, false, this.callback);
    }

    @Override
    public final void update(NodeBase nodeBase) {
        BindingNode bindingNode = (BindingNode) nodeBase;
        bindingNode.checked = this.checked;
        bindingNode.callback = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode() + (Boolean.hashCode(this.checked) * 31);
    }
}
