/*
 * Single callback that receives the Project chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.Project;

public interface ProjectListener {
    void onProjectSelected(Project project);
}
