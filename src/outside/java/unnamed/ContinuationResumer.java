/*
 * Cancellation handler that resumes a suspended continuation from the current state of its job.
 */
package unnamed;

public final class ContinuationResumer extends CancelHandlerBase {
    public final SuspendedContinuation continuation;

    public ContinuationResumer(SuspendedContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Throwable, so it must be one or null, and the call always
        // returns the unit instance.
        onCancellation((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onCancellation(Throwable error) {
        // The outcome comes from the job's current state rather than from the error passed in. A
        // FailedCompletion resumes the continuation with a failure wrapping its cause, and any
        // other state is converted by CompletionUtils.toResult.
        Object state = getJob().getState();
        if (state instanceof FailedCompletion) {
            SuspendedContinuation failedTarget = this.continuation;
            Result2.Factory factory = Result2.FACTORY;
            failedTarget.resumeWith(Result2.box(ResultFailures.createFailure(((FailedCompletion) state).cause)));
            return;
        }
        SuspendedContinuation completedTarget = this.continuation;
        Result2.Factory resultFactory = Result2.FACTORY;
        completedTarget.resumeWith(Result2.box(CompletionUtils.toResult(state)));
    }
}
