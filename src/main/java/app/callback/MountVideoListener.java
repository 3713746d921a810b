/*
 * Single callback that receives the MountVideo item that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.MountVideo;

public interface MountVideoListener {
    void onMountVideoSelected(MountVideo mountVideo);
}
