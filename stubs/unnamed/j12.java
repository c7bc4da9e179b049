package unnamed;

/** Stand-in for a renamed library internal (its library is not known): the token a task was started under, d its generation (bits 27..30 of the owner's word). */
public final class j12 {
    public final int d;

    public j12(int generation) {
        this.d = generation;
    }
}
