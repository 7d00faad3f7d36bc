package com.dorvetor.familyphotoframe.api.database.framecollage;

import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollageCategory;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes one category by id in its own transaction and returns Unit.INSTANCE.
 */
class FrameCollageCategoryDao_Impl$6 implements Callable<Unit> {
  final /* synthetic */
  FrameCollageCategoryDao_Impl this$0;

  final /* synthetic */
  FrameCollageCategory val$any;

  FrameCollageCategoryDao_Impl$6(FrameCollageCategoryDao_Impl this$0, FrameCollageCategory any) {
    this.this$0 = this$0;
    this.val$any = any;
  }

  @Override
  public Unit call() throws Exception {
    // Private DAO fields are reached through the static accessors.
    FrameCollageCategoryDao_Impl.getDb(this$0).beginTransaction();
    try {
      // The deleted-row count is discarded. An unknown id deletes nothing and raises no error.
      FrameCollageCategoryDao_Impl.getDeletionAdapter(this$0).handle(val$any);
      FrameCollageCategoryDao_Impl.getDb(this$0).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      FrameCollageCategoryDao_Impl.getDb(this$0).endTransaction();
    }
  }
}
