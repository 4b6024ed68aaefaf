/*
 * Three value kinds: boolean, int and string, as enum constants.
 */
package unnamed;

public enum ValueType {
    BOOLEAN,
    INT,
    STRING
}
