/*
 * ReadErrorHandler that hands each read exception to the stored block and returns whatever the
 * block returns.
 */
package unnamed;

public final class InterceptorAdapter implements ReadErrorHandler {
    public hw2 block;

    public InterceptorAdapter(hw2 block) {
        this.block = block;
    }

    @Override
    public Object intercept(DataStoreReadException dataStoreReadException) {
        return this.block.invoke(dataStoreReadException);
    }

    /**
     * This constructor leaves block null, so block must be assigned before intercept is called.
     */
    public InterceptorAdapter() {}
}
