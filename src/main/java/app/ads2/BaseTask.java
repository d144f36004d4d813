/*
 * Abstract scheduled task base that passes null to TaskSkeleton and exposes DEFAULT_FLAGS as zero.
 */
package app.ads2;

public abstract class BaseTask extends TaskSkeleton implements ScheduledWork {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseTask() {
        super(null);
    }
}
