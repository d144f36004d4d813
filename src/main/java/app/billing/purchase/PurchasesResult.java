/*
 * Value class that pairs a billing result with a list of purchases. Both are passed to h.f on
 * construction. Equality, hash code and text form are built only from these two fields, so two
 * instances with matching fields behave as equal.
 */
package app.billing.purchase;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

import re.h;

/**
 * Holds a billing result together with the list of purchases.
 */
public final class PurchasesResult {

    public final com.android.billingclient.api.a_2 billingResult;

    public final List purchasesList;

    public PurchasesResult(@RecentlyNonNull com.android.billingclient.api.a_2 billingResult, @RecentlyNonNull List<? extends Purchase> purchasesList) {
        h.f("billingResult", billingResult);
        h.f("purchasesList", purchasesList);
        this.billingResult = billingResult;
        // The list is stored by reference, so later changes made through the caller's list show up
        // here.
        this.purchasesList = purchasesList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof PurchasesResult))
            return false;

        PurchasesResult purchasesResult = (PurchasesResult)o;
        // Fields are compared in order with h.a, and the first mismatch returns false.
        if (!h.a(this.billingResult, purchasesResult.billingResult)) {
            return false;
        }
        if (!h.a(this.purchasesList, purchasesResult.purchasesList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the result's hash plus the list's hash. For example, hashes 2 and 5
        // give 62 + 5 = 67.
        return this.purchasesList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ")";
    }
}
