package app.callback;

import com.fendalio.gkpttj.entity.ToDoChangeRecord;

public interface ToDoChangeRecordListener {
    void onToDoChangeRecordSelected(ToDoChangeRecord toDoChangeRecord);
}
