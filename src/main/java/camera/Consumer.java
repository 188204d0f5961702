package camera;

/**
 * Receives one input; ImageReaderProcessor passes each acquired image to it.
 */
public interface Consumer {
    void accept(Object input);
}
