/*
 * Abstract base that passes a name string up to NamedBase and adds nothing else.
 */
package unnamed;

public abstract class NamedRoute extends NamedBase {
    public NamedRoute(String str) {
        super(str);
    }
}
