package app.service;

/** Stands in for a component of Firebase measurement internals (zzf-like): the scion it belongs to. */
public class ServiceComponent {
    public Object host;
}
