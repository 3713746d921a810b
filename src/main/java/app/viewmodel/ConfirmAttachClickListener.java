/*
 * Handles the positive button of the linked-videos dialog by passing the items from the earlier
 * response on to the view model's saveVideos.
 */
package app.viewmodel;

import android.content.DialogInterface;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

public class ConfirmAttachClickListener implements DialogInterface.OnClickListener {
    public final AttachmentCallback owner;
    public final ResponseData<ResList<Object>> response;
    public ConfirmAttachClickListener(AttachmentCallback callback,ResponseData<ResList<Object>> response) {
        this.owner = callback;
        this.response=response;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The items come from the response held since the dialog was built, not from a new
        // request.
        owner.owner.saveVideos(response.getResultValue().getItems());
    }
}
