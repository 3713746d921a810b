/*
 * Receives a single nested ResultValueBean entry rather than the whole PersonalListBean.
 */
package app.callback;

import com.fendalio.gkpttj.entity.PersonalListBean;

public interface PersonalListListener {
    void onPersonalItemSelected(PersonalListBean.ResultValueBean resultValueBean);
}
