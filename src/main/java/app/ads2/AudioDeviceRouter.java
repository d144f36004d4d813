/*
 * Sets or clears an audio sink's preferred output device: a non-null AudioDeviceInfo is wrapped in
 * DeviceRouting, null clears it, and the choice is stored on the sink and applied at once to its
 * AudioTrack if one exists.
 */
package app.ads2;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public final class AudioDeviceRouter {

    public static void setDevice(AudioSinkApi audioSink, Object device) {
        AudioDeviceInfo deviceInfo = (AudioDeviceInfo) device;
        AudioSinkImpl sink = (AudioSinkImpl) audioSink;
        DeviceRouting routing = null;
        if (deviceInfo != null) {
            sink.getClass();
            routing = new DeviceRouting(deviceInfo);
        }

        sink.preferredDevice = routing;
        AudioTrack track = sink.audioTrack;
        if (track != null) {
            AudioRouting.apply(track, routing);
        }
    }
}
