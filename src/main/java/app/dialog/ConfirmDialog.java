/*
 * A full-screen confirmation dialog built on ProgressDialog. The constructor only stores the
 * title, content text and one click listener. onCreate calls initWindow to set the layout, looks
 * up the views, fills in the two texts and attaches that one listener to both the cancel and the
 * enter view. The view fields are assigned only in onCreate, so setContentGravity and
 * setTitleVisible must be called after the dialog has been shown. A tap on the root view dismisses
 * the dialog through DismissClickListener.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendalio.gkpttj.R;

public class ConfirmDialog extends ProgressDialog {

    public LinearLayout bottomLayout;
    /**
     * These stay null until onCreate runs. cancelView and enterView share one listener, which
     * receives the clicked view, so that view is how the two buttons can be told apart.
     */
    public TextView titleView, contentView, cancelView, enterView, lineView, line1View;
    public String titleText;
    public String contentText;
    public View.OnClickListener clickListener;

    public ConfirmDialog(Context context, int theme, String titleText, String contentText, View.OnClickListener clickListener) {
        super(context, theme);
        this.titleText = titleText;
        this.contentText = contentText;
        this.clickListener = clickListener;
    }

    /**
     * Back can cancel the dialog, but a touch outside cannot. The attributes object is fetched,
     * given match-parent sizes and written back with setAttributes, which is what makes the new
     * size apply.
     */
    public final void initWindow(Context context) {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.enter_pop);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().setAttributes(lp);
    }

    /**
     * true centres the text both ways; false keeps only vertical centring and leaves horizontal
     * alignment at the gravity default.
     */
    public void setContentGravity(boolean center) {
        if (center) {
            contentView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        } else {
            contentView.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * 配合 {@link #setContentGravity(boolean)} 可不显示标题
     */
    public void setTitleVisible(boolean visible) {
        // The divider is hidden together with the title, and GONE rather than INVISIBLE is used so
        // neither keeps its space.
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        line1View.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWindow must run before the lookups below, because it sets the content view that
        // findViewById searches.
        initWindow(getContext());
        line1View = (TextView) this.findViewById(R.id.line1);
        lineView = (TextView) this.findViewById(R.id.line);
        bottomLayout = (LinearLayout) this.findViewById(R.id.bottom);
        cancelView = (TextView) this.findViewById(R.id.cancle);
        enterView = (TextView) this.findViewById(R.id.enter);
        titleView = (TextView) this.findViewById(R.id.title);
        contentView = (TextView) this.findViewById(R.id.content);
        titleView.setText(titleText);
        contentView.setText(contentText);
        cancelView.setOnClickListener(clickListener);
        enterView.setOnClickListener(clickListener);
        //消失对话框
        this.findViewById(R.id.pop_main).setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public void show() {
        super.show();
    }
}
