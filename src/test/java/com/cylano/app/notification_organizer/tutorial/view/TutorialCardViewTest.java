/*
 * Checks that showTutorial turns a hidden TutorialCardView visible and fills its title and message
 * views with the notification-list tutorial strings. The expected text is read from the same
 * resources through the activity.
 */
package com.cylano.app.notification_organizer.tutorial.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.cylano.app.notification_organizer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialCardViewTest {
    @Test
    public void showTutorialFillsTheNotificationListPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null AttributeSet, as when the view is created from code rather than inflated.
        TutorialCardView card = new TutorialCardView(activity, null);
        // Starting hidden shows that showTutorial itself makes the card visible.
        card.setVisibility(View.GONE);

        card.showTutorial();

        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(activity.getString(R.string.tutorial_title_notification_list),
                ((TextView) card.findViewById(R.id.tutorial_title)).getText().toString());
        assertEquals(activity.getString(R.string.tutorial_message_notification_list),
                ((TextView) card.findViewById(R.id.tutorial_message)).getText().toString());
    }
}
