package unnamed;

public final class DispatchTask implements Runnable {
    public final l70 dispatcher;
    public final TaskOwner taskOwner;

    public DispatchTask(l70 dispatcher, TaskOwner taskOwner) {
        this.dispatcher = dispatcher;
        this.taskOwner = taskOwner;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.taskOwner.resume(this.dispatcher, d74.a);
    }
}
