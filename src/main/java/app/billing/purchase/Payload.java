/*
 * Mutable holder for one string value, null until assigned.
 */
package app.billing.purchase;

public final class Payload {
    public String value;
}
