/*
 * Deletes one Version row inside a database transaction when called. It reaches the DAO's private
 * database and deletion adapter through VersionDao_Impl's static accessors.
 */
package com.dorvetor.familyphotoframe.api.database.modelversion;

import com.dorvetor.familyphotoframe.api.model.modelversion.Version;

import java.util.concurrent.Callable;

import kotlin.Unit;

class VersionDeleteCallable implements Callable<Unit> {

    /**
     * Both fields must be set before call(), and neither is checked for null.
     */
    VersionDao_Impl dao;

    Version version;

    @Override
    public Unit call() {
        VersionDao_Impl.getDatabase(dao).beginTransaction();
        try {

            // setTransactionSuccessful() is reached only if this returns; endTransaction() runs regardless.
            VersionDao_Impl.getDeletionAdapter(dao).handle(version);
            VersionDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return Unit.INSTANCE;

        } finally {

            VersionDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
