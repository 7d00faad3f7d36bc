/*
 * Deletes one Editor row, matched by id, inside a database transaction using EditorDao_Impl's
 * static accessors; dao and editor must be set before call(), which returns Kotlin's Unit.
 */
package com.dorvetor.familyphotoframe.api.database.editor;

import com.dorvetor.familyphotoframe.api.model.editor.Editor;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteEditorCallable implements Callable<Unit> {
		EditorDao_Impl dao;Editor editor;
		@Override
		public Unit call() {
			EditorDao_Impl.getDb(dao).beginTransaction();
			try {
				EditorDao_Impl.getDeletionAdapter(dao).handle(editor);
				EditorDao_Impl.getDb(dao).setTransactionSuccessful();
				return Unit.INSTANCE;
			} finally {
				EditorDao_Impl.getDb(dao).endTransaction();
			}
		}
	}
