package unnamed;

/** Stand-in for a lazy layout's section scope: the composable section at an index, with its content. */
public interface SectionScope {
    void section(int index, ComposableLambda content, Composer composer, int changed);
}
