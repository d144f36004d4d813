package ui.lastscreen;

import java.util.List;

import tasks.ListUiRunnable;

/**
 * Receives a new video list and hands it to the UI thread.
 */
public final class VideoListUiCallback extends re.i_2 implements qe.l {

    public final LastScreenFragment fragment;

    public VideoListUiCallback(LastScreenFragment lastScreenFragment) {
        super(1);
        this.fragment = lastScreenFragment;
    }

    @Override
    public final Object b(Object listObject) {
        List it = (List) listObject;
        re.h.f("it", it);
        LastScreenFragment lastScreenFragment = this.fragment;
        // The list may arrive off the main thread, and Android views may only be touched on the UI
        // thread.
        lastScreenFragment.a0().runOnUiThread(new ListUiRunnable(it, 2, lastScreenFragment));
        return fe.k_2.a;
    }
}
