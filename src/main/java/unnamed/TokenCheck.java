/*
 * Reports whether the token held by this object still matches the shared lock's current token,
 * reading it while synchronized on that lock. Kind 0 only compares tokens; every other kind also
 * requires that the lock has not been released. The answer is returned boxed as a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TokenCheck implements Function0 {
    public long token;
    public final int kind;

    public TokenCheck(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        boolean current = false;
        // The token is read once, before the lock is taken, so only the lock's fields are read
        // under synchronization.
        long expected = this.token;
        switch (this.kind) {
            case 0:
                TokenLock lock0 = HuaweiState.tokenLock;
                synchronized (lock0) {
                    if (lock0.token == expected) {
                        current = true;
                    }
                }
                break;
            default:
                TokenLock lock1 = HuaweiState.tokenLock;
                synchronized (lock1) {
                    if (!lock1.released && lock1.token == expected) {
                        current = true;
                    }
                }
                break;
        }
        return current;
    }
}
