package app.ads;

import android.app.Application;
import android.os.RemoteException;

import b9.l0_2;

import m7.q2_2;
import m7.r2_2;
import m7.r_2;
import m7.s2_2;
import m7.t2_2;

import app.ads2.bj;
import app.ads2.ct;
import app.ads2.lk;
import app.ads2.p20;
import app.ads2.z20;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        t2_2 initializer = t2_2.b();
        // Runs the one-time initialization unless it is already running or done
        initialization:
        {
            // Claiming the start flag under the first lock lets a second caller that arrives while
            // initialization runs, or after it finished, skip straight to creating the manager.
            synchronized (initializer.a) {
                if (initializer.c || initializer.d) {
                    break initialization;
                }
                initializer.c = true;
            }
            synchronized (initializer.e) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    initializer.a(this);
                    initializer.f.P0(new s2_2(initializer));
                    initializer.f.G0(new ct());
                } catch (RemoteException e) {
                    z20.g(5);
                }
                bj.a(this);
                // Both paths require the same bj.J8 flag; without it, or with neither lk value
                // set, initialization runs synchronously here.
                if ((Boolean) lk.a.d() && (Boolean) r_2.d.c.a(bj.J8)) {
                    z20.b("Initializing on bg thread");
                    p20.a.execute(new q2_2(initializer, this));
                } else if ((Boolean) lk.b.d() && (Boolean) r_2.d.c.a(bj.J8)) {
                    p20.b.execute(new r2_2(initializer, this));
                } else {
                    z20.b("Initializing on calling thread");
                    initializer.d(this);
                }
            }
        }
        // Runs whether or not initialization was skipped above, so every process start replaces
        // the instance.
        AdsManager.instance = new AdsManager(this);
        l0_2.d(this);
    }
}
