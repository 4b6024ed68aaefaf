/*
 * Two-argument function whose behavior is picked by the kind byte. Kinds 0 to 2 call a js3 method
 * with the int second argument, and kind 3 reads an ac6 configuration. Kinds 4 to 6 are fold steps
 * over j71 elements that act only on ge6 elements. Kind 7, kind 8 and any other kind make a single
 * call and return no6.a.
 */
package unnamed;

public final class DispatchingInvoker implements si2
{
    public final byte kind;
    public DispatchingInvoker(int flags, byte kind)
    {
        this.kind = kind;
    }
    public DispatchingInvoker(byte kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second)
    {
        switch(this.kind)
        {
            case 0:
            {
                return ((js3)first).W(((Integer)second).intValue());
            }
            case 1:
            {
                return ((js3)first).o(((Integer)second).intValue());
            }
            case 2:
            {
                return ((js3)first).w(((Integer)second).intValue());
            }
            case 3:
            {
                ac6 config = (ac6)second;
                // The second argument to D is true only when the config's f value is kl4.Vertical.
                return y81.D(config.a.g(), (kl4)config.f.getValue() == kl4.Vertical);
            }
            case 4:
            {
                // Counts thread context elements; a count of zero keeps the single element itself.
                j71 element = (j71)second;
                if(element instanceof ge6)
                {
                    // Accumulator trace: starting from 0, the first ge6 element makes the
                    // accumulator that element. The next ge6 finds a non-Integer, counts from 1
                    // and gives 2, and the one after gives 3. Non-ge6 elements leave the
                    // accumulator unchanged.
                    Integer count = first instanceof Integer ? (Integer)first : null;
                    int countValue = count != null ? count : 1;
                    if(countValue == 0)
                    {
                        first = element;
                    }
                    else
                    {
                        first = countValue + 1;
                    }
                }
                return first;
            }
            case 5:
            {
                ge6 found = (ge6)first;
                j71 element = (j71)second;
                if(element instanceof ge6)
                {
                    // Keeps the first ge6 seen: a null accumulator takes the element, and a
                    // non-null one is returned unchanged.
                    ge6 result = found == null ? ((ge6)element) : found;
                    return result;
                }
                return found;
            }
            case 6:
            {
                oe6 state = (oe6)first;
                j71 element = (j71)second;
                if(element instanceof ge6)
                {
                    // Each ge6 stores its previous context value and itself at the same index d
                    // before d advances, so values and elements stay paired by index; both arrays
                    // need a free slot at index d.
                    Object oldValue = ((ge6)element).updateThreadContext(state.a);
                    Object[] values = state.b;
                    int index = state.d;
                    values[index] = oldValue;
                    ge6[] elements = state.c;
                    state.d = index + 1;
                    elements[index] = ((ge6)element);
                }
                return state;
            }
            case 7:
            {
                sj2 composer = (sj2)first;
                af5.e(lj4.O(1), composer);
                return no6.a;
            }
            case 8:
            {
                ku0 content = ip2.l;
                content.invoke(first);
                return no6.a;
            }
            default:
            {
                sj2 composer = (sj2)first;
                fw3.v(lj4.O(1), composer);
                return no6.a;
            }
        }
    }
}
