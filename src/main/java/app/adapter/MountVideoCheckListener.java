/*
 * Reacts to a row's check box in MountVideoAdapter and writes the change into the adapter's
 * selection state, reading the row's video from the holder's binding at the moment the event
 * fires. With an empty filterText it keeps a single selection by unchecking the previously checked
 * box. Otherwise it adds the video to, or removes it from, the adapter's shared selectedVideos
 * list.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * MountVideoCheckListener CheckBox选择监听器
 */
public class MountVideoCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MountVideoAdapter owner;
    public final MountVideoAdapter.MountVideoHolder holder;

    public MountVideoCheckListener(MountVideoAdapter adapter, MountVideoAdapter.MountVideoHolder holder) {
        this.owner = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 只有在单选模式下，另一个CheckBox才会在之前选择过，然后现在取消选择另一个CheckBox
        if (TextUtils.isEmpty(owner.filterText)){
            if (isChecked){
                if (MountVideoAdapter.getSelectedCheckBox(owner) == null)
                    MountVideoAdapter.setSelectedCheckBox(owner, (CheckBox) buttonView);
                else if (MountVideoAdapter.getSelectedCheckBox(owner) != buttonView) {
                    // Unchecking the old box fires its own listener with isChecked false, which
                    // changes nothing in this mode.
                    MountVideoAdapter.getSelectedCheckBox(owner).setChecked(false);
                    MountVideoAdapter.setSelectedCheckBox(owner, (CheckBox) buttonView);
                }
                MountVideoAdapter.setSelectedVideo(owner,
                        MountVideoAdapter.MountVideoHolder.getBindingOf(holder).getMountVideo());
            }
        }else{
            if (isChecked){
                // The contains check keeps a video from being added twice when a bind checks its
                // box again.
                if (!MountVideoAdapter.getSelectedVideos(owner).contains(
                        MountVideoAdapter.MountVideoHolder.getBindingOf(holder).getMountVideo()))
                    MountVideoAdapter.getSelectedVideos(owner).add(
                            MountVideoAdapter.MountVideoHolder.getBindingOf(holder).getMountVideo());
            }else{
                MountVideoAdapter.getSelectedVideos(owner).remove(
                        MountVideoAdapter.MountVideoHolder.getBindingOf(holder).getMountVideo());
            }
        }
    }
}
