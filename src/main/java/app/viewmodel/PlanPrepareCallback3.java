/*
 * Turns the work-preparation records in a response into photo lists and per-type records on
 * PlanTaskViewModel. Each record with a data type from 3 to 8 has its photo paths normalised and
 * added to one photo list, is stored in one of the view model's prepare fields, and is kept.
 * Records of other types are dropped. workPrepares is then replaced with the kept records, and all
 * six photo adapters are told to redraw. The dialog is dismissed when the call ends.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.gkpttj.entity.MeasuresAndCase;
import com.fendalio.gkpttj.entity.PlanPrepare;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class PlanPrepareCallback3 extends ApiCallback<ResponseData<List<PlanPrepare>>> {
    public final PlanTaskViewModel viewModel;

    public PlanPrepareCallback3(PlanTaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final ResponseData<List<PlanPrepare>> responseData) {
        // An unsuccessful response shows the hint toast. The hint toast also appears when a
        // successful response has no result value.
        if (responseData.isSuccessful()) {
            if (responseData.getResultValue() != null) {
                // The full list is stored first and then overwritten after the loop with only the
                // kept records, in server order.
                viewModel.workPrepares = responseData.getResultValue();
                List<PlanPrepare> noCheckPlanPrepaeres = new ArrayList<>();
                for (int i = 0; i < viewModel.workPrepares.size(); i++) {
                    PlanPrepare prepare = viewModel.workPrepares.get(i);
                    int dataType = prepare.getDataType();
                    // 按数据类型归集照片地址，其他类型不保留
                    switch (dataType) {
                        // Type 3 sends its photo to mountPhotos and keeps the record as
                        // draftPrepare.
                        case 3:
                            String path3 = null;
                            // Types 3 to 7 read only the first MeasuresAndCase; extra entries are
                            // ignored.
                            if (prepare.getMeasuresAndCases() != null && prepare.getMeasuresAndCases().size() > 0) {
                                MeasuresAndCase measuresAndCase3 = prepare.getMeasuresAndCases().get(0);
                                String fileUrl3 = measuresAndCase3 != null ? measuresAndCase3.getFileUrl() : null;
                                // For example, a file URL of "upload\\a.jpg" becomes
                                // "upload/a.jpg", and appApiUrl + "upload/a.jpg" becomes the
                                // display path. When the URL is null, no photo is added, but the
                                // record is still kept.
                                path3 = fileUrl3 != null ? fileUrl3.replace("\\", "/") : null;
                                if (path3 != null) {
                                    measuresAndCase3.setFileUrl(path3);
                                    // Photos are appended to the existing list. Nothing in this
                                    // callback clears these lists first.
                                    viewModel.mountPhotos.add(AppConfig.appApiUrl + path3);
                                    measuresAndCase3.setPathWithHttp(AppConfig.appApiUrl + path3);
                                }
                            }
                            viewModel.draftPrepare = prepare;
                            noCheckPlanPrepaeres.add(viewModel.draftPrepare);
                            break;
                        // Type 4 sends its photo to safetyPhotos and keeps the record as
                        // mountPrepare.
                        case 4:
                            String path4 = null;
                            if (prepare.getMeasuresAndCases() != null && prepare.getMeasuresAndCases().size() > 0) {
                                MeasuresAndCase measuresAndCase4 = prepare.getMeasuresAndCases().get(0);
                                String fileUrl4 = measuresAndCase4 != null ? measuresAndCase4.getFileUrl() : null;
                                path4 = fileUrl4 != null ? fileUrl4.replace("\\", "/") : null;
                                if (path4 != null) {
                                    measuresAndCase4.setFileUrl(path4);
                                    viewModel.safetyPhotos.add(AppConfig.appApiUrl + path4);
                                    measuresAndCase4.setPathWithHttp(AppConfig.appApiUrl + path4);
                                }
                            }
                            viewModel.mountPrepare = prepare;
                            noCheckPlanPrepaeres.add(viewModel.mountPrepare);
                            break;
                        // Type 5 sends its photo to checkPhotos and keeps the record as
                        // safetyPrepare.
                        case 5:
                            String path5 = null;
                            if (prepare.getMeasuresAndCases() != null && prepare.getMeasuresAndCases().size() > 0) {
                                MeasuresAndCase measuresAndCase5 = prepare.getMeasuresAndCases().get(0);
                                String fileUrl5 = measuresAndCase5 != null ? measuresAndCase5.getFileUrl() : null;
                                path5 = fileUrl5 != null ? fileUrl5.replace("\\", "/") : null;
                                if (path5 != null) {
                                    measuresAndCase5.setFileUrl(path5);
                                    viewModel.checkPhotos.add(AppConfig.appApiUrl + path5);
                                    measuresAndCase5.setPathWithHttp(AppConfig.appApiUrl + path5);
                                }
                            }
                            viewModel.safetyPrepare = prepare;
                            noCheckPlanPrepaeres.add(viewModel.safetyPrepare);
                            break;
                        // Type 6 sends its photo to workPhotos and keeps the record as
                        // checkPrepare.
                        case 6:
                            String path6 = null;
                            if (prepare.getMeasuresAndCases() != null && prepare.getMeasuresAndCases().size() > 0) {
                                MeasuresAndCase measuresAndCase6 = prepare.getMeasuresAndCases().get(0);
                                String fileUrl6 = measuresAndCase6 != null ? measuresAndCase6.getFileUrl() : null;
                                path6 = fileUrl6 != null ? fileUrl6.replace("\\", "/") : null;
                                if (path6 != null) {
                                    measuresAndCase6.setFileUrl(path6);
                                    viewModel.workPhotos.add(AppConfig.appApiUrl + path6);
                                    measuresAndCase6.setPathWithHttp(AppConfig.appApiUrl + path6);
                                }
                            }
                            viewModel.checkPrepare = prepare;
                            noCheckPlanPrepaeres.add(viewModel.checkPrepare);
                            break;
                        // Type 7 sends its photo to ticketPhotos and keeps the record as
                        // workPrepare.
                        case 7:
                            String path7 = null;
                            if (prepare.getMeasuresAndCases() != null && prepare.getMeasuresAndCases().size() > 0) {
                                MeasuresAndCase measuresAndCase7 = prepare.getMeasuresAndCases().get(0);
                                String fileUrl7 = measuresAndCase7 != null ? measuresAndCase7.getFileUrl() : null;
                                path7 = fileUrl7 != null ? fileUrl7.replace("\\", "/") : null;
                                if (path7 != null) {
                                    measuresAndCase7.setFileUrl(path7);
                                    viewModel.ticketPhotos.add(AppConfig.appApiUrl + path7);
                                    measuresAndCase7.setPathWithHttp(AppConfig.appApiUrl + path7);
                                }
                            }
                            viewModel.workPrepare = prepare;
                            noCheckPlanPrepaeres.add(viewModel.workPrepare);
                            break;
                        // Type 8 is the only type that takes every MeasuresAndCase. Each entry
                        // with a URL adds one site photo, and a null list counts as zero photos.
                        case 8:
                            List<MeasuresAndCase> measuresAndCases = prepare.getMeasuresAndCases();
                            int photoSize = measuresAndCases != null ? measuresAndCases.size() : 0;
                            for (int j = 0; j < photoSize; j++) {
                                MeasuresAndCase measuresAndCase8 = measuresAndCases.get(j);
                                String fileUrl8 = measuresAndCase8 != null ? measuresAndCase8.getFileUrl() : null;
                                fileUrl8 = fileUrl8 != null ? fileUrl8.replace("\\", "/") : null;
                                if (fileUrl8 != null) {
                                    measuresAndCase8.setFileUrl(fileUrl8);
                                    viewModel.sitePhotos.add(AppConfig.appApiUrl + fileUrl8);
                                    measuresAndCase8.setPathWithHttp(AppConfig.appApiUrl + fileUrl8);
                                }
                            }
                            // Type 8 keeps the record as ticketPrepare.
                            viewModel.ticketPrepare = prepare;
                            noCheckPlanPrepaeres.add(viewModel.ticketPrepare);
                            break;
                        default:
                            break;
                    }
                }
                // After this line, workPrepares holds only the records of types 3 to 8.
                viewModel.workPrepares = noCheckPlanPrepaeres;
                // Each photo adapter field has to hold an adapter by now, or get() returns null
                // and the call throws.
                viewModel.mountPhotoAdapter.get().notifyDataSetChanged();
                viewModel.safetyPhotoAdapter.get().notifyDataSetChanged();
                viewModel.checkPhotoAdapter.get().notifyDataSetChanged();
                viewModel.workPhotoAdapter.get().notifyDataSetChanged();
                viewModel.ticketPhotoAdapter.get().notifyDataSetChanged();
                viewModel.sitePhotoAdapter.get().notifyDataSetChanged();
            } else {
                viewModel.showToast(responseData.getResultHint());
            }
        } else {
            viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Runs after success or failure, so the loading dialog always closes.
        viewModel.dismissDialog();
    }
}
