package app.callback;

import com.fendalio.gkpttj.entity.ToDoWeek;

public interface ToDoWeekListener {
    void onToDoWeekSelected(ToDoWeek toDoWeek);
}
