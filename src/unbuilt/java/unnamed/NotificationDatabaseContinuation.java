/*
 * Suspension frame for performDatabaseTransaction that keeps the database and repository across
 * suspension. When resumed, it stores the result, sets the top bit of label and calls the
 * transaction again with null arguments and itself.
 */
package unnamed;

import com.cylano.app.data.database.NotificationDatabase_Impl;

public final class NotificationDatabaseContinuation extends ContinuationImpl {
   public NotificationDatabase_Impl database;
   public NotificationRepository repository;
   public Object result;
   public int label;

   public NotificationDatabaseContinuation(Continuation2 continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return NotificationComposables.performDatabaseTransaction(null, null, this);
   }
}
