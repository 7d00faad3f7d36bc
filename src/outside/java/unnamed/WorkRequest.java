/*
 * Describes a unit of background work by id, WorkSpec and tags, built through a generic Builder
 * whose setters return the concrete builder via getThis. build delegates to buildInternal and
 * rejects expedited work that also has charging, battery-not-low, device-idle or
 * content-URI-trigger constraints. It then gives the builder a new id and a new WorkSpec so the
 * builder can be used again.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {

    public UUID id;

    public WorkSpec workSpec;

    public Set tags;

    public static abstract class Builder<B extends Builder, W extends WorkRequest> {

        public boolean customized = false;

        public UUID id;

        public WorkSpec workSpec;

        public Set tags;

        public Class workerClass;

        /**
         * Every builder starts with a random id, a WorkSpec keyed by that id and the worker class
         * name, and that class name as a tag.
         */
        public Builder(Class cls) {
            HashSet hashSet = new HashSet();
            this.tags = hashSet;
            this.id = UUID.randomUUID();
            this.workerClass = cls;
            this.workSpec = new WorkSpec(this.id.toString(), cls.getName());
            addTag(cls.getName());
        }

        public final B addTag(String str) {
            this.tags.add(str);
            return getThis();
        }

        public abstract W buildInternal();

        public abstract B getThis();

        public final W build() {
            // buildInternal runs before the check, so the request object is created even when
            // build then throws.
            W request = buildInternal();
            Constraints constraints = this.workSpec.constraints;
            int sdkInt = Build.VERSION.SDK_INT;
            // Content URI triggers count only from API level 24 and device idle only from 23,
            // while charging and battery-not-low count on every level.
            boolean hasUnsupportedConstraints = (sdkInt >= 24 && constraints.hasContentUriTriggers()) || constraints.requiresCharging() || constraints.requiresBatteryNotLow() || (sdkInt >= 23 && constraints.requiresDeviceIdle());
            if (this.workSpec.expedited && hasUnsupportedConstraints) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
            // With a fresh id and a new WorkSpec made from the current one, settings changed
            // through this builder after build() go into a new spec with a new id.
            this.id = UUID.randomUUID();
            WorkSpec copiedSpec = new WorkSpec(this.workSpec);
            this.workSpec = copiedSpec;
            copiedSpec.id = this.id.toString();
            return request;
        }

        public final B setBackoffPolicy(androidx.work.b policy) {
            this.workSpec.backoffPolicy = policy;
            return getThis();
        }

        public final B setConstraints(Constraints constraints) {
            this.workSpec.constraints = constraints;
            return getThis();
        }
    }

    public WorkRequest(UUID uuid, WorkSpec workSpec, Set set) {
        this.id = uuid;
        this.workSpec = workSpec;
        this.tags = set;
    }

    public String getStringId() {
        return this.id.toString();
    }

    public Set getTags() {
        return this.tags;
    }

    public WorkSpec getWorkSpec() {
        return this.workSpec;
    }
}
