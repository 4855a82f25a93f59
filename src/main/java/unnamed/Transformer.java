/*
 * A single-method contract that maps one Object to another, with no type constraint on either.
 */
package unnamed;

public interface Transformer {
    Object transform(Object input);
}
