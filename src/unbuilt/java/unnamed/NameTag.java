/*
 * A BaseTag built from a single string given to its constructor.
 */
package unnamed;

public final class NameTag extends BaseTag {
    public NameTag(String str) {
        super(str);
    }
}
