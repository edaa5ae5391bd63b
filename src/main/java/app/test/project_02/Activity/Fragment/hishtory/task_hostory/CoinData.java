/*
 * Holds one task history entry: the date text, a whole coin amount and the status text, all set
 * once in the constructor.
 */
package app.test.project_02.Activity.Fragment.hishtory.task_hostory;

public class CoinData {
    private String date;
    private int coin;
    private String status;

    public CoinData(String date, int coin, String status) {
        this.date = date;
        this.coin = coin;
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public int getCoin() {
        return coin;
    }

    public String getStatus() {
        return status;
    }
}
