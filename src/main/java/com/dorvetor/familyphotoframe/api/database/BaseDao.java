package com.dorvetor.familyphotoframe.api.database;

import java.util.List;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;

/**
 * Base for DAOs that can write one row, several rows, or fall back from insert to update.
 */
public interface BaseDao<T> {
    public long insertRowId(T t);

    public Object insert(T t, Continuation<Integer> continuation);

    public Object update(T t, Continuation<Integer> continuation);

    public List<Long> insertAll(List<T> list);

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
    }
}
