package o4;

/** Stands in for a Google Mobile Ads SDK mediation ad under its minified name (o4.z_2); the SDK is not served. */
public class z_2 {
}
