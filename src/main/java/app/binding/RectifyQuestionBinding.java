/*
 * Abstract binding base that keeps a RecyclerView and the name and description TextViews in final
 * fields, plus the current RectifyQuestion in mQuestion. setQuestion is abstract, so each concrete
 * binding decides how a question reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.entity.RectifyQuestion;

public abstract class RectifyQuestionBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public final TextView nameText;

	public final TextView descText;

	public RectifyQuestion mQuestion;

	public RectifyQuestionBinding(Object _bindingComponent, View _root,
			int _localFieldCount, RecyclerView recyclerView, TextView nameText,
			TextView descText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.nameText = nameText;
		this.descText = descText;
	}

	public abstract void setQuestion(RectifyQuestion question);
}
