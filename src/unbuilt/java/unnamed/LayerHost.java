/*
 * Creates layer compositions for a host view and picks a backend by platform level. API 29 and up
 * get a RenderNode backend, older levels try a compat backend, and view-based layers are the
 * fallback. The view-based path draws into one child container that is added to the host on first
 * use and reused after that. Creating and disposing compositions both synchronize on one private
 * lock. Component callbacks are registered with the application context once if the view is
 * attached at construction, and an attach-state listener is always added.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.cylano.app.notification_organizer.R;

public final class LayerHost implements CompositionHost {
   /**
    * Static, so once the compat backend fails to construct, every host in the process skips it on
    * later calls.
    */
   public static boolean useCompatPath = true;
   public DefaultLayerContainer layer;
   public final Object lock;
   public final HostView view;
   public final LayerComponentCallbacks callbacks;
   public boolean callbacksRegistered;

   public LayerHost(HostView view) {
      this.view = view;
      this.lock = new Object();
      this.callbacks = new LayerComponentCallbacks();
      if (view.isAttachedToWindow()) {
         Context context = this.view.getContext();
         if (!this.callbacksRegistered) {
            context.getApplicationContext().registerComponentCallbacks(this.callbacks);
            this.callbacksRegistered = true;
         }
      }

      this.view.addOnAttachStateChangeListener(new LayerAttachListener(this, (byte)0));
   }

   @Override
   public final void disposeComposition(LayerComposition composition) {
      synchronized (this.lock) {
         // The disposed flag lets disposal run only once, and a second call for the same
         // composition does nothing.
         if (!composition.disposed) {
            composition.disposed = true;
            composition.dispose();
         }
      }
   }

   @Override
   public final LayerComposition createComposition() {
      synchronized (this.lock) {
         if (Build.VERSION.SDK_INT >= 29) {
            this.view.getUniqueDrawingId();
         }

         LayerBackend invalidator;
         if (Build.VERSION.SDK_INT >= 29) {
            invalidator = new RenderNodeBackend();
         } else if (useCompatPath) {
            try {
               invalidator = new CompatBackend(this.view, new LayerCanvas(), new LayerDrawScope());
            } catch (Throwable e) {
               // The compat backend is unavailable; use view-based layers from now on.
               useCompatPath = false;
               invalidator = new ViewBackend(this.getOrCreateLayer(this.view));
            }
         } else {
            invalidator = new ViewBackend(this.getOrCreateLayer(this.view));
         }
         return new LayerComposition(invalidator);
      }
   }

   /**
    * Builds the container only once, and later calls return the cached one whatever host they
    * pass. Index -1 appends it as the host's last child.
    */
   public final LayerContainer getOrCreateLayer(HostView host) {
      DefaultLayerContainer theLayer = this.layer;
      if (theLayer == null) {
         Context context = host.getContext();
         theLayer = new DefaultLayerContainer(context);
         theLayer.setClipChildren(false);
         theLayer.setClipToPadding(false);
         theLayer.setTag(
               R.id.hide_graphics_layer_in_inspector_tag,
               Boolean.TRUE
            );
         host.addView(theLayer, -1);
         this.layer = theLayer;
      }

      return theLayer;
   }
}
