package purchase;

import billing.BillingManager;

/**
 * The launch screen's view of billing: the manager it asks, whether it has answered
 * (billingAnswered), and whether the catalog of offers has loaded (billingReady), which decides how
 * the purchase prompt is timed.
 */
public final class VipHelper {
    public BillingManager billingManager;
    public boolean billingReady;
    public boolean billingAnswered;
}
