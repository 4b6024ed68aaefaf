/*
 * Subscriber whose four callbacks b, c, d and e are routed by a kind byte fixed by the constructor
 * used. Kind 0 forwards each callback to its a3 handler, wrapping the event in sb0 for d. Kind 1
 * reacts only in c, where it invokes the fw4 state's k callback when one is set, and in e, where
 * it defers to the superclass. The two constructors also pass different arguments to the r44
 * superclass.
 */
package unnamed;

/** Kind 0 forwards the callbacks to an {@link a3}, kind 1 to an {@link fw4}. */
public final class TaggedSubscriber extends r44
{
    public final byte kind;
    public final Object target;
    public TaggedSubscriber(a3 handler, fw3 owner)
    {
        super(owner, false, 0);
        this.kind = 0;
        this.target = handler;
    }
    public TaggedSubscriber(fw4 state)
    {
        super(t44.g, true, 0);
        this.kind = 1;
        this.target = state;
    }
    @Override
    public void b()
    {
        // Only the two constructors set kind, to 0 or 1, so each default branch in this class is
        // the kind 1 path.
        switch(this.kind)
        {
            case 0:
            {
                ((a3)this.target).i();
                break;
            }
            default:
            {
                break;
            }
        }
    }
    @Override
    public final void c()
    {
        ci2 callback;
        switch(this.kind)
        {
            case 0:
            {
                ((a3)this.target).k();
                return;
            }
            default:
            {
                // k is read at call time, so a callback set on the state after construction is
                // still used.
                callback = ((fw4)this.target).k;
                if(callback != null)
                {
                    callback.invoke();
                }
            }
        }
    }
    @Override
    public void d(o44 event)
    {
        switch(this.kind)
        {
            case 0:
            {
                ((a3)this.target).l(new sb0(event));
                return;
            }
            default:
            {
                return;
            }
        }
    }
    @Override
    public void e(o44 event)
    {
        switch(this.kind)
        {
            case 0:
            {
                ((a3)this.target).m();
                return;
            }
            default:
            {
                super.e(event);
            }
        }
    }
}
