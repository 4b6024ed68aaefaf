/*
 * Forwards a MotionEvent to the callback held by a shared TouchHolder, which is read on each call.
 * Both values of kind take the same path. If no callback has been set, throwUninitialized is
 * called with "onTouchEvent", and the throw null after it makes sure invocation never continues.
 * Otherwise the event is delivered and unit is returned.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchEventHandler extends LambdaBase implements Func1 {

    public final int kind;
    public final TouchHolder holder;


    public TouchEventHandler(TouchHolder holder, int kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object event) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        TouchHolder holder = this.holder;
        switch(kind) {
            case 0:
                final MotionEvent motionEvent = (MotionEvent)event;
                TouchCallback callback = holder.callback;
                if(callback == null) {
                    ComposeUtilsKt.throwUninitialized("onTouchEvent");
                    throw null;
                } else {
                    callback.invoke(motionEvent);
                    return unit;
                }
            default:
                final MotionEvent motionEvent2 = (MotionEvent)event;
                TouchCallback callback2 = holder.callback;
                if (callback2 == null) {
                    ComposeUtilsKt.throwUninitialized("onTouchEvent");
                    throw null;
                } else {
                    callback2.invoke(motionEvent2);
                    return unit;
                }
        }
    }
}
