/*
 * Supplies the shared DELETE that VideoDaoImpl.deleteById binds with one id. With a single
 * placeholder, IN (?) matches exactly that id.
 */
package app.data.videos;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class VideoDeleteByIdStatement extends SharedSQLiteStatement {
    public VideoDeleteByIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from tbl_videos WHERE id IN (?)";
    }
}
