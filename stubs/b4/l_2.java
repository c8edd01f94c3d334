package b4;

/** Stands in for the Google Mobile Ads SDK's LoadAdError under its minified name (b4.l_2); the SDK is not served. */
public class l_2 {
}
