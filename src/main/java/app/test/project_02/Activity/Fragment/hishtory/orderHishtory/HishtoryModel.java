/*
 * Holds one order's id, status, link and date, all as strings.
 */
package app.test.project_02.Activity.Fragment.hishtory.orderHishtory;

/**
 * One placed order as the server lists it.
 */
public class HishtoryModel {
    /**
     * Only getters exist; nothing in the class sets these fields.
     */
    private String orderid;
    private String status;
    private String link;
    private String date;

    public String getOrderid() {
        return orderid;
    }

    public String getStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }

    public String getDate() {
        return date;
    }
}
