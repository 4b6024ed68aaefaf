/*
 * Adapts three View accessibility properties to a shared get, set and change-check interface, with
 * variant picking the property: 0 is screen-reader focusable, 1 is pane title, and any other value
 * is heading. Each framework call goes to ViewAccessibilityApi28. shouldUpdate decides whether a
 * new value differs from the old one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyCompat extends AccessibilityViewProperty {
    public final int variant;

    public ViewPropertyCompat(int tagKey, Class type, int contentChangeType, int frameworkMinimumSdk, int i) {
        // The fields are assigned after super(0), so they overwrite any value the superclass
        // constructor gave them.
        super(0);
        this.variant = i;
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
    }

    @Override
    public final Object frameworkGet(View view) {
        Object A;
        switch (this.variant) {
            case 0:
                // Returns the raw framework value: a Boolean for the boolean variants and a
                // CharSequence for variant 1, matching the casts in frameworkSet.
                A = ViewAccessibilityApi28.isScreenReaderFocusable(view);
                return A;
            case 1:
                A = ViewAccessibilityApi28.getAccessibilityPaneTitle(view);
                return A;
            default:
                A = ViewAccessibilityApi28.isAccessibilityHeading(view);
                return A;
        }
    }

    @Override
    public final void frameworkSet(View view, Object obj) {
        switch (this.variant) {
            case 0:
                ViewAccessibilityApi28.setScreenReaderFocusable(view, (Boolean) obj);
                return;
            case 1:
                ViewAccessibilityApi28.setAccessibilityPaneTitle(view, (CharSequence) obj);
                return;
            default:
                ViewAccessibilityApi28.setAccessibilityHeading(view, (Boolean) obj);
                return;
        }
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 1:
                // Compares text by content through TextUtils.equals, which also treats two nulls
                // as equal.
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            default: {
                Boolean first = (Boolean) obj;
                Boolean second = (Boolean) obj2;
                // A null Boolean counts as false, so (null, FALSE) returns false and no write
                // happens, while (null, TRUE) returns true.
                boolean firstValue = first != null && first.booleanValue();
                boolean secondValue = second != null && second.booleanValue();
                return firstValue != secondValue;
            }
        }
    }
}
