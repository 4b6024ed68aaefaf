/*
 * Gives views a compat accessibility delegate built over a platform View.AccessibilityDelegate
 * held in a field. Node info is unwrapped to its platform object before forwarding, and a platform
 * node provider comes back wrapped in AccessibilityNodeProviderCompat. Action handling reads two
 * view tags: a list of action holders checked first, and a sparse array of weakly held clickable
 * spans tried last, after the delegate declines.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.cylano.app.notification_organizer.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * Wraps a platform View.AccessibilityDelegate and forwards each callback to it unchanged, except
 * performAccessibilityActionCompat, which adds custom-action and clickable-span handling.
 */
public class AccessibilityDelegateCompat {
    /**
     * One shared plain platform delegate backs every instance made with the no-argument
     * constructor.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    /**
     * Built in the constructor with this instance, after delegate is set.
     */
    public final AccessibilityHelper helper;

    public AccessibilityDelegateCompat() {
        this(AccessibilityDelegateCompat.DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate originalDelegate) {
        super();
        this.delegate = originalDelegate;
        this.helper = new AccessibilityHelper(this);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
        // When the delegate gives no provider, null is returned rather than an empty wrapper.
        AccessibilityNodeProvider provider = this.delegate.getAccessibilityNodeProvider(host);
        if (provider != null) {
            return new AccessibilityNodeProviderCompat(2, provider);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The delegate sees only the platform node inside info.
        this.delegate.onInitializeAccessibilityNodeInfo(host, info.platformInfo);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return this.delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public boolean performAccessibilityActionCompat(View host, int action, Bundle args) {
        // A missing tag counts as no custom actions; each list element is cast to
        // NotificationActionHolder, so other element types fail with ClassCastException.
        List actions = (List) host.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            actions = Collections.EMPTY_LIST;
        }
        // Looks for a custom action with this id; a match is performed first.
        int actionIndex = 0;
        // The loop stops at the first matching id; when nothing matches, actionIndex ends equal to
        // the list size, which the next test uses to skip the holder call.
        for (; actionIndex < actions.size()
                && ((AccessibilityNodeInfo.AccessibilityAction) ((NotificationActionHolder) actions.get(actionIndex)).action).getId() != action; actionIndex++) {}
        // The delegate gets a try only when no custom action ran; span handling below runs only
        // when it declines too.
        boolean performed = (actionIndex < actions.size() && ((NotificationActionHolder) actions.get(actionIndex)).perform(host, args))
                || this.delegate.performAccessibilityAction(host, action, args);
        // The span fallback runs only for the clickable-span action with arguments; any other
        // unhandled action returns false through performed.
        if (!performed && action == R.id.accessibility_action_clickable_span && args != null) {
            // A missing id key yields -1, which finds a span only if one was stored under -1.
            int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray clickableSpans = (SparseArray) host.getTag(R.id.tag_accessibility_clickable_spans);
            if (clickableSpans != null) {
                // Spans are held weakly, so a span already garbage-collected reads back as null
                // and the action fails.
                Reference reference = (WeakReference) clickableSpans.get(spanId);
                if (reference != null) {
                    ClickableSpan span = (ClickableSpan) reference.get();
                    if (span != null) {
                        // Only click the span if it is still part of the host's text.
                        CharSequence text = host.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] textSpans;
                        if (text instanceof Spanned) {
                            // Every ClickableSpan over the whole text is collected; text that is
                            // not Spanned has no spans and so cannot match.
                            textSpans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        } else {
                            textSpans = null;
                        }
                        for (int index = 0; textSpans != null && index < textSpans.length; index++) {
                            // Matching uses equals, so a span replaced in the text by an unequal
                            // object is not clicked; the first match clicks and returns true at
                            // once.
                            if (span.equals(textSpans[index])) {
                                span.onClick(host);
                                return true;
                            }
                        }
                    }
                }
            }
            // Reached when any lookup step fails: no span tag, no entry, a cleared reference, or
            // no matching span in the text.
            return false;
        }
        return performed;
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        this.delegate.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        this.delegate.sendAccessibilityEventUnchecked(host, event);
    }
}
