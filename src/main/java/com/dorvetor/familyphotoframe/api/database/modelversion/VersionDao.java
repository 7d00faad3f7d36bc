/*
 * Declares data access for Version rows: a lookup by integer id and an insert that runs through a
 * transaction, on top of the shared BaseDao operations. DefaultImpls supplies the id default for
 * getVersion and forwards insertInTransaction to BaseDao's helper.
 */
package com.dorvetor.familyphotoframe.api.database.modelversion;

import com.dorvetor.familyphotoframe.api.database.BaseDao;
import com.dorvetor.familyphotoframe.api.model.modelversion.Version;

import kotlin.coroutines.Continuation;

public interface VersionDao extends BaseDao<Version> {

    Object getVersion(int i, Continuation<? super Version> continuation);

    Object insertInTransaction(Version version, Continuation continuation);

    final class DefaultImpls {
        // Uses the default id 1 when bit 0 of the mask is set
        public static Object getVersion$default(VersionDao dao, int i, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVersion");
            }
            // Example: mask 1 with i 7 looks up id 1, while mask 0 with i 7 looks up id 7.
            return dao.getVersion((mask & 1) != 0 ? 1 : i, continuation);
        }

        public static Object insertInTransaction(VersionDao dao, Version version, Continuation continuation) {
            return BaseDao.DefaultImpls.insertInTransaction(dao, version, continuation);
        }
    }
}
