package app.test.project_02.Data.Remote;

import app.test.project_02.Activity.Fragment.hishtory.task_hostory.CoinData;

import java.util.List;

/**
 * Receives the coin entries the user earned.
 */
public interface ApiTaskHishtoryCallback {
    void onSuccess(List<CoinData> coinDataList);

    void onFailure(String errorMessage);
}
