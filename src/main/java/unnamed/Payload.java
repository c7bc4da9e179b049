/*
 * Value holder for three parallel lists, ids, names and gains, with equality, hashing and text all
 * built from the three of them.
 */
package unnamed;

import java.util.ArrayList;

public final class Payload {
    public ArrayList ids;

    public ArrayList names;

    public ArrayList gains;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Payload)) {
                return false;
            }

            Payload payload = (Payload) obj;
            // Lists are compared element by element in order, so the same items in another order
            // do not make two payloads equal.
            if (!ids.equals(payload.ids) || !names.equals(payload.names) || !gains.equals(payload.gains)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: list hashes a, b and c give 961a + 31b + c, with int
        // overflow wrapping around.
        int hash = ids.hashCode() * 31;
        hash = ((hash + names.hashCode()) * 31) + gains.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        ArrayList ids = this.ids;
        ArrayList names = this.names;
        ArrayList gains = this.gains;
        StringBuilder sb = new StringBuilder();

        sb.append("Payload(ids=");
        sb.append(ids);
        sb.append(", names=");
        sb.append(names);
        sb.append(", gains=");
        sb.append(gains);
        sb.append(")");
        String text = sb.toString();

        return text;
    }
}
