package app.measurement;

/** Stands in for the shared preferences component of Firebase measurement internals (zzha). */
public class PreferenceStore {
    public final TextPref storedUri = new TextPref();
    public final TimePref storedUriTime = new TimePref();
    public final FlagPref deepLinkChecked = new FlagPref();
    public final StoredText appInstanceId = new StoredText();
    public final Consent consent = new Consent();

    public Consent getConsent() {
        return consent;
    }

    /** The stored consent; nothing is granted here. */
    public static class Consent {
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }

    /** A stored string. */
    public static class StoredText {
        public String value;

        public void save(String text) {
            value = text;
        }
    }

    /** A stored flag preference. */
    public static class FlagPref {
        public boolean value;

        public void setEnabled(boolean enabled) {
            value = enabled;
        }
    }

    /** A stored string preference. */
    public static class TextPref {
        public String value;

        public void setText(String text) {
            value = text;
        }
    }

    /** A stored time preference. */
    public static class TimePref {
        public long value;

        public long getTime() {
            return value;
        }

        public void setTime(long time) {
            value = time;
        }
    }
}
