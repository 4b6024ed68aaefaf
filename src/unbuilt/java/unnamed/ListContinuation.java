/*
 * Resumption frame for owner.collectAll. invokeSuspend saves the resumed result, sets label's top
 * bit as the resume marker and re-enters collectAll with itself. The items, iterator and cursor
 * fields carry its state across suspensions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ArrangementKind owner;
    public ArrayList items;
    public Iterator iterator;
    public ExceptionHolder cursor;

    public ListContinuation(ArrangementKind owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.collectAll(null, null, this);
    }
}
