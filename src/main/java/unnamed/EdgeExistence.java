/*
 * Enum whose only value is the single constant EDGE_EXISTS.
 */
package unnamed;

public enum EdgeExistence {
    EDGE_EXISTS
}
