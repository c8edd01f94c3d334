package measurement;

/** Stands in for a Firebase measurement task (obfuscated) made of a service and a name; not served. */
public class MeasurementTask {
    public final MeasurementService service;
    public final String name;

    public MeasurementTask(MeasurementService service, String name) {
        this.service = service;
        this.name = name;
    }
}
