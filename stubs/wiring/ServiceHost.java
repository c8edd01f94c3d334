package wiring;

/** Stands in for the host object a Dagger generated component is built for. */
public class ServiceHost {
}
