/*
 * Dialog button listener that opens the audit screen for a to-do day. It bundles the task
 * definition key, the id, the execution id as processId, and the host's plan type.
 */
package app.viewmodel;

import android.content.DialogInterface;
import android.os.Bundle;

import com.fendalio.gkpttj.activity.TodoAuditActivity;
import com.fendalio.gkpttj.entity.ToDoDay;

public class TodoAuditClickListener implements DialogInterface.OnClickListener {
    public final TodoViewModel host;
    public final ToDoDay day;

    public TodoAuditClickListener(TodoViewModel host, ToDoDay day) {
        this.host = host;
        this.day = day;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle =new Bundle();
        bundle.putString("taskDefinitionKey",day.getTaskDefinitionKey());
        bundle.putString("id",day.getId());
        // planType is read when the button is clicked, not when the listener is built.
        bundle.putString("type",host.planType.get());
        bundle.putString("processId",day.getExecutionId());
        host.startActivity(TodoAuditActivity.class, bundle);
    }
}
