/*
 * Checked exception that carries only a message, passed to Exception.
 */
package app.ads2;

public final class DataException extends Exception {
    public DataException(String message) {
        super(message);
    }
}
