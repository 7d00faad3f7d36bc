/*
 * Deletes one BackgroundCategory by id inside a transaction on the DAO's database, reaching the
 * private adapter through static accessors. Both dao and any must be set before call.
 */
package com.dorvetor.familyphotoframe.api.database.background;

import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory;

import java.util.concurrent.Callable;

import kotlin.Unit;

class BackgroundCategoryDeleteCallable implements Callable<Unit> {
    BackgroundCategoryDao_Impl dao;
    BackgroundCategory any;

    @Override
    public Unit call() {
        BackgroundCategoryDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            // The row count from handle is dropped. A null or unknown id deletes nothing.
            BackgroundCategoryDao_Impl.getDeletionAdapter(this.dao).handle(this.any);
            BackgroundCategoryDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            BackgroundCategoryDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
