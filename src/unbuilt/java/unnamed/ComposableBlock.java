/*
 * Compose lambda whose kind selects one of two bodies. Kind 0 renders the optional header inside a
 * replace group, then the content. Any other kind builds a kind-0 block over the same header and
 * content, remembers it as a composable lambda and hands it to CompositionHost.provides. Both
 * bodies call skipToGroupEnd when the composer reports that execution can be skipped.
 */
package unnamed;

public final class ComposableBlock implements Function2 {
    public final int kind;
    public final Function2 header;
    public final ComposableContent content;

    public ComposableBlock(Function2 header, ComposableContent content, int kind) {
        this.kind = kind;
        this.header = header;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableContent composableContent = this.content;
        Function2 function2 = this.header;

        switch (i) {

            case 0:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // Passes bit 0 of the changed mask and whether its low two bits differ from 2; for
                // example, changed 2 gives 0 and false, while changed 3 gives 1 and true.
                if (composer2.shouldExecute(
                        intValue2 & 1,
                        (intValue2 & 3) != 2)
                ) {
                    if (function2 == null) {
                        composer2.startReplaceGroup(-1102039173);
                    } else {
                        composer2.startReplaceGroup(795734342);
                        function2.invoke(composer2, 0);
                    }
                    composer2.endReplaceGroup(false);
                    // The content runs after the header's group has closed, so it is not part of
                    // either keyed group.
                    composableContent.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer = (Composer) composerArg;

                int intValue = ((Number) changedArg).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    CompositionProvider compositionProvider = CompositionHost.host;
                    // The inner block reuses this block's header and content with kind 0, so the
                    // provided lambda renders them through the first branch.
                    ComposableBlock innerBlock = new ComposableBlock(function2, composableContent, 0);
                    CompositionHost.provides(
                            ComposeLambdas.rememberComposableLambda(
                                    -459506658,
                                    innerBlock,
                                    composer
                            ),
                            composer,
                            438
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
