package app.billing.purchase;

/**
 * Mutable holder for one token string, null until set.
 */
public final class TokenHolder {
    public String token;
}
