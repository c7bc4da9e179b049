package unnamed;

/** Stand-in for the layout modifier node that PaddingModifierNode is: it measures what it wraps, and says which constraints it hands on. */
public interface Measurable extends MeasuringNode {
    /** The given constraints as this node hands them on. */
    Constraints measureOffset(Constraints constraints);
}
