/*
 * One-argument callback whose behavior is chosen by the kind byte, with target and payload fixed
 * at construction and cast per case. Many kinds take an index and pass the payload list element at
 * that index, alone or together with the index, to the target function. The remaining kinds
 * release resources or react to events. They close connections and clear a session, remove a
 * waiter from a collection under its lock, or remove a frame callback. Others handle back and
 * directional keys, create a wz3 with a fresh id, resume a continuation with a config value, or
 * cancel a future on failure.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class MultiCaseFunction implements ei2
{
    public final byte kind;
    public final Object target;
    public final Object payload;
    public MultiCaseFunction(Object target, Object payload, byte kind)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public final Object invoke(Object argument)
    {
        switch(this.kind)
        {
            case 0:
            {
                // The argument arrives as a Number and is used as a list index; an index outside
                // the payload list makes get throw.
                int index = ((Number)argument).intValue();
                return ((j2)this.target).invoke(((List)this.payload).get(index));
            }
            case 1:
            {
                int index = ((Number)argument).intValue();
                return ((j2)this.target).invoke(((List)this.payload).get(index));
            }
            case 2:
            {
                int index = ((Number)argument).intValue();
                return ((j2)this.target).invoke(((List)this.payload).get(index));
            }
            case 3:
            {
                int index = ((Number)argument).intValue();
                return ((j2)this.target).invoke(((List)this.payload).get(index));
            }
            case 4:
            {
                sy2 request = (sy2)this.target;
                // The e flag is set and each connection is closed under the same request.c lock,
                // so another holder of that lock sees both changes together. Only the first
                // connections.c slots of the array are visited. A cleared reference or null
                // connection is skipped, and b is nulled after closing so a later pass does not
                // close it again.
                synchronized(request.c)
                {
                    request.e = true;
                    b04 connections = request.d;
                    Object[] elements = connections.a;
                    int size = connections.c;
                    for(int i = 0; i < size; ++i)
                    {
                        dg4 reference = (dg4)((i47)elements[i]).get();
                        if(reference != null)
                        {
                            c65 connection = reference.b;
                            if(connection != null)
                            {
                                connection.closeConnection();
                                reference.b = null;
                            }
                        }
                    }
                    request.d.g();
                }
                // The session work runs after the lock is released: its b reference is set to null
                // before a.d() is called.
                tc6 session = ((lo)this.payload).b;
                session.b.set(null);
                session.a.d();
                return no6.a;
            }
            case 5:
            {
                jq registry = (jq)this.target;
                kq awaiter = (kq)this.payload;
                // The awaiter is removed under registry.e, so the removal cannot interleave with
                // other code holding that lock.
                synchronized(registry.e)
                {
                    registry.g.remove(awaiter);
                }
                return no6.a;
            }
            case 6:
            {
                ((Choreographer)((lq)this.target).b).removeFrameCallback(((kq)this.payload));
                return no6.a;
            }
            case 7:
            {
                // Kinds 7 to 12 follow the same index pattern with a bv target; kind 8 expects its
                // payload to be an ArrayList.
                int index = ((Number)argument).intValue();
                return ((bv)this.target).invoke(((List)this.payload).get(index));
            }
            case 8:
            {
                int index = ((Number)argument).intValue();
                return ((bv)this.target).invoke(((ArrayList)this.payload).get(index));
            }
            case 9:
            {
                int index = ((Number)argument).intValue();
                return ((bv)this.target).invoke(((List)this.payload).get(index));
            }
            case 10:
            {
                int index = ((Number)argument).intValue();
                return ((bv)this.target).invoke(((List)this.payload).get(index));
            }
            case 11:
            {
                int index = ((Number)argument).intValue();
                return ((bv)this.target).invoke(((List)this.payload).get(index));
            }
            case 12:
            {
                int index = ((Number)argument).intValue();
                return ((bv)this.target).invoke(((List)this.payload).get(index));
            }
            case 13:
            {
                // Back key release while in selection mode clears the selection.
                KeyEvent keyEvent = ((m83)argument).a;
                // The selection is cleared only when all three conditions hold, and true is
                // returned to mark the key as consumed; any other key or state returns false.
                if(((xh3)this.target).a() == oo2.Selection && keyEvent.getKeyCode() == 4 && u09.I(keyEvent) == 1)
                {
                    ((ic6)this.payload).d(null);
                    return true;
                }
                return false;
            }
            case 14:
            {
                // Kinds 14 to 16 and 18 repeat the index pattern with a qy1 target.
                int index = ((Number)argument).intValue();
                return ((qy1)this.target).invoke(((List)this.payload).get(index));
            }
            case 15:
            {
                int index = ((Number)argument).intValue();
                return ((qy1)this.target).invoke(((List)this.payload).get(index));
            }
            case 16:
            {
                int index = ((Number)argument).intValue();
                return ((qy1)this.target).invoke(((List)this.payload).get(index));
            }
            case 17:
            {
                l06 invalid = (l06)argument;
                long id;
                synchronized(n06.d)
                {
                    // The counter is read and advanced under n06.d, so concurrent calls get
                    // distinct ids: with f at 5, this call gets 5 and leaves f at 6.
                    id = n06.f++;
                }
                return new wz3(id, invalid, ((ei2)this.target), ((ei2)this.payload));
            }
            case 18:
            {
                int index = ((Number)argument).intValue();
                return ((qy1)this.target).invoke(((List)this.payload).get(index));
            }
            case 19:
            {
                int index = ((Number)argument).intValue();
                // Kinds 19, 20, 22 and 23 pass the index as well as the element; kind 20 reads
                // from an fz1 payload instead of a List.
                return ((vp2)this.target).invoke(index, ((List)this.payload).get(index));
            }
            case 20:
            {
                int index = ((Number)argument).intValue();
                return ((vp2)this.target).invoke(index, ((fz1)this.payload).get(index));
            }
            case 21:
            {
                ig0 registry = (ig0)this.target;
                Object lock = registry.b;
                or0 continuation = (or0)this.payload;
                synchronized(lock)
                {
                    ((ArrayList)registry.d).remove(continuation);
                }
                return no6.a;
            }
            case 22:
            {
                int index = ((Number)argument).intValue();
                return ((vp2)this.target).invoke(index, ((List)this.payload).get(index));
            }
            case 23:
            {
                int index = ((Number)argument).intValue();
                return ((vp2)this.target).invoke(index, ((List)this.payload).get(index));
            }
            case 24:
            {
                boolean enabled = (Boolean)argument;
                or0 continuation = (or0)this.payload;
                gf8 configValue = ((ua2)this.target).b("discount_period_test_v1");
                byte source = configValue.a;
                // A source of 0 gives an empty period without reading configValue.b.
                String period = source == 0 ? "" : ((String)configValue.b);
                String selected = null;
                // A period is returned only when enabled is true, the source is 2 and the period
                // is 7d or 3d. With enabled and source 2, period 5d resumes with null, while 7d
                // resumes with 7d.
                if(enabled && source == 2 && (period.equals("7d") || period.equals("3d")))
                {
                    selected = period;
                }
                // The continuation is resumed only while s() returns a b84; in any other state the
                // call does nothing.
                if(continuation.s() instanceof b84)
                {
                    continuation.resumeWith(selected);
                }
                return no6.a;
            }
            case 25:
            {
                // Directional and center keys from a physical keyboard move focus or act on the text field.
                KeyEvent keyEvent = ((m83)argument).a;
                pe2 focusOwner = (pe2)this.target;
                InputDevice inputDevice = keyEvent.getDevice();
                // Handled only for a device that supports source 0x201 and is either not virtual
                // or sent the event with source 0x2000001; other devices, or no device, return
                // false.
                if(inputDevice != null && inputDevice.supportsSource(0x201) && (!inputDevice.isVirtual() || keyEvent.getSource() == 0x2000001))
                {
                    // Events whose u09.I value is not 2, or that come from source 0x101, are left
                    // unhandled.
                    if(u09.I(keyEvent) != 2 || keyEvent.getSource() == 0x101)
                    {
                        return false;
                    }
                    // Key codes 19 to 22 map to h arguments 5, 6, 3 and 4 in that order, and the
                    // result of h is returned.
                    if(hm6.E(19, keyEvent))
                    {
                        return ((se2)focusOwner).h(5, true);
                    }
                    if(hm6.E(20, keyEvent))
                    {
                        return ((se2)focusOwner).h(6, true);
                    }
                    if(hm6.E(21, keyEvent))
                    {
                        return ((se2)focusOwner).h(3, true);
                    }
                    if(hm6.E(22, keyEvent))
                    {
                        return ((se2)focusOwner).h(4, true);
                    }
                    if(!hm6.E(23, keyEvent))
                    {
                        return false;
                    }
                    // Key code 23 is always reported as handled; b() is called on the controller
                    // only when one is set.
                    e16 controller = ((xh3)this.payload).c;
                    if(controller != null)
                    {
                        ((zi1)controller).b();
                        return true;
                    }
                    return true;
                }
                return false;
            }
            default:
            {
                // FutureAwaiter hands this case (kind 26) to its continuation's v. A jb7 value is
                // stored in the worker's c only while c still holds -256, so the first recorded
                // value is kept. The future is then cancelled with cancel(false), which does not
                // interrupt a running task.
                Throwable throwable = (Throwable)argument;
                if(throwable instanceof jb7)
                {
                    ((pm3)this.target).c.compareAndSet(-256, ((jb7)throwable).a);
                }
                ((im3)this.payload).cancel(false);
                return no6.a;
            }
        }
    }
}
