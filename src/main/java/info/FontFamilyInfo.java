/*
 * Holds structured barcode content in one of three shapes, chosen by which constructor is called,
 * and each constructor fills only its own group of fields. The contact shape nests a further
 * instance as person. It keeps its four lists by reference, without copying them.
 */
package info;

import java.util.List;

/**
 * One of three barcode values, each kept as given: a calendar event, a person's name, or a
 * contact. The fields of the other two shapes stay null.
 */
public final class FontFamilyInfo {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    /**
     * Start and end are untyped and stored exactly as passed.
     */
    public Object start;
    public Object end;

    public String formattedName;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;

    public FontFamilyInfo person;
    public String organization;
    public String title;
    public List codes;
    public List items;
    public List links;
    public List options;

    /**
     * A call with seven String arguments picks the name constructor because it is more specific,
     * so start and end must be typed or cast as Object to reach this one.
     */
    public FontFamilyInfo(String summary, String description, String location, String organizer, String status, Object start, Object end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    public FontFamilyInfo(String formattedName, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
        this.formattedName = formattedName;
        this.pronunciation = pronunciation;
        this.prefix = prefix;
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.suffix = suffix;
    }

    /**
     * Person is another instance of this class, kept by reference and not checked for shape.
     */
    public FontFamilyInfo(FontFamilyInfo person, String organization, String title, List codes, List items, List links, List options) {
        this.person = person;
        this.organization = organization;
        this.title = title;
        this.codes = codes;
        this.items = items;
        this.links = links;
        this.options = options;
    }
}
