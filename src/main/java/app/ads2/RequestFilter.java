/*
 * Pairs a matches test with a build step, each taking the request and clock.
 */
package app.ads2;

public interface RequestFilter {
    boolean matches(RequestInfo request, ClockSource clock);

    ResultFuture build(RequestInfo request, ClockSource clock);
}
