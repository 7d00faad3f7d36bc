/*
 * A Room database holding only the Frame table at schema version 3; Room generates the
 * implementation behind frameDao.
 */
package com.dorvetor.framephoto.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dorvetor.framephoto.data.local.dao.FrameDao;
import com.dorvetor.framephoto.data.model.Frame;

@Database(entities = {Frame.class}, exportSchema = false, version = 3)
public abstract class AppDatabase extends RoomDatabase {
    public abstract FrameDao frameDao();
}
