package measurement;

/** Stands in for the Firebase measurement service (obfuscated) that a merged branch of the horoscope DAO hands to a task; not served. */
public class MeasurementService {
}
