/*
 * BaseAdLoader subclass adding nothing: its constructor passes context, executor, components,
 * loader, state, config builder and client config straight to the base constructor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SignalLoader extends BaseAdLoader {
    public SignalLoader(
            Context context,
            Executor executor,
            AdsComponent scheduledExecutor,
            RequestLoader loader,
            LoaderState gInputWrapper,
            AdConfigBuilder httpLoader,
            ClientConfig googleTagService) {
        super(context, executor, scheduledExecutor, loader, gInputWrapper, httpLoader, googleTagService);
    }
}
