package reporting;

/** Stands in for an entry of the Google Mobile Ads SDK's CSI reporter (not served), the member read here. */
public class ReportEntry {
    public Object key;
}
