/*
 * Immutable phone number with an int code for its type.
 */
package model;

// A phone number and its type.
public final class IcingCorpus {
    public final String number;
    public final int type;

    public IcingCorpus(String number, int type) {
        this.number = number;
        this.type = type;
    }
}
