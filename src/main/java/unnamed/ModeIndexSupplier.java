/*
 * Answers a query on owner, with mode choosing which one. Mode 0 returns r.g() while k.b() is true
 * and d.b.g() otherwise. Mode 1 works out a page number and passes it to owner.j. Any other mode
 * returns owner.l(). owner must be set before a() is called.
 */
package unnamed;

public final class ModeIndexSupplier implements ri0 {

    public final int mode;
    public jy owner;

    @Override
    public final Object a() {
        int k = this.mode;
        jy PagerState = this.owner;

        switch (k) {
            case 0:
                if (PagerState.k.b()) {
                    return PagerState.r.g();
                }

                return PagerState.d.b.g();
            case 1:
                ds1 snap = PagerState.q;
                boolean animationRunning = PagerState.k.b();
                fr1 positions = PagerState.d;
                int currentPage;

                if (!animationRunning) {
                    currentPage = positions.b.g();
                } else if (snap.g() != -1) {
                    currentPage = snap.g();
                } else {
                    float pageOffset = Math.abs(positions.c.g());
                    ez density = PagerState.n;
                    nr1 defaults = or1.a;
                    // The threshold is min(x(56), m()/2) / m(). If x(56) gives 147 and m() is 400,
                    // that is min(147, 200) / 400 = 0.3675. An offset at or beyond it picks e + 1
                    // when D is true and e when it is false.
                    if (pageOffset >= Math.abs(Math.min(density.x(56.0F), PagerState.m() / 2.0F) / PagerState.m())) {
                        boolean forward = (Boolean) PagerState.D.getValue();
                        int base = PagerState.e;
                        currentPage = forward ? base + 1 : base;
                    } else {
                        currentPage = positions.b.g();
                    }
                }

                return PagerState.j(currentPage);

            default:

                return PagerState.l();
        }

    }

    public ModeIndexSupplier(int mode) {
        this.mode = mode;
    }
}
