/*
 * Maps sets of purchased and pending product IDs to a purchase state for each feature, and loads
 * premium settings and status from stored preferences. resolvePurchaseStates works out the
 * pre-registration and bundle states first, then derives the hide-ad and function-expansion states
 * from them. loadPremiumSettings reads four preferences on the IO dispatcher and validates the
 * follow settings as a chain: sport, then league, then match, where each step needs the one
 * before. getRemainingRewardMillis calls loadPremiumStatus before it reads the reward end time.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

object ProductPurchaseResolver {

    private val preRegistrationProducts = setOf("pre_registration_function_expansion")
    private val hideAdProducts = setOf("hide_ad", "hide_ad_v2", "hide_ad_v2_discount")
    private val functionExpansionProducts =
        setOf("function_expansion", "function_expansion_v2", "function_expansion_v2_discount")
    private val bundlePremiumProducts =
        setOf("bundle_premium_v1", "bundle_premium_v1_discount")

    /**
     * The union of four disjoint sets holds nine IDs, and membership in any of them is what the
     * resolvers test.
     */
    val allProductIds = preRegistrationProducts + hideAdProducts + functionExpansionProducts + bundlePremiumProducts

    val purchasableProductIds = allProductIds

    fun resolvePurchases(
        purchasedProductIds: Set<String>,
    ): PurchaseStates = resolvePurchaseStates(purchasedProductIds, emptySet())

    fun resolvePurchaseStates(
        purchasedProductIds: Set<String>,
        pendingProductIds: Set<String>,
    ): PurchaseStates {
        val preRegistrationState = findPurchaseState(purchasedProductIds, pendingProductIds, preRegistrationProducts)
        val bundleState = findPurchaseState(purchasedProductIds, pendingProductIds, bundlePremiumProducts)
        // Own product first, then the bundle; otherwise the pre-registration state applies.
        return PurchaseStates(
            preRegistrationFunctionExpansionState = preRegistrationState,
            hideAdState = when {
                // Example: purchased {"hide_ad"} and pending {"bundle_premium_v1"} make hide-ad
                // PURCHASED, while function expansion reaches the bundle-pending branch and
                // becomes PENDING.
                purchasedProductIds.any(hideAdProducts::contains) -> PurchaseState.PURCHASED
                bundleState.isPurchased() -> PurchaseState.PURCHASED
                pendingProductIds.any(hideAdProducts::contains) -> PurchaseState.PENDING
                bundleState.isPending() -> PurchaseState.PENDING
                else -> preRegistrationState
            },
            functionExpansionState = when {
                purchasedProductIds.any(functionExpansionProducts::contains) -> PurchaseState.PURCHASED
                bundleState.isPurchased() -> PurchaseState.PURCHASED
                pendingProductIds.any(functionExpansionProducts::contains) -> PurchaseState.PENDING
                bundleState.isPending() -> PurchaseState.PENDING
                else -> preRegistrationState
            },
            bundlePremiumState = bundleState,
        )
    }

    private fun findPurchaseState(
        purchasedProductIds: Set<String>,
        pendingProductIds: Set<String>,
        productIds: Set<String>,
    ): PurchaseState = when {
        // Purchased is tested before pending, so an ID found in both sets counts as PURCHASED.
        // When neither set matches, the state is UNSPECIFIED.
        productIds.any(purchasedProductIds::contains) -> PurchaseState.PURCHASED
        productIds.any(pendingProductIds::contains) -> PurchaseState.PENDING
        else -> PurchaseState.UNSPECIFIED
    }

    suspend fun loadPremiumSettings(context: Context): PremiumSettings = withContext(Dispatchers.IO) {
        val repository = FollowMatchDependencies.giveMeRepository(context)
        val autoHide = repository.preferences().get(PreferenceKey(FUNCTION_AUTO_HIDE)).first()
        val followSport = repository.preferences().get(PreferenceKey(FUNCTION_FOLLOW_SPORT)).first()
        val followLeagueId = repository.preferences().get(PreferenceKey(FUNCTION_FOLLOW_LEAGUE_ID)).first()
        val followMatchId = repository.preferences().get(PreferenceKey(FUNCTION_FOLLOW_MATCH_ID)).first()
        // The sport stays null unless isExpansionSupported accepts the stored value. A null sport
        // skips both the league lookup and the match lookup.
        val normalizedSport = followSport.takeIf(SportName.Companion::isExpansionSupported)
        val normalizedLeague = if (normalizedSport != null && followLeagueId != null) {
            // The league is kept only if loadSupportedLeagues for this sport returns one with the
            // stored leagueId. The first such league supplies both the ID and the name.
            repository.loadSupportedLeagues(normalizedSport)
                .firstOrNull { it.leagueId == followLeagueId }
        } else {
            null
        }
        val normalizedMatch = if (normalizedLeague != null && followMatchId != null) {
            val leagueMatches = MatchSearchRepository.allImportedMatches(
                competitionKey = normalizedLeague.matchSearchCompetitionKey,
                sportName = normalizedSport,
                league = normalizedLeague,
            )
            // The stored match ID survives only if it appears among all imported matches for the
            // validated league. Otherwise following falls back to league level.
            if (leagueMatches.any { it.matchId == followMatchId }) followMatchId else null
        } else {
            null
        }
        PremiumSettings(
            autoHideEnabled = autoHide,
            followSport = normalizedSport,
            followLeagueId = normalizedLeague?.leagueId,
            followLeagueName = normalizedLeague?.leagueName,
            followMatchId = normalizedMatch,
        )
    }

    suspend fun loadPremiumStatus(context: Context): Boolean = withContext(Dispatchers.IO) {
        val repository = FollowMatchDependencies.giveMeRepository(context)
        val functionExpansionPending = repository.preferences()
            .get(PreferenceKey(FUNCTION_EXPANSION_PENDING_VERIFICATION))
            .first()
        BillingRepository.isPremiumPendingVerification(context, functionExpansionPending)
    }

    suspend fun getRemainingRewardMillis(context: Context): Long {
        // A false premium status returns zero before the reward preference is read.
        if (!loadPremiumStatus(context)) return 0L

        val repository = FollowMatchDependencies.giveMeRepository(context)
        val reward = repository
            .get(PreferenceKey("premium_reward_end_time"))
            .first() ?: return 0L

        // The result is not clamped, so an end time in the past gives a negative value. For
        // example, an end time of 1000 read at 1500 returns -500.
        return reward.endTimeMillis - System.currentTimeMillis()
    }
}
