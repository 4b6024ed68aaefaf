/*
 * Builder that reads the title from its wrapped instance cast to TitleSource.
 */
package unnamed;

public final class TitleProxy extends MessageBuilderBase {
    public TitleProxy(MessageBase message) {
        super(message);
    }

    public final String getTitle() {
        return ((TitleSource) this.instance).title();
    }
}
