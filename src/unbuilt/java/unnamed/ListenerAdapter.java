/*
 * Forwards each ActivityListener callback to the host: events are first wrapped in BackEventData,
 * while onReset only null-checks its event and calls host.onReset without it.
 */
package unnamed;

public final class ListenerAdapter extends ActivityListener {
   public final ReceiverMenuHelper host;

   /**
    * Sets the inherited callback and starts unpaused.
    */
   public ListenerAdapter(ReceiverMenuHelper host, ActivityCallback callback) {
      this.host = host;
      this.callback = callback;
      this.paused = false;
   }

   @Override
   public final void onStart() {
      this.host.onStart();
   }

   @Override
   public final void onUpdate() {
      this.host.onUpdate();
   }

   @Override
   public final void onEvent(RawBackEvent event) {
      BackEventData data = new BackEventData(event);
      this.host.onEvent(data);
   }

   @Override
   public final void onReset(RawBackEvent event) {
      event.getClass();
      this.host.onReset();
   }
}
