package errors;

/**
 * Stand-in for Play Core's InstallException: an update request that failed with an error code.
 */
public class AppUpdateException extends Exception {
    public final int errorCode;

    public AppUpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
