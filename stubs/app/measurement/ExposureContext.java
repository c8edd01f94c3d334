package app.measurement;

/** Stands in for the screen context value of Firebase measurement internals (zzlk). */
public class ExposureContext {
}
