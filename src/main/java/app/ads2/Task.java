/*
 * Single-method interface for a unit of work that takes no arguments and returns nothing.
 */
package app.ads2;

public interface Task {
    void run();
}
