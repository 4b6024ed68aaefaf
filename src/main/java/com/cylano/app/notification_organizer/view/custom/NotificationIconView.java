/*
 * Shows a notification's icon pair. The main icon comes from the posting app's package, and when
 * that lookup fails it falls back to an icon chosen by the entity's icon source. A smaller sub
 * icon is looked up by the entity's sub-icon key. Both drawables go to Coil image requests that
 * target the two child image views.
 */
package com.cylano.app.notification_organizer.view.custom;

import coil.ImageLoader;

import coil.request.ImageRequest;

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

public final class NotificationIconView extends ConstraintLayout {

    private final ImageView mainIcon;
    private final ImageView subIcon;

    public NotificationIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflation must come before the findViewById calls, otherwise both icon fields would be
        // null.
        inflate(context, 2131558433, this);
        mainIcon = findViewById(R.id.main_icon);
        subIcon = findViewById(R.id.sub_icon);
    }

    public void bindEntity(NotificationEntity entity) {
        String packageName = entity.getPackageName();
        // A null package name becomes an empty string, so the provider always receives a non-null
        // argument.
        Drawable icon =
                AppIconProvider.getAppIcon(getContext(), packageName == null ? "" : packageName);
        if (icon == null) {
            // The fallback is consulted only when the app icon lookup returned null.
            icon = FallbackIconProvider.getFallbackIcon(getContext(), entity.getIconSource());
        }
        // Enqueue an image request that loads the drawable into the main icon view
        ImageLoader mainImageLoader = coil.Coil.imageLoader(mainIcon.getContext());
        ImageRequest.Builder mainRequestBuilder = new ImageRequest.Builder(mainIcon.getContext());
        mainRequestBuilder.data(icon);
        mainRequestBuilder.target(mainIcon);
        mainImageLoader.enqueue(mainRequestBuilder.build());

        String subIconKey = entity.getSubIconKey();
        BitmapDrawable conversationIcon =
                AppIconProvider.getBitmapIcon(
                        getContext(),
                        subIconKey != null ? subIconKey : "");
        ImageLoader subImageLoader = coil.Coil.imageLoader(subIcon.getContext());
        ImageRequest.Builder subRequestBuilder = new ImageRequest.Builder(subIcon.getContext());
        subRequestBuilder.data(conversationIcon);
        subRequestBuilder.target(subIcon);
        subImageLoader.enqueue(subRequestBuilder.build());
        // GONE, rather than INVISIBLE, makes a missing conversation bitmap take no layout space,
        // leaving the main icon alone.
        subIcon.setVisibility(conversationIcon == null ? GONE : VISIBLE);
    }
}
