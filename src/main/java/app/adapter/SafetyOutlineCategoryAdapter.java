/*
 * Binds a fixed set of twelve safety outline categories, each with a title and a short code, into
 * list rows and filters them by title. setListener both stores the click handler and fills the
 * master categories list. filterByTitle builds subsets from that list and passes them to setItems.
 * onBindItem gives each row its category and the current listener.
 */
package app.adapter;

import app.binding.SafetyCategoryBinding;

import app.callback.PersonSafetyOutlineCategoryListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineCategory;

import java.util.ArrayList;
import java.util.List;

public class SafetyOutlineCategoryAdapter extends
        BaseBindingListAdapter<List<PersonSafetyOutlineCategory>, SafetyCategoryBinding> {

    /**
     * Master list; it is only cleared and refilled, never replaced, and every filter reads from
     * it.
     */
    public final List<PersonSafetyOutlineCategory> categories = new ArrayList<>();

    public PersonSafetyOutlineCategoryListener listener;

    /**
     * The categories are filled here, not in the constructor, so the list stays empty until a
     * listener is set, and each call refills the same twelve.
     */
    public void setListener(PersonSafetyOutlineCategoryListener listener) {
        this.listener = listener;

        categories.clear();
        categories.add(new PersonSafetyOutlineCategory("输电运检", "sdyj"));
        categories.add(new PersonSafetyOutlineCategory("电缆运检", "dlyj"));
        categories.add(new PersonSafetyOutlineCategory("变电运维", "bdyw"));
        categories.add(new PersonSafetyOutlineCategory("变电检修", "bdjx"));
        categories.add(new PersonSafetyOutlineCategory("配电运检", "pdyj"));
        categories.add(new PersonSafetyOutlineCategory("带电作业", "ddzy"));
        categories.add(new PersonSafetyOutlineCategory("继电保护", "jdbh"));
        categories.add(new PersonSafetyOutlineCategory("自动化", "zdh"));
        categories.add(new PersonSafetyOutlineCategory("通信", "tx"));
        categories.add(new PersonSafetyOutlineCategory("业扩工程验收", "ykgcys"));
        categories.add(new PersonSafetyOutlineCategory("装表接电", "zbjd"));
        categories.add(new PersonSafetyOutlineCategory("充电桩建设", "cdzjs"));

        super.setItemsSilently(categories);
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.item_person_safety_outline_category;
    }

    @Override
    public void onBindItem(Object o, SafetyCategoryBinding binding, int position) {
        // The base binding runs first; the check below then skips null bindings and items that are
        // not categories.
        super.onBindItem(o, binding, position);

        if (binding == null || o == null || !(o instanceof PersonSafetyOutlineCategory)) return;

        binding.setCategory((PersonSafetyOutlineCategory) o);
        binding.setHandler(listener);
    }

    public void filterByTitle(String title) {
        // A null or empty title, or an empty master list, restores all categories.
        if (title == null || title.isEmpty() || categories.size() <= 0) {
            setItems(categories);
        } else {
            // This local list shadows the field, so the loop reads the field through this.
            List<PersonSafetyOutlineCategory> categories = new ArrayList<>();
            for (PersonSafetyOutlineCategory category : this.categories) {
                String itemTitle = category != null ? category.getTitle() : null;
                // Case-sensitive substring match: "运检" keeps 输电运检, 电缆运检 and 配电运检, three of the
                // twelve.
                if (itemTitle != null && itemTitle.contains(title)) {
                    categories.add(category);
                }
            }

            // Compares both ways as sets, so a filter that keeps all twelve makes no setItems
            // call.
            if (!categories.containsAll(this.categories) || !this.categories.containsAll(categories)) {
                setItems(categories);
            }
        }
    }
}
