/*
 * Plain mutable holder of a name's parts, each a string that starts null.
 */
package scan;

public class PersonName {
    public String formattedName;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;
}
