/*
 * Mutable holder for a validity flag and two long times, last update and expiry.
 */
package app.ads2;

public final class ExpiryState {
    public boolean isValid;
    public long lastUpdated;
    public long expiresAt;
}
