package convert;

/**
 * The converter a kind-14 holder keeps; the holder only checks that it is there.
 */
public interface Converter {
}
