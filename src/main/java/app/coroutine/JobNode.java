package app.coroutine;

/**
 * A node installed on a job; getJob is that job.
 */
public abstract class JobNode {
    public final JobSupport job;

    protected JobNode(JobSupport job) {
        this.job = job;
    }

    public final JobSupport getJob() {
        return job;
    }
}
