/*
 * Binds rectify questions through BindingListAdapter using item_rectify_question and gives each
 * question a nested PhotoSelectAdapter of its attachment images. Items that are null or not a
 * RectifyQuestion bind nothing.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.binding.RectifyQuestionBinding;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.RectifyQuestion;
import com.fendalio.gkpttj.entity.RectifyQuestionAttr;

import java.util.ArrayList;
import java.util.List;

public class RectifyQuestionAdapter extends BindingListAdapter<RectifyQuestion, RectifyQuestionBinding> {

    @Override
    public void onBindItem(Object item, RectifyQuestionBinding binding, int position) {
        if (binding != null && item!=null && item instanceof RectifyQuestion) {
            RectifyQuestion question = (RectifyQuestion) item;
            binding.setQuestion(question);

            // Attachments with an empty url are skipped. The others get backslashes turned into
            // slashes and the api base prepended, so "a\b.png" becomes appApiUrl + "a/b.png".
            ArrayList<String> attachment = new ArrayList<>();
            String url;
            View view = binding.getRoot();

            List<RectifyQuestionAttr> att = question.getRectifyQuestionAttrs();

            if(att!=null){
                for (int j = 0; j < att.size(); j++) {
                    if (!TextUtils.isEmpty(att.get(j).getUrl())){
                        url = AppConfig.appApiUrl + att.get(j).getUrl().replace("\\","/");
                        attachment.add(url);
                    }
                }
            }
            // The context comes from the binding's root view, and maxCount equals the number of
            // collected urls, so a question without attachments gets 0.
            PhotoSelectAdapter adapter = new PhotoSelectAdapter(view.getContext(), attachment);
            adapter.maxCount = attachment.size();
            binding.recyclerView.setAdapter(adapter);

        }
    }

    @NonNull
    @Override
    public Integer getLayoutId() {
        return R.layout.item_rectify_question;
    }
}
