package unnamed;

/** Stand-in for material-color-utilities' per-scheme tone rule: the tone (0..100) it gives for a scheme. */
public interface RuleEvaluator {
    double evaluate(SchemeRule scheme);
}
