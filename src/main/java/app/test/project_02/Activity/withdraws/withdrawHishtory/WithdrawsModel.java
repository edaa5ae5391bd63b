package app.test.project_02.Activity.withdraws.withdrawHishtory;

/**
 * One payout request: its id, the coins paid in, the amount paid out, the charges, date and status.
 */
public class WithdrawsModel {
    private String uid;
    private String coin;
    private String total;
    private String charges;
    private String date;
    private String status;

    public String getUid() {
        return uid;
    }

    public String getCoin() {
        return coin;
    }

    public String getTotal() {
        return total;
    }

    public String getCharges() {
        return charges;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
