/*
 * Keeps the owner adapter's selected users in step with one row's checkbox: checking adds the
 * row's bound user once, and unchecking removes it.
 */
package app.adapter;

import android.widget.CompoundButton;

public class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final PeopleSelectAdapter2.PeopleViewHolder holder;

    public final PeopleSelectAdapter2 owner;

    public CheckedChangeListener2(PeopleSelectAdapter2 peopleSelectAdapter2, PeopleSelectAdapter2.PeopleViewHolder peopleViewHolder) {
        this.owner = peopleSelectAdapter2;
        this.holder = peopleViewHolder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // The user is read from the binding when the event fires, and the contains test keeps
            // one entry per user.
            if (!PeopleSelectAdapter2.selectedUsersOf(this.owner).contains(this.holder.getBinding().getUser())) {
                PeopleSelectAdapter2.selectedUsersOf(this.owner).add(this.holder.getBinding().getUser());
                return;
            }
            return;
        }
        PeopleSelectAdapter2.selectedUsersOf(this.owner).remove(this.holder.getBinding().getUser());
    }
}
