package app.test.project_02.Activity.Fragment.earn;

/**
 * One reward day: its number, its reward, the reward's type (coin, diamond or point) and whether
 * it is still Pending.
 */
public class EarnModel {
    private int day;
    private int coin;
    private String status;
    String type;

    public int getDay() {
        return day;
    }

    public int getCoin() {
        return coin;
    }

    public String getStatus() {
        return status;
    }
}
