package net.fenvaro.android.xmlparser.update;

/** Stands in for the maker's update library's check result (not served): the package to move to, if any. */
public class UpdateResult {
    public String newPackageName;
}
