/*
 * Plain mutable holder, used by Snapshot and by Collection's items array.
 */
package scan;

// A message: its type, address, subject and body.
public class Item {
    public int type;
    public String address;
    public String subject;
    public String body;
}
