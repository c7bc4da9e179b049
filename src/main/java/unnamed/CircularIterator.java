/*
 * Walks a ring buffer in source.d, wrapping index modulo source.e; each call to a consumes one of
 * remaining elements, and zero remaining sets d to 2 with no element.
 */
package unnamed;

public final class CircularIterator extends e1 {
	public int remaining;
	public int index;
	public n32 source;

	@Override
	public final void a() {
		n32 source = this.source;
		int remaining = this.remaining;
		if (remaining == 0) {
			this.d = 2;
			return;
		}
		Object[] buffer = source.d;
		int index = this.index;
		this.e = buffer[index];
		this.d = 1;
		this.index = (index + 1) % source.e;
		remaining--;
		this.remaining = remaining;
	}
}
