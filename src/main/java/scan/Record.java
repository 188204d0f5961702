/*
 * Plain mutable holder of event text plus start and end Address values.
 */
package scan;

// A calendar event.
public class Record {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public Address start;
    public Address end;
}
