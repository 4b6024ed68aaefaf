/*
 * Lists three duration kinds, in order: Short, Long and Indefinite.
 */
package unnamed;

public enum DurationKind {
    Short,
    Long,
    Indefinite;

    DurationKind() {
    }
}
