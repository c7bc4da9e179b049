package unnamed;

import io.github.libxposed.api.XposedModule;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The module as the hooks log through it; set by the module's entry class when it loads. */
public final class HookLogger {
    public static XposedModule module;

    /**
     * Logs a failure that a hook step caught and skipped, at log level 1 and up as the hooks' own
     * failure logs are; dropped while no module is loaded.
     */
    public static void logError(Throwable error) {
        XposedModule current = module;
        if (current != null && LogLevel.current() >= 1) {
            current.log(6, "HuaweiPods", "hook step failed", error);
        }
    }

    /**
     * kotlinx.serialization's buildSerialDescriptor as the callers name it: the builder action
     * fills a DescriptorBuilder with the elements, and a descriptor with them is returned.
     */
    public static DescriptorHolder buildDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        if (serialName.isBlank()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        DescriptorBuilder builder = new DescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new DescriptorHolder(serialName, kind, typeParameters, builder);
    }

    /** A descriptor's text with its type parameters' serial names, e.g. "kotlin.Pair()<kotlin.String, kotlin.Int>". */
    public static String describeValue(DescriptorHolder descriptor, SerialDescriptor[] typeParameters) {
        StringBuilder sb = new StringBuilder(descriptor.toString());
        if (typeParameters.length > 0) {
            sb.append('<');
            for (int i = 0; i < typeParameters.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(typeParameters[i].getSerialName());
            }
            sb.append('>');
        }
        return sb.toString();
    }

    /** logError under the name the restore path calls. */
    public static void log(Throwable error) {
        logError(error);
    }

    /** Compose's invalidateMeasurement(node): asks the node's layout node for a new measure. */
    public static void invalidateMeasurement(NodeBase node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode != null) {
            layoutNode.invalidate(false);
        }
    }

    /** Whether an animation delta has reached zero. */
    public static boolean isZero(float value) {
        return value == 0.0f;
    }

    /** isZero, as the snapping fling's step (PodsCallbackLambda kind 12) names it. */
    public static boolean isInvalid(float value) {
        return isZero(value);
    }

    /** Result's createFailure, as the pairing answer's bond check (PodsCallbackLambda kind 5) names it. */
    public static Object wrap(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    /** A node that leaves its layout node: the layout is measured again without the space the node took. */
    public static void unregister(NodeBase node) {
        invalidateMeasurement(node);
    }
}
