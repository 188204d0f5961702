/*
 * A single-method function from one object to another, without types.
 */
package core;

/**
 * Turns an input into a result.
 */
public interface ImageTransformer {
    Object invoke(Object input);
}
