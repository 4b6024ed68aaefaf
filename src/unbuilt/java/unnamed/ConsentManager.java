/*
 * Builds and caches a snapshot of ad consent from the consent SDK's stored data, and publishes it
 * through state flows. getConsentInformation returns the cached snapshot or loads one from the
 * Context. createConsentInformation derives the snapshot, stores it in the volatile field and
 * pushes it to _consentStatus, so collectors of consentStatus see the latest snapshot.
 * canRequestAds exposes _canRequestAds read-only, and the shared scope runs on the IO dispatcher
 * under its own parent job.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ConsentManager {
   /**
    * Written by createConsentInformation and null until the first load; volatile so a snapshot
    * published on one thread is seen by getConsentInformation on others.
    */
   public static volatile ConsentSnapshot consentInformation;
   public static final Brush scope;
   public static final AtomicBoolean initialized;
   public static final MutableStateFlow _consentStatus;
   public static final SharingDefaults consentStatus;
   public static final MutableStateFlow _canRequestAds;
   public static final SharingDefaults canRequestAds;

   static {
      ParentJob parentJob = JobFactory.create();
      DispatcherBase defaultDispatcher = ExceptionHandlerCheckUtils.defaultDispatcher;
      scope = ScopeFactory.create(UiHelpersKt.combine(parentJob, BackgroundDispatchers.io));
      initialized = new AtomicBoolean(false);
      // Starts at null, meaning no snapshot has been computed yet, while _canRequestAds starts at
      // false.
      _consentStatus = SentinelValues.MutableStateFlow(null);
      consentStatus = ModifierFactory.asStateFlow(_consentStatus);
      _canRequestAds = SentinelValues.MutableStateFlow(Boolean.FALSE);
      canRequestAds = ModifierFactory.asStateFlow(_canRequestAds);
   }

   public static ConsentSnapshot loadConsentInformation(final Context context) {
      zzj info = zza.a(context).b();
      return createConsentInformation(info);
   }

   public static ConsentSnapshot createConsentInformation(final zzj info) {
      int storedStatus;
      // When info.d() is false nothing stored is read and status 0 is used.
      if (!info.d()) {
         storedStatus = 0;
      } else {
         storedStatus = info.a.b_3.getInt("consent_status", 0);
      }

      boolean adsAllowed = info.a();
      // Status 3 counts as obtained, and status 1 or 3 as resolved: stored 1 gives obtained false
      // and resolved true, and the default 0 gives both false.
      boolean obtained = storedStatus == 3;
      boolean resolved = obtained || storedStatus == 1;
      boolean currentlyObtained = info.b() == 3;

      ConsentSnapshot snapshot = new ConsentSnapshot(adsAllowed, obtained, currentlyObtained, resolved);
      consentInformation = snapshot;
      MutableStateFlow statusFlow = _consentStatus;
      statusFlow.updateState(null, snapshot);
      return snapshot;
   }

   public static ConsentSnapshot getConsentInformation(final Context context) {
      ConsentSnapshot cached = consentInformation;
      if (cached == null) {
         return loadConsentInformation(context);
      }

      return cached;
   }
}
