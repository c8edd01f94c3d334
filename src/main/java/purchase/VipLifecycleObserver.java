package purchase;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import states.OffersLoaded;

/**
 * Follows the billing manager's offers for the owner's lifetime: billingAnswered turns true at its
 * first answer, and billingReady is true while they are loaded.
 */
public final class VipLifecycleObserver implements DefaultLifecycleObserver {
    public final VipHelper helper;

    public VipLifecycleObserver(VipHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        if (helper.billingManager == null) {
            return;
        }
        helper.billingManager.getVipStatus().observe(owner, state -> {
            helper.billingReady = state instanceof OffersLoaded;
            helper.billingAnswered = true;
        });
    }
}
