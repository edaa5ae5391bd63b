package app.test.project_02.Data.Remote;

import app.test.project_02.Activity.Fragment.hishtory.orderHishtory.HishtoryModel;

import java.util.List;

/**
 * Receives the order history of the user.
 */
public interface ApiServiceCallback {
    void onSuccess(List<HishtoryModel> historyItems);

    void onFailure(String errorMessage);
}
