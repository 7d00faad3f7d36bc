package com.dorvetor.familyphotoframe.api.database.frame;

import com.dorvetor.familyphotoframe.api.model.frame.FrameCategory;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes one category by its frameCategoryId inside a transaction. A missing row is not an error,
 * and Unit is returned either way.
 */
class FrameCategoryDao_Impl$5 implements Callable<Unit> {
   FrameCategoryDao_Impl this$0;
   FrameCategory val$any;

   @Override
   public Unit call() {
      FrameCategoryDao_Impl.getDb(this$0).beginTransaction();
      try {
         FrameCategoryDao_Impl.getDeletionAdapter(this$0).handle(val$any);
         FrameCategoryDao_Impl.getDb(this$0).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         FrameCategoryDao_Impl.getDb(this$0).endTransaction();
      }
   }
}
