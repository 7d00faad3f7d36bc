package com.dorvetor.familyphotoframe.api.database.modelversion;

import com.dorvetor.familyphotoframe.api.model.modelversion.Version;

import java.util.concurrent.Callable;

import unnamed.d74;

/**
 * dao and version must be set before call(). Only the version's id decides which row is deleted.
 */
class VersionDeleteCallable implements Callable<d74> {

    VersionDao_Impl dao;

    Version version;

    @Override
    public d74 call() {
        VersionDao_Impl.getDatabase(dao).e();
        try {

            // C() is reached only if this returns; i() runs regardless.
            VersionDao_Impl.getDeletionAdapter(dao).j(version);
            VersionDao_Impl.getDatabase(dao).C();
            return d74.a;

        } finally {

            VersionDao_Impl.getDatabase(dao).i();
        }
    }
}
