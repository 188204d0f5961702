/*
 * Immutable network credentials; encryptionType is an int code stored as given.
 */
package model;

// A network: name, encryption type and password.
public final class NamePart {
    public final String ssid;
    public final int encryptionType;
    public final String password;

    public NamePart(String ssid, int encryptionType, String password) {
        this.ssid = ssid;
        this.encryptionType = encryptionType;
        this.password = password;
    }
}
