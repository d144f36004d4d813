/*
 * Request filter that accepts responses carrying a custom render id and renders them through the
 * ad task graph. render reads the render info without a null check, so it relies on canHandle
 * having returned true. It builds an ad component around a blank View and gathers the component's
 * five event emitters into listeners. It submits a callable built from those listeners and the
 * render data, and chains the graph node from the synchronize stage to the acknowledge stage. The
 * node's final value is then replaced with the component's own result on the callback executor.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class CustomRenderAdapter implements RequestFilter {
    public final Context context;
    public final AdComponentFactory renderFactory;
    public final AdTaskGraph taskGraph;
    public final TaskExecutor executor;
    public final CustomRenderHandler customRenderHandler;

    public CustomRenderAdapter(Context context, AdComponentFactory renderFactory, AdTaskGraph taskGraph,
            TaskExecutor executor, CustomRenderHandler customRenderHandler) {
        this.context = context;
        this.renderFactory = renderFactory;
        this.taskGraph = taskGraph;
        this.executor = executor;
        this.customRenderHandler = customRenderHandler;
    }

    @Override
    public final boolean canHandle(AdRequestContext requestContext, AdResponseInfo responseInfo) {
        // A null custom render handler disables this filter for every response, whatever the
        // response carries.
        if (this.customRenderHandler != null) {
            CustomRenderInfo renderInfo = responseInfo.customRenderInfo;
            if (renderInfo != null && renderInfo.renderId != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AsyncResult render(AdRequestContext requestContext, AdResponseInfo responseInfo) {
        Context context = this.context;
        // A new empty View is created on each call and paired with the first format spec, so
        // formatSpecs must hold at least one entry.
        View view = new View(context);
        AdSpec adSpec = (AdSpec) responseInfo.formatSpecs.get(0);
        RenderViewSpec viewSpec = new RenderViewSpec(view, adSpec);
        AdComponentParams params = new AdComponentParams(requestContext, responseInfo, null);
        AdComponent component = this.renderFactory.create(params, viewSpec);
        // Each emitter source is queried once here. The five emitters are bundled together so the
        // request carries all of them.
        ClickEventEmitter clickEmitter = (ClickEventEmitter) component.clickEmitterSource.get();
        ImpressionEventEmitter impressionEmitter = (ImpressionEventEmitter) component.impressionEmitterSource.get();
        LoadEventEmitter loadEmitter = (LoadEventEmitter) component.loadEmitterSource.get();
        RenderEventEmitter renderEmitter = (RenderEventEmitter) component.renderEmitterSource.get();
        AdEventEmitter adEmitter = (AdEventEmitter) component.adEmitterSource.get();
        CustomRenderListeners listeners = new CustomRenderListeners(clickEmitter, impressionEmitter, loadEmitter,
                renderEmitter, adEmitter);
        CustomRenderInfo renderInfo = responseInfo.customRenderInfo;
        String renderData = renderInfo.renderData;
        String renderId = renderInfo.renderId;
        CustomRenderRequest request = new CustomRenderRequest(listeners, renderData, renderId);
        TaskStage synStage = TaskStage.CUSTOM_RENDER_SYN;
        CustomRenderCallable callable = new CustomRenderCallable(this, request);
        AdTaskGraph taskGraph = this.taskGraph;
        TracedCallable tracedCallable = new TracedCallable(callable);
        ImmediateResult emptyResult = TaskGraph.EMPTY_RESULT;
        List noInputs = Collections.emptyList();
        // Submission happens before the node is built, so the callable may already be running when
        // the graph node is created. The node starts from the graph's empty result with no inputs.
        AsyncResult renderResult = this.executor.submit(tracedCallable);
        TaskNode node = new TaskNode(taskGraph, synStage, emptyResult, noInputs, renderResult)
                .then(TaskStage.CUSTOM_RENDER_ACK);
        // once acknowledged, the node resolves to the component's own result
        ImmediateResult componentResult = common.ResultUtils.immediate(component.getResult());
        // component.getResult() is read now, at render time, and wrapped as an already-completed
        // result. The replacement swaps that value in for whatever the acknowledged node produced.
        ResultReplacement replacement = new ResultReplacement(componentResult);
        ManagedExecutor callbackExecutor = AdExecutors.CALLBACK;
        TaskGraph graph = node.graph;
        Object stage = node.stage;
        String name = node.name;
        AsyncResult input = node.input;
        List inputs = node.inputs;
        // The node's graph, stage, name, input and inputs carry over unchanged, so only the result
        // differs. The swap runs on the callback executor, not on the executor that ran the
        // callable.
        TransformedResult transformed = common.ResultUtils.transform(node.result, replacement, callbackExecutor);
        return new TaskNode(graph, stage, name, input, inputs, transformed).build();
    }
}
