/*
 * Two-argument lambda that takes a Composer and change flags and draws content in one of two ways
 * picked by caseIndex. Case 0 renders ContentLayout inside a replace group, and any other value
 * calls the screen's own render. The constructor used decides the case, and all fields are fixed
 * at construction.
 */
package unnamed;

public final class ContentLambda extends Lambda implements Function2 {
    public final ContentScreen content;

    public final NodeContext owner;

    public final ComposableContent params;

    public final int caseIndex;
    /**
     * The trailing int is not stored; this constructor always selects the screen's own render
     * path.
     */
    public ContentLambda(ContentScreen contentScreen, NodeContext nodeContext, ComposableContent composableContent, int i) {
        super(2);
        this.caseIndex = 1;
        this.content = contentScreen;
        this.owner = nodeContext;
        this.params = composableContent;
    }

    public ContentLambda(NodeContext nodeContext, ContentScreen contentScreen, ComposableContent composableContent) {
        super(2);
        this.caseIndex = 0;
        this.owner = nodeContext;
        this.content = contentScreen;
        this.params = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        return switch (this.caseIndex) {
            case 0 -> {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The body runs only when the composer says it should for these change bits;
                // otherwise the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.startReplaceGroup(866651995);
                    ContentLayout.render(this.owner, this.content.state, this.params, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            default -> {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                this.content.render(this.owner, this.params, composer, ComposeFlags.update(1));
                yield unit;
            }
        };
    }
}
