package app.viewmodel;

import b.k.l;

/**
 * Whatever the change, discards the current rows and reloads from page 1.
 */
public class DialogClickListener extends l.a_2 {
    public final PowerCutPlanViewModel owner;

    public DialogClickListener(PowerCutPlanViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void a(l observable, int i) {
        owner.adapter.getItems().clear();
        owner.adapter.e();
        // The loading flag is raised before the request is issued.
        owner.loading.set(true);
        owner.loadPage(1);
    }
}
