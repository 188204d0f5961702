/*
 * Plain mutable holder that groups a name, two job fields and arrays of codes, items, links and
 * options.
 */
package scan;

// A contact; the arrays may hold null entries.
public class Collection {
    public PersonName name;
    public String organization;
    public String title;
    public Code[] codes;
    public Item[] items;
    public String[] links;
    public Option[] options;
}
