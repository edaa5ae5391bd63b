package app.test.project_02.Data.Remote;

/**
 * Receives the coin balance that the server returns after an order.
 */
public interface ApiCallback {
    void onCoinReceived(String coin);
}
