package promotion;

import java.util.ArrayList;

/** Stands in for the maker's promotion library's callback with the promoted-app list (not served). */
public interface AppInfoCallback {
    boolean onAppInfoLoaded(ArrayList<AppInfo> appInfoList);
}
