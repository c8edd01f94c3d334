package media;

/** Stands in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK, not served). */
public interface AdMediaContent {
}
