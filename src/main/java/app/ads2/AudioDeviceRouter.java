package app.ads2;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public final class AudioDeviceRouter {

    /**
     * Stores the preferred output device; null clears it. It is applied at once if a track already
     * exists.
     */
    public static void setDevice(AudioSinkApi mediaPlayer, Object interfaceInfo) {
        AudioDeviceInfo deviceInfo = (AudioDeviceInfo) interfaceInfo;
        AudioSinkImpl player = (AudioSinkImpl) mediaPlayer;
        DeviceRouting switcher = null;
        if (deviceInfo != null) {
            player.getClass();
            switcher = new DeviceRouting(deviceInfo);
        }

        player.preferredDevice = switcher;
        AudioTrack track = player.audioTrack;
        if (track != null) {
            AudioRouting.apply(track, switcher);
        }
    }
}
