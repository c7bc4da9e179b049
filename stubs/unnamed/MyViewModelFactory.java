package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for Kotlin's first { } failing when no element matches, as MultiStepFunction names it. */
public final class MyViewModelFactory {
    private MyViewModelFactory() {
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
