package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable content block, called as (composer, changed), that ComposeContentLambda's box kind composes inside its node. */
public interface ContentComposable extends Function2 {
}
