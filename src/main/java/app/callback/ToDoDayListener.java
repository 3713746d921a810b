package app.callback;

import com.fendalio.gkpttj.entity.ToDoDay;

public interface ToDoDayListener {
    void onToDoDaySelected(ToDoDay toDoDay);
}
