package app.test.project_02.Data.Remote;

import app.test.project_02.Activity.Fragment.earn.EarnModel;

import java.util.List;

/**
 * Receives the days, the server's message and the new coin balance after a claim.
 */
public interface ApiEarnClaimCallback {
    void onSuccess(List<EarnModel> modelList, String message, String coin);

    void onFailure(String error);
}
