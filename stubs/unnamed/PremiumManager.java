// Stand-in for the billing service, which is not rebuilt here: it always answers unpaid.
package unnamed;

public class PremiumManager {

    public static PremiumManager getInstance() {
        return new PremiumManager();
    }

    public boolean isPremium() {
        return false;
    }

    public boolean hasSubscription() {
        return false;
    }

}
