/*
 * Contract for any item that reports an integer number through getNumber.
 */
package unnamed;

public interface NumberedItem {
    int getNumber();
}
