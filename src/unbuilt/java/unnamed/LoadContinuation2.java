/*
 * Holds the suspended state of UnreadPresenter.loadPage: a cursor, two flags and an index kept
 * across suspension, plus the resume result and label.
 */
package unnamed;

public final class LoadContinuation2 extends ContinuationImpl {
    public PageCursor cursor;
    public boolean flagA;
    public boolean flagB;
    public int index;
    public final UnreadPresenter owner;
    public Object result;
    public int label;

    public LoadContinuation2(UnreadPresenter unreadPresenter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = unreadPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells loadPage this is a resumption, so it continues from
        // the saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(null, this);
    }
}
