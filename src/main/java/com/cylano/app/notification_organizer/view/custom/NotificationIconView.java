package com.cylano.app.notification_organizer.view.custom;

import fallbackicon.FallbackIconProvider;

import appicon.AppIconProvider;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylano.app.notification_organizer.R;

import model.NotificationEntity;

/**
 * Shows a notification's app icon, with a second view that appears only when a sub icon is found.
 */
public final class NotificationIconView extends ConstraintLayout {

    private final ImageView mainIcon;
    private final ImageView subIcon;

    public NotificationIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating must come before the findViewById calls, or both icon fields would be null.
        inflate(context, 2131558433, this);
        mainIcon = findViewById(R.id.main_icon);
        subIcon = findViewById(R.id.sub_icon);
    }

    public void bindEntity(NotificationEntity entity) {
        String packageName = entity.getPackageName();
        // A missing package name is passed as an empty string, and a null result falls back to the
        // entity's icon source.
        Drawable icon =
                AppIconProvider.getAppIcon(getContext(), packageName == null ? "" : packageName);
        if (icon == null) {
            icon = FallbackIconProvider.getFallbackIcon(getContext(), entity.getIconSource());
        }
        mainIcon.setImageDrawable(icon);

        String subIconKey = entity.getSubIconKey();
        BitmapDrawable conversationIcon =
                AppIconProvider.getBitmapIcon(
                        getContext(),
                        subIconKey != null ? subIconKey : "");
        subIcon.setImageDrawable(conversationIcon);
        // The view is still given the (null) bitmap when none was found, so visibility alone
        // hides the empty view.
        subIcon.setVisibility(conversationIcon == null ? GONE : VISIBLE);
    }
}
