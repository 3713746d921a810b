/*
 * Click callback that passes the clicked View together with its PlanPerson.
 */
package app.callback;

import android.view.View;

import com.fendalio.gkpttj.entity.PlanPerson;

public interface PlanPersonListener {
    void onPersonClick(View view, PlanPerson person);
}
