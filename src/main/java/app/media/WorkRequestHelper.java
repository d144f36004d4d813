/*
 * Holds work-request helpers: completing one future with a result, naming request flags, and
 * running an accept hook on d6.q0_2.b_2 requests.
 */
package app.media;

import app.media.b_2;

public final class WorkRequestHelper implements b7.t_2.a_2, b7.h {
    public WorkRequestHelper() {}

    public WorkRequestHelper(b_2.a_2 eventTime, String value) {}

    public static void completeWithResult(yc.h result, sc.d_2 future, sc.d_2 taskFuture) {
        future.n(result.a());
        uc.h.c(taskFuture);
    }

    /**
     * Flag 1 names non-expedited work and 2 names dropping the request; any other value returns
     * the string "null".
     */
    public static String describeRequestFlag(int requestFlag) {
        if (requestFlag != 1) {
            if (requestFlag == 2) {
                return "DROP_WORK_REQUEST";
            }
            return "null";
        }
        return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
    }

    @Override
    public void accept(Object request) {
        ((d6.q0_2.b_2) request).b.a();
    }

    @Override
    public void b(Object obj) {
        ((b_2) obj).getClass();
    }
}
