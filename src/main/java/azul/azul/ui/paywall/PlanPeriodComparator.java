/*
 * Orders plan items by billing period. Each period string is mapped to a rank, and the comparator
 * compares the two ranks.
 */
package azul.azul.ui.paywall;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PlanPeriodComparator<T> implements Comparator {
    // Yearly plans first, then six-monthly, then monthly, then any other period.
    @Override // java.util.Comparator
    public final int compare(Object o, Object other) {
        Integer rank;
        Integer otherRank;
        String billingPeriod = ((PaywallActivity.PlanItem) o).billingPeriod;
        // The hash switch only narrows the candidates, and equals on the literal decides. A
        // different string with the same hash still gets rank 99. A null billingPeriod throws
        // NullPointerException here.
        int hashCode = billingPeriod.hashCode();
        if (hashCode != 78476) {
            if (hashCode != 78488) {
                if (hashCode != 78631) {
                    // Any unlisted period, such as P3M, gets 99 and so sorts after monthly; two
                    // such plans compare equal.
                    rank = 99;
                } else if (billingPeriod.equals("P6M")) {
                    rank = 1;
                } else {
                    rank = 99;
                }
            } else if (billingPeriod.equals("P1Y")) {
                rank = 0;
            } else {
                rank = 99;
            }
        } else if (billingPeriod.equals("P1M")) {
            rank = 2;
        } else {
            rank = 99;
        }
        String otherBillingPeriod = ((PaywallActivity.PlanItem) other).billingPeriod;
        int otherHashCode = otherBillingPeriod.hashCode();
        if (otherHashCode != 78476) {
            if (otherHashCode != 78488) {
                if (otherHashCode == 78631 && otherBillingPeriod.equals("P6M")) {
                    otherRank = 1;
                } else {
                    otherRank = 99;
                }
            } else if (otherBillingPeriod.equals("P1Y")) {
                otherRank = 0;
            } else {
                otherRank = 99;
            }
        } else if (otherBillingPeriod.equals("P1M")) {
            otherRank = 2;
        } else {
            otherRank = 99;
        }
        // Example: P1Y against P1M compares 0 with 2 and returns a negative number, so the yearly
        // plan sorts first.
        return ComparisonsKt.compareValues(rank, otherRank);
    }
}
