/*
 * Immutable pair of a result object and an int response code, both fixed at construction.
 */
package app.billing.purchase;

public final class ResultWithCode {
    public final com.android.billingclient.api.a_2 result;
    public final int responseCode;

    public ResultWithCode(com.android.billingclient.api.a_2 result, int responseCode) {
        this.result = result;
        this.responseCode = responseCode;
    }
}
