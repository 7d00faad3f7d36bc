/*
 * Deletes one sticker row, matched by its stickerId, inside its own transaction on the owner DAO's
 * database; owner and sticker must both be set before call(), which returns Unit.INSTANCE.
 */
package com.dorvetor.familyphotoframe.api.database.sticker;

import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteStickerCallable implements Callable<Unit> {
    @Override
    public Unit call() throws Exception {
        StickerDao_Impl.getDb(owner).beginTransaction();
        try {
            StickerDao_Impl.getDeletionAdapter(owner).handle(sticker);
            StickerDao_Impl.getDb(owner).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            StickerDao_Impl.getDb(owner).endTransaction();
        }
    }

    StickerDao_Impl owner;
    ItemSticker sticker;
}
