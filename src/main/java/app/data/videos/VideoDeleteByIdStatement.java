package app.data.videos;

import r1.c0_2;
import r1.u_2;

/**
 * Deletes one row by id; the single placeholder takes one value.
 */
public final class VideoDeleteByIdStatement extends c0_2 {
    public VideoDeleteByIdStatement(u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE from tbl_videos WHERE id IN (?)";
    }
}
