/*
 * Holds a host and a session. The two constructors take them in opposite orders, (host, session)
 * and (session, host), so argument order matters when adding callers. G ignores its flag, casts
 * the session to l70, calls v0() on it and then calls n() on U(). It throws ClassCastException if
 * the session is not an l70.
 */
package app.billing.purchase;

import app.ads2.l70;
import app.ads2.mw0;
import app.ads2.p80;
import app.ads2.w70;

public class SessionCallback implements p80 {
    public final Object host;
    public final Object session;

    public SessionCallback(mw0 host, w70 session) {
        this.host = host;
        this.session = session;
    }

    @Override
    public final void G(boolean z) {
        l70 session = (l70) this.session;
        session.v0();
        session.U().n();
    }

    public SessionCallback(Object session, Object host) {
        this.host = host;
        this.session = session;
    }
}
