package unnamed;

import java.util.Random;

/** Stand-in for Kotlin's AbstractPlatformRandom: a kotlin.random.Random drawing from a java.util.Random. */
public abstract class PlatformRandomBase extends kotlin.random.Random {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // the top bitCount bits of a random int, 0 when no bits are asked for
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public double nextDouble() {
        return getRandom().nextDouble();
    }
}
