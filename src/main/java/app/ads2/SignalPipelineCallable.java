/*
 * Reads an ad request, request JSON and extras from three pending results, then wires the response
 * pipeline. The stages are: prepare the HTTP request, fetch it, apply proxy settings, preprocess,
 * normalize through an engine function, and parse the response. The parsed result is returned as a
 * ChainedFuture, with a PipelineCallback attached on the pipeline executor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import futures.FutureUtils;
import services.AdServices;
import tracing.FlowLoggers;

public final class SignalPipelineCallable implements Callable {
    public final ResponseProcessor owner;
    public final PendingResult firstSource;
    public final PendingResult secondSource;
    public final PendingResult thirdSource;

    public SignalPipelineCallable(ResponseProcessor owner, PendingResult firstSource, ChainedFuture secondSource, PipelineFuture thirdSource) {
        this.owner = owner;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        ResponseProcessor processor = this.owner;
        // Each get may block; the listener is told of the request only after all three return.
        AdRequest request = (AdRequest) this.firstSource.get();
        JSONObject requestJson = (JSONObject) this.secondSource.get();
        RequestExtras extras = (RequestExtras) this.thirdSource.get();
        ResponsePipeline pipeline = processor.pipeline;
        pipeline.listener.onAdRequest(request);
        Context context = pipeline.context;
        FlowLogger flowLogger = FlowLoggers.create(context, 9);
        HttpRequestStep httpRequestStep = new HttpRequestStep(request.requestData, pipeline.requestConfig, flowLogger);
        PipelineStage stage = PipelineStage.PREPARE_HTTP_REQUEST;
        TaskFuture task = FutureUtils.fromCallable(new RequestBuilderTask(requestJson, extras));
        TaskGraph graph = pipeline.taskGraph;
        // Each stage is registered in the task graph under its PipelineStage. The fetch starts
        // from the prepared-request future, and the proxy step starts from the fetched one.
        PipelineFuture prepared = graph.begin(task, stage).map(httpRequestStep).build();
        PipelineFuture proxied = graph.begin(FutureUtils.transformAsync(prepared, new RequestFetchStep(pipeline, request), pipeline.executor), PipelineStage.PROXY).mapAsync(new ProxyStep(pipeline.proxySettings)).build();
        // The normalizer is obtained fresh on each call, from an engine built with the pipeline's
        // context, version info and engine options.
        EngineFunction normalizer = AdServices.INSTANCE.engineFactory.create(context, pipeline.versionInfo, pipeline.engineOptions).getFunction("google.afma.response.normalize", NormalizeSerializers.REQUEST, Serializers.IDENTITY);
        ChainedFuture result = FutureUtils.transform(graph.begin(proxied, PipelineStage.PRE_PROCESS).map(new PreprocessStep(requestJson, extras)).mapAsync(normalizer).build(), new ResponseParseStep(pipeline), pipeline.executor);
        // The future is returned without waiting for it to finish; the callback sees its outcome
        // on the pipeline executor.
        FutureUtils.addCallback(result, new PipelineCallback(pipeline), pipeline.executor);
        return result;
    }
}
