package ui.lastscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import tasks.ListUiRunnable;

/**
 * Receives a new video list and hands it to the UI thread.
 */
public final class VideoListUiCallback extends Lambda implements Function1 {

    public final LastScreenFragment fragment;

    public VideoListUiCallback(LastScreenFragment lastScreenFragment) {
        super(1);
        this.fragment = lastScreenFragment;
    }

    @Override
    public final Object invoke(Object listObject) {
        List list = (List) listObject;
        Intrinsics.checkNotNullParameter(list, "it");
        // The list may arrive off the main thread, and Android views may only be touched on the UI
        // thread; a fragment that is detached by then has no activity and drops the list.
        if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(new ListUiRunnable(list, 2, fragment));
        return Unit.INSTANCE;
    }
}
