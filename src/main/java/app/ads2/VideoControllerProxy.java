/*
 * Video controller stub in which playback commands and most state queries throw RemoteException.
 * Only current time and duration, read from the MediaContentInfo, and the lifecycle-callback
 * getter and setter, forwarded to the wrapped VideoController under a lock, return normally.
 */
package app.ads2;

import android.os.RemoteException;

public final class VideoControllerProxy extends app.client.VideoControllerStub {
    /**
     * Guards reads of delegate in the two lifecycle-callback methods.
     */
    public final Object lock = new Object();
    public final app.client.VideoController delegate;
    public final MediaContentInfo source;

    public VideoControllerProxy(app.client.VideoController cMgr, MediaContentInfo playlist) {
        this.delegate = cMgr;
        this.source = playlist;
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setMuted(boolean mute) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getCurrentTime() {
        // With no media source both time and duration report 0.0.
        if (this.source != null) {
            return this.source.getCurrentTime();
        } else {
            return 0.0F;
        }
    }

    @Override
    public final float getDuration() {
        if (this.source != null) {
            return this.source.getDuration();
        } else {
            return 0.0F;
        }
    }

    @Override
    public final boolean hasCustomControls() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean canExpandOnClick() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final app.client.VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        synchronized (lock) {
            app.client.VideoController delegate = this.delegate;
            // A null delegate makes the getter return null and the setter drop the callback.
            if (delegate != null) {
                return delegate.getVideoLifecycleCallbacks();
            }
            return null;
        }
    }

    @Override
    public final void setVideoLifecycleCallbacks(app.client.VideoLifecycleCallbacks callback) {
        synchronized (lock) {
            app.client.VideoController delegate = this.delegate;
            if (delegate != null) {
                delegate.setVideoLifecycleCallbacks(callback);
            }
            return;
        }
    }
}
