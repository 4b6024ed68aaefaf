/*
 * Custom card that inflates its own child layout in the constructor, then looks up a title text, a
 * message text and a button and keeps them in final fields. showTutorial sets the card's
 * visibility and fills both texts from the NOTIFICATION_LIST page's string resources. Callers get
 * the button through getOkButton to attach their own click handling, because the card sets no
 * listener on it.
 */
package com.cylano.app.notification_organizer.tutorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cylano.app.notification_organizer.R;

public final class TutorialCardView extends CardView {
    private final TextView titleView;
    private final TextView messageView;
    private final Button okButton;

    public TutorialCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflates into this card as the parent, so the findViewById lookups below can find the
        // children; they must run after this call.
        View.inflate(context, 2131558582, this);
        View title = findViewById(R.id.tutorial_title);
        this.titleView = (TextView) title;
        View message = findViewById(R.id.tutorial_message);
        this.messageView = (TextView) message;
        View button = findViewById(R.id.tutorial_ok_button);
        this.okButton = (Button) button;
    }

    public final Button getOkButton() {
        return this.okButton;
    }

    public final void showTutorial() {
        setVisibility(0);
        // Always uses NOTIFICATION_LIST, the enum's only constant.
        this.titleView.setText(TutorialPage.NOTIFICATION_LIST.getTitleRes());
        this.messageView.setText(TutorialPage.NOTIFICATION_LIST.getMessageRes());
    }

    public enum TutorialPage {
        NOTIFICATION_LIST("key_notification_list", 2131952239, 2131952231);
        
        private final int messageRes;
        private final String key;
        private final int titleRes;

        /**
         * Each page pairs a key string with title and message string resource ids.
         */
        TutorialPage(String key, int titleRes, int messageRes) {
            this.key = key;
            this.titleRes = titleRes;
            this.messageRes = messageRes;
        }

        public final String getKey() {
            return this.key;
        }

        public final int getMessageRes() {
            return this.messageRes;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }
    }
}
