package app.billing.purchase;

import app.ads2.cd1;
import app.ads2.sp2;

/**
 * e casts its argument to sp2, so an argument of any other type throws ClassCastException; it does
 * no other work.
 */
public final class ConsumeCallback implements cd1 {
    public final Object target;

    public ConsumeCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void e(Object obj) {
        sp2 value = (sp2) obj;
    }
}
