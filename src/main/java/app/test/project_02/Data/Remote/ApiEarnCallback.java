package app.test.project_02.Data.Remote;

import app.test.project_02.Activity.Fragment.earn.EarnModel;

import java.util.List;

/**
 * Receives the reward days of the user, or the reason they could not be read.
 */
public interface ApiEarnCallback {
    void onSuccess(List<EarnModel> modelList);

    void onFailure(String error);
}
