package ui.lastscreen;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the video list on any thread and posts the view update to the UI thread.
 */
public final class PostVideosUpdate extends Lambda implements Function1 {
    public final AllVideosFragment fragment;

    public PostVideosUpdate(AllVideosFragment allVideosFragment) {
        super(1);
        this.fragment = allVideosFragment;
    }

    @Override
    public final Object invoke(Object listObject) {
        List list = (List) listObject;
        Intrinsics.checkNotNullParameter(list, "it");
        // A fragment that is detached when the list arrives has no activity and drops the list.
        if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(new UpdateVideosListTask(list, fragment));
        return Unit.INSTANCE;
    }
}
