/*
 * Used as an Rx Function that returns an ObservableSource after a save: it joins the ids of
 * source's check lists and duty lists into one comma-separated string and, if any id was gathered,
 * returns queryIllegal to link them to the saved illegal record; with no ids it passes the save
 * response through unchanged.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.api.IllegalApi;

import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.functions.Function;

import java.util.List;

//保存后关联检查记录或责任记录
public class IllegalIdMapper implements Function<ResponseData, io.reactivex.ObservableSource<ResponseData>> {

    public final IllegalAddViewModel source;

    public IllegalIdMapper(IllegalAddViewModel source) {
        this.source = source;
    }

    @Override
    public io.reactivex.ObservableSource<ResponseData> apply(ResponseData data) throws Exception {
        String src = "";

        //检查记录
        String dest = "illegalCheck";//默认关联检查记录
        List<CheckList> checkLists = source.checkLists;
        // A null list is skipped; an empty one adds nothing, leaving src empty.
        if (checkLists != null) {
            for (CheckList l : checkLists) {
                src += l.getId() + ",";
            }
            if (!TextUtils.isEmpty(src)) {
                // Removes the trailing comma, so ids a and b give "a,b" rather than "a,b,".
                src = src.substring(0, src.length() - 1);
            }
        }
        //关联责任
        List<DutyList> dutyLists = source.dutyLists;
        if (dutyLists != null) {
            // Any non-null duty list, even an empty one, switches the target to illegalDuty
            // regardless of what the check lists gathered.
            dest = "illegalDuty";//关联责任记录
            // Adds the separator between the two groups, so check ids a,b plus duty id c give
            // "a,b,c".
            if (!TextUtils.isEmpty(src)) src += ",";
            for (DutyList l : dutyLists) {
                src += l.getId() + ",";
            }
            if (!TextUtils.isEmpty(src)) {
                src = src.substring(0, src.length() - 1);
            }
        }

        if (!TextUtils.isEmpty(src)) {
            // source.illegal.get() is dereferenced only on this path, when at least one id was
            // gathered.
            return ((IllegalApi) source.getService())
                    .queryIllegal(dest, src, source.illegal.get().getId());
        } else {
            //若未关联记录 以保存的结果为准
            return io.reactivex.Observable.just(data);
        }
    }
}
