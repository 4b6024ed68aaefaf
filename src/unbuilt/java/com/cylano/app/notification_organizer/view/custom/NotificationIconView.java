package com.cylano.app.notification_organizer.view.custom;

import L1.g_2;

import W1.f_2;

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
        // Enqueue an image request that loads the drawable into the main icon view
        g_2 mainImageLoader = L1.a_2.a(mainIcon.getContext());
        f_2.a_2 mainRequestBuilder = new f_2.a_2(mainIcon.getContext());
        mainRequestBuilder.c(icon);
        mainRequestBuilder.i(mainIcon);
        mainRequestBuilder.b();
        mainImageLoader.c(mainRequestBuilder.a());

        String subIconKey = entity.getSubIconKey();
        BitmapDrawable conversationIcon =
                AppIconProvider.getBitmapIcon(
                        getContext(),
                        subIconKey != null ? subIconKey : "");
        g_2 subImageLoader = L1.a_2.a(subIcon.getContext());
        f_2.a_2 subRequestBuilder = new f_2.a_2(subIcon.getContext());
        subRequestBuilder.c(conversationIcon);
        subRequestBuilder.i(subIcon);
        subRequestBuilder.b();
        subImageLoader.c(subRequestBuilder.a());
        // The request is still enqueued when no bitmap was found, so visibility alone hides the
        // empty view.
        subIcon.setVisibility(conversationIcon == null ? GONE : VISIBLE);
    }
}
