/*
 * Runs a favorite toggle: when the action succeeds only onSuccess runs; otherwise a premium user's
 * favorite state is flipped and logged, and anyone else gets a logged billing screen event and the
 * billing screen. refreshFavorite runs a suspend refresh only for a premium favorite with premium
 * access, then hides loading whether the refresh returns or throws.
 */
package unnamed

import android.content.Context
import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity

suspend fun favoriteToggle(
    action: suspend () -> Boolean,
    onSuccess: () -> Unit,
    isPremium: Boolean,
    isFavorite: Boolean,
    toggleIsFavorite: (Boolean) -> Unit,
    context: Context,
) {
    if (action()) {
        onSuccess()
    } else if (isPremium) {
        toggleIsFavorite(!isFavorite)
        // The event describes the new state, so an item that was not a favorite logs
        // FAVORITE_ENABLED.
        AnalyticsEvents.logEvent(
            context,
            null,
            (if (!isFavorite) FavoriteEvent.FAVORITE_ENABLED else FavoriteEvent.FAVORITE_DISABLED).eventName,
        )
    } else {
        AnalyticsEvents.logScreenEventAndSourceEvent(
            context,
            ScreenEvent.TO_BILLING,
            EventSource.DETAIL_NOTIFICATION,
            FavoriteLimit.DETAIL_FAVORITE_LIMIT,
        )
        BillingActivity.startActivity(context)
    }
}

suspend fun refreshFavorite(
    isPremium: Boolean,
    isFavorite: Boolean,
    hasPremiumAccess: () -> Boolean,
    request: RefreshFavoriteConfig,
    message: String,
    hideLoading: () -> Unit,
) {
    // Any failed check returns before the try, so hideLoading is not called in that case.
    if (!isPremium || !isFavorite || !hasPremiumAccess()) return

    try {
        request.refreshFavoriteSuspend(message)
    } finally {
        hideLoading()
    }
}
