package unnamed;

/** Stand-in for the fling spline's sample result: the curve's value and its slope at a progress. */
public final class CurvePoint {
    public float value;
    public float slope;
}
