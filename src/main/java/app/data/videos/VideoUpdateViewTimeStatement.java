/*
 * Supplies the shared UPDATE that VideoDaoImpl.updateRecentViewTime binds, with the new time at
 * position 1 and the row id at position 2.
 */
package app.data.videos;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class VideoUpdateViewTimeStatement extends SharedSQLiteStatement {
    public VideoUpdateViewTimeStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE tbl_videos SET recentViewTime=? WHERE id=?";
    }
}
