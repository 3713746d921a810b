package app.callback;

import com.fendalio.gkpttj.entity.ToDoIllegal;

public interface ToDoIllegalListener {
    void onToDoIllegalSelected(ToDoIllegal toDoIllegal);
}
