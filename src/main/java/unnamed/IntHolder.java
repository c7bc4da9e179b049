/*
 * Serializable mutable int box whose equality and hash use only value, so two holders of 5 are
 * equal and both hash to 5.
 */
package unnamed;

public final class IntHolder implements java.io.Serializable {
    public int value;

    @Override
    public final boolean equals(Object other){
        if(!( other instanceof IntHolder)){
            return false;
        }
        return this.value == ((IntHolder)other).value;
    }

    @Override
    public final int hashCode(){
        return this.value;
    }

}
