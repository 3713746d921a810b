/*
 * Acts as an RxJava function that turns the violation save response into a second request. It
 * stores the saved violation's id on the view model. It then builds fresh award-punish records for
 * people and for units that carry only the fields sent, plus that id. Both lists go to
 * saveAwardPunish as JSON strings, and the observable it returns becomes the chain's next stage.
 */
package app.viewmodel;

import com.google.gson.Gson;
import com.fendalio.gkpttj.entity.AwardPunish;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class IllegalSubmitFunction implements Function<ResponseData<Illegal>, io.reactivex.ObservableSource<ResponseData>> {
    public final IllegalAddViewModel viewModel;

    public IllegalSubmitFunction(IllegalAddViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public io.reactivex.ObservableSource<ResponseData> apply(ResponseData<Illegal> r) throws Exception {
        // A response without a result value throws here, which errors the chain before the award
        // save is sent.
        viewModel.illegal.get().setId(r.getResultValue().getId());
        List<AwardPunish> temp = new ArrayList<>();
        // personAwards and deptAwards are static on IllegalAddViewModel. The originals in
        // personAwards also receive the illegal id, while the copies sent carry only the user id,
        // money, score, remark and illegal id.
        for (AwardPunish p :
                IllegalAddViewModel.personAwards) {
            p.setIllegalId(r.getResultValue().getId());

            AwardPunish ta = new AwardPunish();
            ta.setUserId(p.getUser().getId());
            ta.setMoney(p.getMoney());
            ta.setScore(p.getScore());
            ta.setRemark(p.getRemark());
            ta.setIllegalId(r.getResultValue().getId());
            temp.add(ta);
        }
        // The unit entries are copied the same way, carrying the unit instead of the user.
        List<AwardPunish> depts = new ArrayList<>();
        for (AwardPunish p : IllegalAddViewModel.deptAwards) {
            AwardPunish ta = new AwardPunish();
            ta.setDeptId(p.getSysDept().getId());
            ta.setSysDept(p.getSysDept());
            ta.setMoney(p.getMoney());
            ta.setScore(p.getScore());
            ta.setRemark(p.getRemark());
            ta.setIllegalId(r.getResultValue().getId());
            depts.add(ta);
        }
        return viewModel.getService().saveAwardPunish(
                new Gson().toJson(temp), new Gson().toJson(depts));
    }
}
