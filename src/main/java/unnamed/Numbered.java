/*
 * Declares a single method that returns an object's number as an int.
 */
package unnamed;

public interface Numbered {
    int getNumber();
}
