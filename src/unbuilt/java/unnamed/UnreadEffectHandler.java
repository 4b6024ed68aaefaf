/*
 * Shows a pending request through composable content. present wraps the request in a
 * ChannelCloseable and runs a scoped task over the shared MutationChannel. renderContent reads
 * state and draws the current ChannelCloseable through the stored content, drawing nothing while
 * state is null.
 */
package unnamed;

public final class UnreadEffectHandler implements EffectPresenter {

    public final ComposableContent composer;
    public final MutationChannel channel = new MutationChannel();
    /**
     * Starts at null, so renderContent draws nothing until a ChannelCloseable is stored here.
     */
    public final ValueAnimatable state = AnimationRunner.mutableStateOf(null);

    public UnreadEffectHandler(ComposableContent composableContent) {
        this.composer = composableContent;
    }

    @Override
    public final Object present(EffectRequest request, SuspendLambda suspendLambda) {
        ChannelCloseable channelCloseable = new ChannelCloseable(request);
        Object result = BrushFactory.runScoped(new ResumableTask(CollectorSource.Default, this.channel, new BatchWriteAction(this, channelCloseable, null, 2), null, 7), suspendLambda);
        // The suspension marker is returned unchanged so the caller suspends; otherwise the call
        // finishes with Unit.EmptyStateIcon.
        if (result == CoroutineSingletons2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.EmptyStateIcon;
    }

    public final void renderContent(Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(723898654);
        // Bit 32 marks this object as changed and 16 as unchanged. For example, unchanged with i
        // equal to 2 gives 18, and 18 & 19 is 18, so the body may be skipped.
        int changedFlags = (composer.changed(this) ? 32 : 16) | i;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            ChannelCloseable channelCloseable = (ChannelCloseable) this.state.getValue();
            // With no request, the group ends here and restart variant 0 is registered. The method
            // returns before the shared end below, so the group is never ended twice.
            if (channelCloseable == null) {
                ScopeUpdate scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope = new UnreadEffectRestart(this, function0, i, 0);
                    return;
                }
                return;
            }
            this.composer.render(channelCloseable, channelCloseable.source, function0, composer, Integer.valueOf(384));
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope = new UnreadEffectRestart(this, function0, i, 1);
        }
    }
}
