/*
 * Single callback that receives the PlatformData item that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.PlatformData;

public interface PlatformDataListener {
    void onPlatformDataSelected(PlatformData data);
}
