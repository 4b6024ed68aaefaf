/*
 * List popup for menus that forwards hover enter and exit events from its drop-down list to an
 * optional listener. createMenuPopup builds a MenuDropDownList and registers this window as its
 * hover listener, so events go from the list to this window and then to hoverListener. At class
 * load, a reflected handle to PopupWindow.setTouchModal(boolean) is looked up only on API level 28
 * and below.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends ListPopup implements MenuItemHoverListener {
    public static final Method SET_TOUCH_MODAL_FLAG_METHOD;
    public MenuHoverCallback hoverListener;

    static {
        Method declaredMethod;
        try {
            // Above API 28 the lookup is skipped, and a failed lookup is logged; in both cases the
            // field stays null, so users of the handle must allow for null.
            if (Build.VERSION.SDK_INT <= 28) {
                declaredMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", new Class[]{Boolean.TYPE});
            } else {
                declaredMethod = null;
            }
        } catch (NoSuchMethodException e) {
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
            declaredMethod = null;
        }
        SET_TOUCH_MODAL_FLAG_METHOD = declaredMethod;
    }

    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuItem menuItem) {
        // Reading the field once into a local means the null check and the call see the same
        // listener; a null listener drops the event.
        MenuHoverCallback callback = this.hoverListener;
        if (callback != null) {
            callback.onItemHoverEnter(menu, menuItem);
        }
    }

    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItemModel menuItem) {
        MenuHoverCallback callback = this.hoverListener;
        if (callback != null) {
            callback.onItemHoverExit(menu, menuItem);
        }
    }

    @Override
    public final DropDownList createMenuPopup(Context context, boolean viaLongPress) {
        MenuDropDownList listView = new MenuDropDownList(context, viaLongPress);
        // Without this registration, the list's hover events would never reach hoverListener.
        listView.setHoverListener(this);
        return listView;
    }

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
