package app.test.project_02.Data.Remote;

/**
 * Told the new count of diamonds in verification after a task is completed.
 */
public interface OnDiamondUpdateListener {
    void onDiamondUpdate(int diamonds);
}
