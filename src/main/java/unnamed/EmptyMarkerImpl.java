/*
 * Declares an empty final class whose only trait is implementing Kotlin's KMappedMarker interface.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class EmptyMarkerImpl implements KMappedMarker {
}
