/*
 * Deletes one collage by id inside its own transaction, using the DAO's database and deletion
 * adapter.
 */
package com.dorvetor.familyphotoframe.api.database.framecollage;

import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollage;

import java.util.concurrent.Callable;

import kotlin.Unit;

class FrameCollageDeleteCallable implements Callable<Unit> {
    /**
     * Both fields must be set before call; a null owner throws.
     */
    FrameCollageDao_Impl owner;
    FrameCollage collage;

    @Override
    public Unit call() {
        FrameCollageDao_Impl.getDatabase(owner).beginTransaction();
        try {
            FrameCollageDao_Impl.getDeletionAdapter(owner).handle(collage);
            // Without this mark, the deletion rolls back.
            FrameCollageDao_Impl.getDatabase(owner).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            FrameCollageDao_Impl.getDatabase(owner).endTransaction();
        }
    }
}
