package app.data.videos;

/**
 * Moves the schema from version 1 to 2 with no changes to the tables.
 */
public final class Migration1To2 extends s1.a_2 {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public final void a(w1.c_2 supportSQLiteDatabase) {
        // Nothing to migrate.
    }
}
