package fenvaro.lib.weather.model;

/** Another name a place goes by: its name and its name in the device's language, either may be null. */
public class LocalizedName {
    public String name;
    public String localName;

    public LocalizedName(String name, String localName) {
        this.name = name;
        this.localName = localName;
    }
}
