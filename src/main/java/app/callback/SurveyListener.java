/*
 * Survey selection callback, plus an item-click callback carrying the clicked View and the list
 * position.
 */
package app.callback;

import android.view.View;

import com.fendalio.gkpttj.entity.Survey;

public interface SurveyListener {
    void onSurveySelected(Survey survey);
    void onSurveyItemClick(View view, Survey survey, int position);
}
