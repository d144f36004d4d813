/*
 * Runnable that performs one of two deferred jobs, chosen by which constructor built it. The
 * video-command form forwards its parameter map to a web view as a pubVideoCmd event. The service
 * form holds the connection handler's lock, clears its connecting flag and, if the client is not
 * yet connected, installs the service on the client and runs its pending tasks.
 */
package app.ads2;

import android.os.IInterface;

import java.util.HashMap;
import java.util.Map;

public final class DeferredTask implements Runnable {
    /**
     * 0 marks the video command and 1 the service connection; run treats any value other than 0 as
     * the service case.
     */
    public final int kind;
    public final Object target;
    public final IInterface task;

    public DeferredTask(common.ServiceConnectionHandler connection, common.MeasurementService service) {
        this.kind = 1;
        this.target = connection;
        this.task = service;
    }

    public DeferredTask(VideoCommandTarget commandTarget, HashMap params) {
        this.kind = 0;
        // The fields swap roles in this form: task holds the command target and target holds the
        // parameter map.
        this.task = commandTarget;
        this.target = params;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((VideoCommandTarget) this.task).webView.dispatchEvent("pubVideoCmd", (Map) this.target);
                return;
            default:
                synchronized (((common.ServiceConnectionHandler) this.target)) {
                    ((common.ServiceConnectionHandler) this.target).connecting = false;
                    if (!((common.ServiceConnectionHandler) this.target).client.isConnected()) {
                        common.MeasurementRuntime runtime = (common.MeasurementRuntime) ((common.ServiceConnectionHandler) this.target).client.runtime;
                        common.MeasurementRuntime.checkInitialized(runtime.log);
                        runtime.log.verbose.write("Connected to remote service");
                        common.ServiceClient client = ((common.ServiceConnectionHandler) this.target).client;
                        common.MeasurementService service = (common.MeasurementService) this.task;
                        client.checkOnWorkerThread();
                        checks.Checks.notNull(service);
                        // The service is stored before onServiceBound and runPendingTasks run, so
                        // both of them see it set.
                        client.service = service;
                        client.onServiceBound();
                        client.runPendingTasks();
                    }
                }
                return;
        }
    }
}
