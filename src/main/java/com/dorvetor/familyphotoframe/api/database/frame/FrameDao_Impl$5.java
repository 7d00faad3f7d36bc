package com.dorvetor.familyphotoframe.api.database.frame;

import com.dorvetor.familyphotoframe.api.model.frame.Frame;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes one frame by its frameId inside a transaction. A missing row is not an error.
 */
class FrameDao_Impl$5 implements Callable<Unit> {
   FrameDao_Impl this$0;
   Frame val$any;

   @Override
   public Unit call() {
      FrameDao_Impl.getDb(this$0).beginTransaction();
      try {
         FrameDao_Impl.getDeletionAdapter(this$0).handle(val$any);
         FrameDao_Impl.getDb(this$0).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         FrameDao_Impl.getDb(this$0).endTransaction();
      }
   }
}
