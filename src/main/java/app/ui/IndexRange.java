/*
 * Holds a run of length positions starting at startIndex, tied to an IntervalItems; the fields are
 * assigned first, then a negative start or a length that is not positive is reported through
 * Errors.
 */
package app.ui;

public final class IndexRange {
  public final int startIndex;

  public final int length;

  public final IntervalItems items;

  public IndexRange(int startIndex, int length, IntervalItems items) {
    this.startIndex = startIndex;
    this.length = length;
    this.items = items;
    if (!(startIndex >= 0)) {
      Errors.illegalArgument("startIndex should be >= 0");
    }
    if (!(length > 0)) {
      Errors.illegalArgument("size should be > 0");
    }
  }
}
