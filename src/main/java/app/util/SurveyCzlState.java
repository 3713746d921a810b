/*
 * Holds five yes/no flags for a Survey and keeps them in sync with its czlUrl JSON text.
 * fromSurvey reads the flags from czlUrl, links the state to the survey and wraps it in an
 * ObservableField; after that, each radio change updates one flag and rewrites czlUrl from all
 * five. Flags are stored as 1 or 0 under fixed keys shared by fromSurvey and toJson.
 */
package app.util;

import android.widget.RadioGroup;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Survey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 踏勘对象 czlUrl 中各选项的选择状态
 **/
public class SurveyCzlState {

    /**
     * 是否仍有电网
     */
    public boolean hasElectricGrid;
    public boolean hasDevice; //是否有施工设备
    public boolean hasPerson; //是否是生产人员
    public boolean hasConstruction; //是否施工现场
    public boolean hasSafeTool; //是否有安全工器具


    /**
     * 关联踏勘对象
     */
    public Survey survey;


    /**
     * 所有选择框的选中事件
     */
    public final RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (rg, checkId) -> {

        // Each Yes/No pair sets one flag, true only for the Yes id; an id matching no case, such
        // as -1 when a group is cleared, changes nothing.
        switch (checkId) {
            case R.id.rb_bearingDeviceYes:
            case R.id.rb_bearingDeviceNo:
                hasDevice = checkId == R.id.rb_bearingDeviceYes;
                break;

            case R.id.rb_bearingElectricYes:
            case R.id.rb_bearingElectricNo:
                hasElectricGrid = checkId == R.id.rb_bearingElectricYes;
                break;

            case R.id.rb_bearingPersonYes:
            case R.id.rb_bearingPersonNo:
                hasPerson = checkId == R.id.rb_bearingPersonYes;
                break;

            case R.id.rb_bearingConstructionYes:
            case R.id.rb_bearingConstructionNo:
                hasConstruction = checkId == R.id.rb_bearingConstructionYes;
                break;

            case R.id.rb_bearingSafeToolYes:
            case R.id.rb_bearingSafeToolNo:
                hasSafeTool = checkId == R.id.rb_bearingSafeToolYes;
                break;
        }

        // czlUrl is rewritten on every event, even one that changed no flag, but only once
        // fromSurvey has linked survey.
        if (survey != null)
            survey.setCzlUrl(toJsonString());
    };


    public static ObservableField<SurveyCzlState> fromSurvey(Survey survey) {
        if (survey == null)
            return null;

        ObservableField<SurveyCzlState> field = new ObservableField<>();

        JSONObject json = null;
        SurveyCzlState state = new SurveyCzlState();


        //把数据放进去
        String data = survey.getCzlUrl();
        // Text not wrapped in braces, or failing to parse, leaves json null, so all flags stay
        // false and defaults are written back.
        if(data!=null&&data.startsWith("{")&&data.endsWith("}")){
            try {
                json = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //把数据转过去
        if (json != null) {
            // Missing keys and any value other than 1 read as false; the key electricGird must
            // match the one in toJson.
            state.hasElectricGrid = 1 == json.optInt("electricGird", 0);
            state.hasDevice = 1 == json.optInt("device", 0);
            state.hasPerson = 1 == json.optInt("person", 0);
            state.hasConstruction = 1 == json.optInt("construction", 0);
            state.hasSafeTool = 1 == json.optInt("safeTool", 0);

        }else{
            //给一个默认值
            json = state.toJson();
        }
        //把数据赋值到根对象上
        survey.setCzlUrl(json!=null?json.toString():null);
        // Parsed text is stored back as parsed, so a czlUrl like {"device":1} keeps only that key
        // until the first radio change.
        state.survey = survey;
        field.set(state);
        return field;
    }


    public final int toInt(boolean value) {
        return value ? 1 : 0;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("electricGird", toInt(hasElectricGrid));
            json.put("device", toInt(hasDevice));
            json.put("person", toInt(hasPerson));
            json.put("construction", toInt(hasConstruction));
            json.put("safeTool", toInt(hasSafeTool));
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put throws; toJsonString then returns null as well.
        return null;
    }


    public final String toJsonString() {
        JSONObject json = toJson();
        return json != null ? json.toString() : null;
    }

}
