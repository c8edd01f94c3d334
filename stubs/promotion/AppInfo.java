package promotion;

/** Stands in for the maker's promotion library's entry of a promoted app (not served). */
public class AppInfo {
    public String packageName;
}
