package results;

/** Stands in for an obfuscated Google Mobile Ads SDK result (the data a result callback hands on); the SDK is not served. */
public class ResultCallbackData {
}
