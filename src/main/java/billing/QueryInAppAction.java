/*
 * When invoked, queries details for billingService.subscriptionSkus as type "subs", and passes a
 * QuerySubsAction to run as the next step.
 */
package billing;

public final class QueryInAppAction extends re.i_2 implements qe.a_2 {
    public final BillingService billingService;

    public QueryInAppAction(BillingService billingService) {
        super(0);
        this.billingService = billingService;
    }

    @Override
    public final Object a() {
        BillingService.queryProductDetails(billingService, this.billingService.subscriptionSkus, "subs", new QuerySubsAction(this.billingService));
        return fe.k_2.a;
    }
}
