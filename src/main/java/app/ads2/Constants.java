/*
 * Final class with an empty body, holding no members at all.
 */
package app.ads2;

public final class Constants {
}
