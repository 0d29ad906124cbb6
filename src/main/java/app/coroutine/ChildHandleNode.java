package app.coroutine;

/**
 * Installed on the parent job for one child: getJob is the parent.
 */
public final class ChildHandleNode extends JobNode implements ChildHandle {
    public final JobSupport childJob;

    public ChildHandleNode(JobSupport parent, JobSupport childJob) {
        super(parent);
        this.childJob = childJob;
    }
}
