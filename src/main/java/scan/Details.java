/*
 * Plain mutable holder of license fields. All of them are strings, so dates and zip stay as
 * written and are never parsed. Snapshot references one.
 */
package scan;

// A driver's license.
public class Details {
    public String documentType;
    public String firstName;
    public String middleName;
    public String lastName;
    public String gender;
    public String street;
    public String city;
    public String state;
    public String zip;
    public String licenseNumber;
    public String issueDate;
    public String expiryDate;
    public String birthDate;
    public String issuingCountry;
}
