/*
 * Maps three age categories to fixed integer codes, 0 to 2, exposed through the public value
 * field.
 */
package unnamed;

public enum AgeGroup {
    UNSPECIFIED(0),
    CHILD(1),
    TEEN(2);

    public final int value;

    AgeGroup(int i) {
        value = i;
    }


}
