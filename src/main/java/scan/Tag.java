/*
 * Plain mutable holder of two strings and an int, read through Snapshot.tag.
 */
package scan;

// A network: name, password and encryption type.
public class Tag {
    public String ssid;
    public String password;
    public int encryptionType;
}
