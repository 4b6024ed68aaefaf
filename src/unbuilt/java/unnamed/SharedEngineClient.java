/*
 * Runs caller blocks against a SharedClient wrapping one lazily built EngineClient. A block
 * already running inside useClient finds its SharedClient in the coroutine context and reuses it;
 * otherwise a new SharedClient is made from the factory and engine client and installed in the
 * context for the block. close releases the engine client only if it was ever built.
 */
package unnamed;

public final class SharedEngineClient implements ClientProvider {
    public final LazyValue clientHolder;
    public final SuspendFunction2         factory;
    public final EngineSource            source;
    public final String                 key;

    public SharedEngineClient(EngineSource engineSource, String key, SuspendFunction2 suspendFunction2) {
        this.source = engineSource;
        this.key = key;
        this.factory = suspendFunction2;
        // ClientFactory defers construction of the engine client until the first getValue.
        this.clientHolder = new LazyValue(new ClientFactory(this, (byte)23));
    }

    @Override
    public final void close() throws Exception {
        // Checking first avoids creating a client just to close it.
        if (this.clientHolder.isInitialized()) {
            ((EngineClient) this.clientHolder.getValue()).close();
        }
    }

    @Override
    public final Object useClient(boolean readOnly, SuspendFunction2 suspendFunction2, ContinuationImpl continuationImpl) {
        SharedClient client;
        // Reuse the client already bound to the calling coroutine, if any
        SharedClientKey key = (SharedClientKey) continuationImpl.getContext().get(SharedClientKey.KEY);
        SharedClient client2 = key != null ? key.client : null;
        if (client2 != null) {
            return suspendFunction2.invoke(client2, continuationImpl);
        }
        EngineClient engineClient = (EngineClient) this.clientHolder.getValue();
        final SuspendFunction2 suspendFunction22 = this.factory;
        client = new SharedClient(suspendFunction22, engineClient);
        // The new SharedClientKey lets nested useClient calls inside the block take the reuse path
        // above.
        return CoroutineHelpers.runWithContext(new SharedClientKey(client), new CoroutineStateMachine(suspendFunction2, client, null, (byte)28), continuationImpl);
    }
}
