/*
 * Read-only view of an element's start, end, top and bottom positions and whether it is visible.
 */
package unnamed;

public interface DimensionSpec {
	int getStart();

	int getEnd();

	boolean isVisible();

	int getTop();

	int getBottom();
}
