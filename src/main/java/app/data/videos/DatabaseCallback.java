package app.data.videos;

import r1.u_2;

/**
 * Database lifecycle callback that does nothing when the hook runs.
 */
public final class DatabaseCallback extends u_2.b_2 {
    @Override
    public final void a(w1.c_2 supportSQLiteDatabase) {
    }
}
