/*
 * Adapts a PlayerEngine to listener dispatch. onEvents passes the engine's media player and the
 * wrapped commands to the listener, and invoke reports the engine's current available commands.
 */
package unnamed;

public final class PlayerListenerAdapter implements EventDispatch, EventCallback {
   public final PlayerEngine player;

   public PlayerListenerAdapter(PlayerEngine player) {
      this.player = player;
   }

   @Override
   public void onEvents(Object listener, PlayerCommands commands) {
      PlayerListener playerListener = (PlayerListener)listener;
      int flags = PlayerEngine.FLAGS;
      playerListener.onEvents(this.player.mediaPlayer, new CommandsWrapper(commands));
   }

   @Override
   public void invoke(Object listener) {
      PlayerListener playerListener = (PlayerListener)listener;
      int flags = PlayerEngine.FLAGS;
      playerListener.onAvailableCommandsChanged(this.player.availableCommands);
   }
}
