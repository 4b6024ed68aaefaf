/*
 * Key-value access over a ManagedDatabase. Each method null-checks its key or value, wraps it in a
 * block object whose byte code picks the operation, and passes that block to
 * ComposeInt.performBlocking. Reads pass the flags true, false and writes pass false, true.
 */
package unnamed;

public final class PreferenceStore {

   public final ManagedDatabase dataStore;
   public final PreferenceMutex mutex;

   public PreferenceStore(ManagedDatabase dataStore) {
      this.dataStore = dataStore;
      this.mutex = new PreferenceMutex((byte) 7);
   }

   public final IntPreferenceKey readString(String key) {
      // getClass() makes a null key throw NullPointerException before any block is built.
      key.getClass();
      KeyLookupBlock block = new KeyLookupBlock(key, (byte) 12);
      return (IntPreferenceKey)ComposeInt.performBlocking(dataStore, true, false, block);
   }

   public final BooleanPreferenceKey readBoolean(String key) {
      key.getClass();
      KeyLookupBlock block = new KeyLookupBlock(key, (byte) 11);
      return (BooleanPreferenceKey)ComposeInt.performBlocking(dataStore, true, false, block);
   }

   /**
    * Uses the same block type as writeLong but with code 8. The result is cast to Number, so a
    * non-Number result throws ClassCastException.
    */
   public final void updateLong(long value, String key) {
      key.getClass();
      NotificationQueryBlock block = new NotificationQueryBlock(value, key, (byte) 8);
      ((Number)ComposeInt.performBlocking(dataStore, false, true, block)).intValue();
   }

   public final void writeInt(int value, String key) {
      key.getClass();
      KeyIntBlock block = new KeyIntBlock(key, value, (byte) 1);
      ComposeInt.performBlocking(dataStore, false, true, block);
   }

   public final void writeLong(long value, String key) {
      key.getClass();
      NotificationQueryBlock block = new NotificationQueryBlock(value, key, (byte) 7);
      ComposeInt.performBlocking(dataStore, false, true, block);
   }

   public final void writeStringValue(IntPreferenceKey key, String value) {
      // Here it is the value, not the key, that gets the null check.
      value.getClass();
      EntityKeyBlock block = new EntityKeyBlock(key, value, (byte) 5);
      ((Number)ComposeInt.performBlocking(dataStore, false, true, block)).intValue();
   }

   public final void clearInt(int value, String key) {
      key.getClass();
      // Uses the two-argument KeyIntBlock constructor, with the int first, rather than the
      // byte-coded one that writeInt uses.
      KeyIntBlock block = new KeyIntBlock(value, key);
      ComposeInt.performBlocking(dataStore, false, true, block);
   }
}
