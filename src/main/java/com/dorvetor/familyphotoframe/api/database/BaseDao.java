package com.dorvetor.familyphotoframe.api.database;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;

/**
 * Base for DAOs that can write one row, several rows, or fall back from insert to update.
 */
public interface BaseDao<T> {
    public long insertRowId(T t);

    public Object update(T t, Continuation<? super Integer> continuation);

    final class DefaultImpls {
        // Falls back to an update when the insert reports -1 (row not inserted).
        public static <T> Object insertOrUpdate(BaseDao<T> dao, T t, Continuation<Integer> continuation) {
            if (dao.insertRowId(t) == -1L) {
                return dao.update(t, continuation);
            }
            // Reached only when the insert produced a row; -1 is returned in that case, not the
            // new row id.
            return Boxing.boxInt(-1);
        }

        // The upsert of one row, run inside the caller's transaction.
        public static <T> Object upsert(BaseDao<T> dao, T t, Continuation<? super Integer> continuation) {
            return insertOrUpdate(dao, t, (Continuation<Integer>) continuation);
        }

        // The same upsert, for DAOs whose insert runs in a transaction of its own.
        public static <T> Object insertInTransaction(BaseDao<T> dao, T t, Continuation<? super Integer> continuation) {
            return insertOrUpdate(dao, t, (Continuation<Integer>) continuation);
        }
    }
}
