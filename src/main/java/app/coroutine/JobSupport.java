package app.coroutine;

import coroutinecore.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job that may have a parent. Its parent handle, read through PARENT_HANDLE, is the
 * ChildHandleNode that ties it to the parent, or null without a parent.
 */
public class JobSupport implements Job {
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> PARENT_HANDLE =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "parentHandle");
    private volatile Object parentHandle;
    public final boolean active;

    public JobSupport(boolean active) {
        this.active = active;
    }

    public final void initParentJob(Job parent) {
        PARENT_HANDLE.set(this, parent == null ? null : ((JobSupport) parent).attachChild(this));
    }

    public ChildHandle attachChild(JobSupport child) {
        return new ChildHandleNode(this, child);
    }

    public boolean isSupervisor() {
        return false;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return Job.Key.INSTANCE;
    }
}
