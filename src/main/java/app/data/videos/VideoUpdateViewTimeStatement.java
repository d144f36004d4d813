package app.data.videos;

import r1.c0_2;
import r1.u_2;

/**
 * Sets the last-viewed time of one row; zero removes it from the recent list.
 */
public final class VideoUpdateViewTimeStatement extends c0_2 {
    public VideoUpdateViewTimeStatement(u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE tbl_videos SET recentViewTime=? WHERE id=?";
    }
}
