/*
 * Holds typed references to the billing screen's views. Each one is looked up by id once, right
 * after the layout is inflated, so callers reach them as fields instead of calling findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.cylano.app.notification_organizer.R;

/**
 * View binding of res/layout/activity_billing.xml, as the view binding compiler writes it.
 */
public final class ActivityBillingBinding {
    /**
     * The layout's root. It is private and reached through getRoot.
     */
    private final ScrollView rootView;
    public final LinearLayout discountLayout;
    public final TextView discountText;
    public final Button hideAdButton;
    public final TextView hideAdDescription;
    public final Button functionExpansionButton;
    public final TextView functionExpansionDescription;
    public final LinearLayout adLayout;
    public final Button rewardAdButton;
    public final Button inviteButton;
    public final TextView inviteRemainCountText;
    public final TextView inviteExpireText;

    /**
     * Each lookup runs once here. An id absent from the inflated tree leaves its field null.
     */
    private ActivityBillingBinding(ScrollView rootView) {
        this.rootView = rootView;
        discountLayout = rootView.findViewById(R.id.discount_layout);
        discountText = rootView.findViewById(R.id.discount_text);
        hideAdButton = rootView.findViewById(R.id.hide_ad_button);
        hideAdDescription = rootView.findViewById(R.id.hide_ad_description);
        functionExpansionButton = rootView.findViewById(R.id.function_expansion_button);
        functionExpansionDescription = rootView.findViewById(R.id.function_expansion_description);
        adLayout = rootView.findViewById(R.id.ad_layout);
        rewardAdButton = rootView.findViewById(R.id.reward_ad_button);
        inviteButton = rootView.findViewById(R.id.invite_button);
        inviteRemainCountText = rootView.findViewById(R.id.invite_remain_count_text);
        inviteExpireText = rootView.findViewById(R.id.invite_expire_text);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityBillingBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must put getRoot()
        // on screen itself, for example with setContentView. The cast needs the layout's root to
        // be a ScrollView.
        return new ActivityBillingBinding((ScrollView) inflater.inflate(R.layout.activity_billing, null, false));
    }
}
