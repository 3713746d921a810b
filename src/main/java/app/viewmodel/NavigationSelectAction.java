/*
 * Handles a navigation item selection for HomeViewModel: it stores the selected id and posts
 * EventBus messages. The main item requests a to-do list refresh, and the plan item requests both
 * the to-do and the violation-reform refreshes.
 */
package app.viewmodel;

import android.os.Build;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.mvvmlibrary.command.Action1;

import org.greenrobot.eventbus.EventBus;

public class NavigationSelectAction implements Action1<Integer> {

    public final HomeViewModel host;

    public NavigationSelectAction(HomeViewModel viewModel) {
        host = viewModel;
    }

    @Override
    public void call(Integer s) {
        // navItemId is set before any event is posted, so a subscriber that reads it sees the new
        // selection.
        host.navItemId.set(s);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            EventBus.getDefault().post(new EventMessage(EventMessageType.UPDATEBEDGE, null));
        }
        if (s == R.id.nav_main) {
            EventBus.getDefault().post(new EventMessage<>(EventMessageType.LISTNEEDREFREASH_ToDo));
        } else if (s == R.id.nav_plan) {
            EventBus.getDefault().post(new EventMessage<>(EventMessageType.LISTNEEDREFREASH_ToDo));
            EventBus.getDefault().post(new EventMessage<>(EventMessageType.LISTNEEDREFREASH_ViolationReform));
        }
    }
}
