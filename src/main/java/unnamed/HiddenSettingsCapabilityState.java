/*
 * Holds six mutable view-state fields and gives them value semantics: equals and hashCode both
 * read all six fields, and toString prints each one.
 */
package unnamed;

public final class HiddenSettingsCapabilityState {
    public int visibility;
    public boolean enabled;
    public boolean clickable;
    public int importantForAccessibility;
    public SettingsRowLayoutState layoutState;
    public boolean layoutCollapsed;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HiddenSettingsCapabilityState that) {
                // layoutState is compared with equals, so it must be non-null on this side; the
                // other five fields compare by value.
                if (this.visibility == that.visibility && this.enabled == that.enabled && this.clickable == that.clickable && this.importantForAccessibility == that.importantForAccessibility && this.layoutState.equals(that.layoutState) && this.layoutCollapsed == that.layoutCollapsed) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds visibility, enabled and clickable first, then importantForAccessibility, then adds
        // layoutState's hash and ends with layoutCollapsed. Because equals reads the same six
        // fields, any new field has to be added to both methods to keep equal objects hashing
        // alike.
        int state = Prefs.mixHash(Prefs.mixHash(Integer.hashCode(visibility) * 31, 31, enabled), 31, clickable);
        int withImportance = Prefs.mixHash(importantForAccessibility, state, 31);
        return (layoutState.hashCode() + withImportance) * 31 + Boolean.hashCode(layoutCollapsed);
    }

    @Override
    public final String toString() {
        // The fields are copied to locals first, so the text is built from one read of each field.
        int tempVisibility = visibility;
        boolean tempEnabled = enabled;
        boolean tempClickable = clickable;
        int tempImportantForAccessibility = importantForAccessibility;
        SettingsRowLayoutState tempLayoutState = layoutState;
        boolean tempLayoutCollapsed = layoutCollapsed;
        return "HiddenSettingsCapabilityView(visibility=" + tempVisibility + ", isEnabled=" + tempEnabled + ", isClickable=" + tempClickable + ", importantForAccessibility=" + tempImportantForAccessibility + ", layoutState=" + tempLayoutState + ", layoutCollapsed=" + tempLayoutCollapsed + ")";
    }
}
