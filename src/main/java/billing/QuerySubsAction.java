/*
 * Starts a QueryPurchasesTask through u1_2.d on the scope made by d0_2.a(m0_2.b), and returns
 * without waiting for the task.
 */
package billing;

import af.d0_2;
import af.m0_2;

import b9.u1_2;

public final class QuerySubsAction extends re.i_2 implements qe.a_2 {
    public final BillingService billingService;

    public QuerySubsAction(BillingService billingService) {
        super(0);
        this.billingService = billingService;
    }

    @Override
    public final Object a() {
        u1_2.d(d0_2.a(m0_2.b), new QueryPurchasesTask(billingService, null));
        return fe.k_2.a;
    }
}
