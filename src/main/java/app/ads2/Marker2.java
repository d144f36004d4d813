/*
 * Declares no members, so implementing it only tags a type.
 */
package app.ads2;

public interface Marker2 {}
