package app.requests;

/** Stands in for the register request of Play services' API client internals. */
public interface RegisterRequest {
}
