/*
 * Holds one coroutine Incomplete reference, set at construction and never reassigned.
 */
package unnamed;

public final class IncompleteHolder {
  public final kotlinx.coroutines.Incomplete incomplete;

  public IncompleteHolder(kotlinx.coroutines.Incomplete incomplete) {
    this.incomplete = incomplete;
  }
}
