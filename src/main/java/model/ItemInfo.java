/*
 * Immutable message record; all four values are kept as given, with no checks or parsing.
 */
package model;

// A message: its type, address, subject and body.
public final class ItemInfo {
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public ItemInfo(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
