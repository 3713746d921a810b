/*
 * Callbacks that hand an Arrivestation to the implementer when it is selected, edited or deleted.
 */
package app.callback;

import com.fendalio.gkpttj.entity.Arrivestation;

public interface ArrivestationListener {
    void onArrivestationSelected(Arrivestation arrivestation);
    void onArrivestationEdit(Arrivestation arrivestation);
    void onArrivestationDelete(Arrivestation arrivestation);
}
