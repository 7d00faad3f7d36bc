/*
 * Produces a requester signal asynchronously on the given executor, reporting signal type 5.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RequesterInfoProvider implements AsyncInitTask {
    public final TaskExecutor executor;
    public final ConfigHolder2 configHolder;
    public final RequesterIdSource requesterIdSource;

    public RequesterInfoProvider(TaskExecutor executor, ConfigHolder2 configHolder, RequesterIdSource requesterIdSource) {
        this.executor = executor;
        this.configHolder = configHolder;
        this.requesterIdSource = requesterIdSource;
    }

    @Override
    public final int getSignalType() {
        return 5;
    }

    @Override
    public final PendingResult getRequesterInfo() {
        // The id is filled only when the feature flag is on and the request's requester type is
        // requester_type_2; otherwise the signal carries null.
        Callable callable = () -> {
            String str = null;
            if (((Boolean) FlagRegistry.getInstance().get(FeatureFlags.REQUESTER_TYPE_SIGNAL_ENABLED)).booleanValue()) {
                if ("requester_type_2".equals(RequesterTypes.getRequesterType(this.configHolder.request))) {
                    str = RequesterIdSource.getRequesterId();
                }
            }
            return new RequesterSignal(str);
        };
        // The lookup runs on the executor, so getRequesterInfo returns at once with a pending
        // result.
        return this.executor.submit(callable);
    }
}
