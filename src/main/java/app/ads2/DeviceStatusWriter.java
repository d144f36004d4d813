/*
 * Runs inside a database callback and records one serialized device-status snapshot when the
 * collector's flags are not disabled. The snapshot holds the supplied items, connection info and
 * detail, airplane, mobile-data and wifi states, request counters, mode, the flag and the current
 * time. The status table is updated first, then a record is inserted and keyed by the counters'
 * session start. Each counter read takes that counter's own lock, and some also take the counters
 * object's monitor.
 */
package app.ads2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

public final class DeviceStatusWriter implements DatabaseFunction {
    public final StatusRecorder recorder;
    /**
     * Goes into the snapshot as 2 when true and 1 when false, and is also passed to
     * StatusDatabase.updateState.
     */
    public final boolean flag;
    public final ArrayList items;
    public final com.google.android.gms.internal.ads.g0_2 detail;
    public final ConnectionInfo connectionInfo;

    public DeviceStatusWriter(StatusRecorder recorder, boolean flag, ArrayList items, com.google.android.gms.internal.ads.g0_2 detail, ConnectionInfo connectionInfo) {
        this.recorder = recorder;
        this.flag = flag;
        this.items = items;
        this.detail = detail;
        this.connectionInfo = connectionInfo;
    }

    @Override
    public final Object apply(Object db) {
        StatusRecorder recorder = this.recorder;
        boolean flag = this.flag;
        ArrayList items = this.items;
        com.google.android.gms.internal.ads.g0_2 detail = this.detail;
        ConnectionInfo connectionInfo = this.connectionInfo;
        SQLiteDatabase database = (SQLiteDatabase) db;
        // When the flags report disabled, nothing is read or written and apply still returns null.
        if (!((util.ConfigFlags) recorder.collector.flags).isDisabled()) {
            StatusCollector collector = recorder.collector;
            MessageBuilder builder = com.google.android.gms.internal.ads.i0_2.F();
            builder.copyOnWrite();
            com.google.android.gms.internal.ads.i0_2.N((com.google.android.gms.internal.ads.i0_2) builder.instance, items);
            ContentResolver contentResolver = collector.context.getContentResolver();
            runtime.Services services = runtime.Services.INSTANCE;
            // States are reported as 2 when active and 1 otherwise.
            boolean airplaneMode = true;
            int dataState = 1;
            // A missing airplane_mode_on setting defaults to 0, so the state stays 1; any nonzero
            // value gives 2.
            if (Settings.Global.getInt(contentResolver, "airplane_mode_on", 0) == 0) {
                airplaneMode = false;
            }
            int airplaneState = 2;
            if (!airplaneMode) {
                airplaneState = 1;
            }
            builder.copyOnWrite();
            com.google.android.gms.internal.ads.i0_2.w((com.google.android.gms.internal.ads.i0_2) builder.instance, airplaneState);
            util.DeviceUtils deviceUtils = services.deviceUtils;
            Context context = collector.context;
            TelephonyManager telephonyManager = collector.telephonyManager;
            deviceUtils.getClass();
            // The permission test comes first, so isDataEnabled is only called when
            // ACCESS_NETWORK_STATE is granted; without that permission the state stays 1.
            if (util.PermissionUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") && telephonyManager.isDataEnabled()) {
                dataState = 2;
            }
            builder.copyOnWrite();
            com.google.android.gms.internal.ads.i0_2.x((com.google.android.gms.internal.ads.i0_2) builder.instance, dataState);
            RequestCounters counters = collector.counters;
            long lastUpdate;
            // Each counter is copied into a local while its lock is held, so the builder sees one
            // consistent value per field.
            synchronized (counters.updateLock) {
                lastUpdate = counters.lastUpdate;
            }
            builder.copyOnWrite();
            com.google.android.gms.internal.ads.i0_2.L((com.google.android.gms.internal.ads.i0_2) builder.instance, lastUpdate);
            RequestCounters syncCounters = collector.counters;
            long lastSync;
            // The lastSync and sessionStart reads hold the counters object's monitor as well as
            // their own lock, while lastUpdate and pendingCount take only their own lock.
            synchronized (syncCounters) {
                synchronized (syncCounters.syncLock) {
                    lastSync = syncCounters.lastSync;
                }
            }
            builder.copyOnWrite();
            com.google.android.gms.internal.ads.i0_2.M((com.google.android.gms.internal.ads.i0_2) builder.instance, lastSync);
            RequestCounters pendingCounters = collector.counters;
            int pendingCount;
            synchronized (pendingCounters.pendingLock) {
                pendingCount = pendingCounters.pendingCount;
            }
            builder.copyOnWrite();
            com.google.android.gms.internal.ads.i0_2.P((com.google.android.gms.internal.ads.i0_2) builder.instance, pendingCount);
            builder.copyOnWrite();
            com.google.android.gms.internal.ads.i0_2.Q((com.google.android.gms.internal.ads.i0_2) builder.instance, connectionInfo);
            builder.copyOnWrite();
            com.google.android.gms.internal.ads.i0_2.O((com.google.android.gms.internal.ads.i0_2) builder.instance, detail);
            int mode = collector.mode;
            builder.copyOnWrite();
            com.google.android.gms.internal.ads.i0_2.y((com.google.android.gms.internal.ads.i0_2) builder.instance, mode);
            builder.copyOnWrite();
            com.google.android.gms.internal.ads.i0_2.X((com.google.android.gms.internal.ads.i0_2) builder.instance, true != flag ? 1 : 2);
            RequestCounters sessionCounters = collector.counters;
            long sessionStart;
            synchronized (sessionCounters) {
                synchronized (sessionCounters.sessionLock) {
                    sessionStart = sessionCounters.sessionStart;
                }
            }
            builder.copyOnWrite();
            com.google.android.gms.internal.ads.i0_2.R((com.google.android.gms.internal.ads.i0_2) builder.instance, sessionStart);
            services.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            builder.copyOnWrite();
            com.google.android.gms.internal.ads.i0_2.K((com.google.android.gms.internal.ads.i0_2) builder.instance, currentTimeMillis);
            // As with airplane mode, a missing setting counts as off (1); any nonzero value gives
            // 2.
            boolean wifiOn = Settings.Global.getInt(collector.context.getContentResolver(), "wifi_on", 0) != 0;
            builder.copyOnWrite();
            com.google.android.gms.internal.ads.i0_2.Y((com.google.android.gms.internal.ads.i0_2) builder.instance, wifiOn ? 2 : 1);
            // The message is built and serialized only after every field is set, and the database
            // is written only after that.
            byte[] payload = ((com.google.android.gms.internal.ads.i0_2) builder.build()).s();
            // The state update runs before the insert, so the two writes always occur in that
            // order on the same database.
            common.StatusDatabase.updateState(database, flag, true);
            // Session start is read again under the same locks, so the record's key is the value
            // at insert time, which can differ from the one stored in the payload if it changed
            // meanwhile.
            RequestCounters latestCounters = recorder.collector.counters;
            long latestSessionStart;
            synchronized (latestCounters) {
                synchronized (latestCounters.sessionLock) {
                    latestSessionStart = latestCounters.sessionStart;
                }
            }
            common.StatusDatabase.insertRecord(database, latestSessionStart, payload);
        }
        // Callers get no result value; the writes to the database are the only effect.
        return null;
    }
}
