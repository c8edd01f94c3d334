package launchguide;

/**
 * One page of a guide: its picture, the title and detail strings (-1 for none) and whether an ad
 * shows under it.
 */
public class GuidePage {
    public final int imageRes;
    public final int titleRes;
    public final int detailRes;
    public final boolean showAd;

    public GuidePage(int imageRes, int titleRes, int detailRes, boolean showAd) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.detailRes = detailRes;
        this.showAd = showAd;
    }
}
