/*
 * Deletes one Background row, matched by its backgroundId, in a transaction reached through
 * BackgroundDao_Impl's static accessors; dao and background must be set before call(), which
 * returns Kotlin's Unit.
 */
package com.dorvetor.familyphotoframe.api.database.background;

import com.dorvetor.familyphotoframe.api.model.background.Background;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteBackgroundCallable implements Callable<Unit> {BackgroundDao_Impl dao;
Background background;
@Override
		public Unit call() {
			BackgroundDao_Impl.getDb(dao).beginTransaction();
			try {
				BackgroundDao_Impl.getDeletionAdapter(dao).handle(background);
				BackgroundDao_Impl.getDb(dao).setTransactionSuccessful();
				return Unit.INSTANCE;
			} finally {
				BackgroundDao_Impl.getDb(dao).endTransaction();
			}
		}
}
