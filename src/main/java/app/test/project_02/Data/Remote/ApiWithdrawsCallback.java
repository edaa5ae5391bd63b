package app.test.project_02.Data.Remote;

import app.test.project_02.Activity.withdraws.withdrawHishtory.WithdrawsModel;

import java.util.List;

/**
 * Receives the payouts of the user.
 */
public interface ApiWithdrawsCallback {
    void onSuccess(List<WithdrawsModel> withdrawsList);

    void onFailure(String errorMessage);
}
