/*
 * Checked exception pairing either a message or a WrappedError cause with an ErrorInfo kept in
 * errorCode.
 */
package app.ads2;

public final class SignalException extends Exception {
    public final ErrorInfo errorCode;

    public SignalException(String message, ErrorInfo errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public SignalException(WrappedError cause, ErrorInfo errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
