package errors;

/** Stands in for the maker's rate library's error for an application without rate parameters (not served). */
public class RateParamsException extends RuntimeException {
    public RateParamsException(String message) {
        super(message);
    }
}
