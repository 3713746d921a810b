/*
 * Turns a picture upload result into the save request for a duty unit's rectification attachments,
 * as an RxJava Function in a chain run by DutyRectifyViewModel. Each comma-separated relative path
 * becomes one DutyAttachment stamped with the current user, the current time and a generated file
 * name. They are wrapped into a DutyListForm with the owner's audit memo, rectify mode,
 * reformReason and selected users. The returned Observable is the service call itself, so the
 * chain goes on with the save response.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.core.AppConfig;

import com.fendalio.gkpttj.entity.DutyAttachment;
import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.DutyListForm;
import com.fendalio.gkpttj.entity.PicUploadRes;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 执行附件保存请求，责任单位整改附件
 */

public class DutyAttachmentMapper implements Function<PicUploadRes, io.reactivex.ObservableSource<?>> {
    public final DutyRectifyViewModel owner;

    public DutyAttachmentMapper(DutyRectifyViewModel owner) {
        this.owner = owner;
    }

    @Override
    public io.reactivex.ObservableSource<?> apply(PicUploadRes picUploadRes) throws Exception {
        List<DutyAttachment> dutyAttachments = new ArrayList<>();
        // An empty or null path gives an empty attachment list, but the form is still saved.
        if(!TextUtils.isEmpty(picUploadRes.getRelativePath())){
            String[] pics = picUploadRes.getRelativePath().split(",");
            if(pics != null){
                for (int i = 0; i < pics.length; i++) {
                    DutyAttachment dutyAttachment = new DutyAttachment();
                    dutyAttachment.setCreater(AppConfig.currentUser);
                    dutyAttachment.setCreateTime(new Date());
                    // Names follow the position in the split, so "a,b" gives pic0.jpg and
                    // pic1.jpg. String.split drops trailing empty parts, so "a,b," also gives two.
                    dutyAttachment.setFileName("pic"+i+".jpg");
                    dutyAttachment.setFileUrl(pics[i]);
                    DutyList dutyList = new DutyList();
                    // reformReason is used as the duty list id both on every attachment and on the
                    // form.
                    dutyList.setId(owner.reformReason);
                    dutyAttachment.setDutyList(dutyList);
                    dutyAttachments.add(dutyAttachment);
                }
            }
        }
        DutyListForm dutyListForm = new DutyListForm();
        dutyListForm.setDutyAttachments(dutyAttachments);
        dutyListForm.setStatus(0);
        dutyListForm.setMemo(owner.deptAuditInfo.get());
        dutyListForm.setTypeZg(DutyRectifyViewModel.rectifyMode);
        dutyListForm.setDutyListId(owner.reformReason);
        dutyListForm.setDutyUserIds(owner.selectedUsers);

        return owner.getService().saveDutyAttachments(dutyListForm);

    }
}
