package app.util;

import java.util.regex.Pattern;

/** Compiles a pattern for placeholders of the form ${name}; the pattern is not kept. */
public final class PlaceholderPattern {

  /**
   * Always 0, assigned once in the static initializer.
   */
  public static final int defaultIndex;

  static {
    defaultIndex = 0;
    // `.*?` matches lazily
    Pattern.compile("\\$\\{(.*?)\\}");
  }
}
