/*
 * Edits the attachments and responsible users of a plan duty. initData fills a
 * DutyRectifyViewModel from the intent and turns the comma-joined user string into a list of
 * names. onActivityResult swaps in the photo paths chosen in the picker and refreshes the picture
 * adapter.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;

import app.binding.TabBinding;
import app.viewmodel.DutyRectifyViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import me.iwf.photopicker.PhotoPicker;

import java.util.ArrayList;

public class PlanDutyAttachmentActivity extends BaseActivity<TabBinding, DutyRectifyViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_duty_attachment;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.reformReason=getIntent().getStringExtra("id");
        viewModel.remark=getIntent().getStringExtra("planDayId");
        viewModel.deptAuditInfo.set(getIntent().getStringExtra("dutyListDes"));
        String dutyUserIds=getIntent().getStringExtra("dutyUserIds");
        String[] idNameArray=null;
        // A null or empty dutyUserIds leaves idNameArray null.
        if(dutyUserIds!=null&&dutyUserIds.length()>0) idNameArray=dutyUserIds.split(",");
        // entries alternate id,name; collect the names
        StringBuffer sb=new StringBuffer();
        // A length of -1 for a null array skips the loop. For example, "u1,A,u2,B" splits into
        // four entries, and the odd indexes 1 and 3 give "A,B". With an odd count, the trailing id
        // has no name and adds nothing.
        for(int i=0,length=idNameArray==null?-1:idNameArray.length;i<length;i++){
            String userName=i%2==1?idNameArray[i]:null;
            if(userName!=null) sb.append(sb.length()>0?","+userName:userName);
        }
        // The raw id,name string is kept unchanged, and only the display names are derived.
        viewModel.selectedUsers=dutyUserIds;
        viewModel.selectedUserNames.set(sb.toString());
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DutyRectifyViewModel initViewModel() {
        return new DutyRectifyViewModel(this,this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from either PhotoPicker.REQUEST_CODE or 233 is handled;
        // anything else is ignored after the super call.
        if (resultCode == RESULT_OK &&(requestCode == PhotoPicker.REQUEST_CODE||requestCode==233)) {
            ArrayList<String> pathList=null;
            if(data!=null) pathList = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // The old paths are cleared only when a list came back, so a cancelled or empty intent
            // keeps the current pictures.
            if(pathList!=null) {
                viewModel.picPaths.clear();
                viewModel.picPaths.addAll(pathList);
                viewModel.picAdapter.get().notifyDataSetChanged();
            }
        }
    }
}
