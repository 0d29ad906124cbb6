/*
 * Job that records, once at construction, whether any job along its chain of parent handles
 * reports isSupervisor; isSupervisor then returns that stored flag.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SupervisorJob extends JobSupport {
    public final boolean supervisor;

    @Override
    public final boolean isSupervisor() {
        return supervisor;
    }

    public SupervisorJob(Job parent) {
        super(true);
        initParentJob(parent);
        // The flag is set when any ancestor reached through the parent handles has it set
        boolean result = false;
        AtomicReferenceFieldUpdater parentHandle = JobSupport.PARENT_HANDLE;
        // initParentJob must run first, because the walk starts from the parent handle it stores.
        // The loop stops at the first supervisor or at a handle that is not a ChildHandleNode,
        // which leaves the flag false.
        ChildHandle handle = (ChildHandle) parentHandle.get(this);
        JobNode node = handle instanceof ChildHandleNode ? (ChildHandleNode) handle : null;
        while (node != null) {
            JobSupport job = node.getJob();
            if (job.isSupervisor()) {
                result = true;
                break;
            }
            ChildHandle jobHandle = (ChildHandle) parentHandle.get(job);
            node = jobHandle instanceof ChildHandleNode ? (ChildHandleNode) jobHandle : null;
        }
        supervisor = result;
    }
}
