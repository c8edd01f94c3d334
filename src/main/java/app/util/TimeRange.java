package app.util;

/** Represents a time range. */
public interface TimeRange {

  /** Returns the start value of this range. */
  long getStart();

  /** Returns the end value of this range. */
  long getEnd();
}
