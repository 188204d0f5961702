package resources;

public interface Closeable2 {
    void close();
}
