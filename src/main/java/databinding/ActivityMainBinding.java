/*
 * Gives the main screen's root layout and its two frames: the main container and the bottom ad
 * slot. Both frames are found once, right after inflation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylano.app.notification_organizer.R;

/** View binding of layout activity_main. */
public final class ActivityMainBinding {
    private final LinearLayout rootView;
    public final FrameLayout mainContainer;
    public final FrameLayout bottomAdLayout;

    private ActivityMainBinding(LinearLayout rootView, FrameLayout mainContainer, FrameLayout bottomAdLayout) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.bottomAdLayout = bottomAdLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached from any parent, so the caller attaches getRoot()
        // itself. The cast fails unless the layout's root is a LinearLayout.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((LinearLayout) root,
                root.findViewById(R.id.main_container), root.findViewById(R.id.bottom_ad_layout));
    }
}
