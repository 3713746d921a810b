/*
 * Maps a list of picture paths to an upload request for PlanDayViewModel3. Local paths become
 * multipart parts, and entries containing "http" are skipped. When no parts are built, an empty
 * PicUploadRes is emitted, so the chain still produces a value.
 */
package app.viewmodel;

import app.api.PlanPrepareApi;
import app.util.FileUtils;

import com.fendalio.gkpttj.entity.PicUploadRes;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PicUploadMapper3 implements Function<ArrayList<String>, ObservableSource<PicUploadRes>> {
   public final PlanDayViewModel3 viewModel;

   public PicUploadMapper3(PlanDayViewModel3 viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public ObservableSource<PicUploadRes> apply(ArrayList<String> arrayList) throws Exception {
      Map map = new HashMap();
      int i = 0;
      for (String str : arrayList) {
         // Remote pictures are already uploaded; only local files are sent
         if (str.indexOf("http") < 0) {
            File file = new File(FileUtils.getUploadFilePath(str));
            // The part key also carries the file name for the multipart header
            map.put("uploadFile\"; filename=\"pic" + i + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));
            // The counter rises only for local files, so names stay consecutive: a remote entry
            // followed by two local paths gives pic0.jpg and pic1.jpg.
            i++;
         }
      }
      return map.size() > 0 ? ((PlanPrepareApi) this.viewModel.getService()).uploadPicture(map) : Observable.just(new PicUploadRes());
   }
}
