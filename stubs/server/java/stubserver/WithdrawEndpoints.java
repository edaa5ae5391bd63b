/*
 * STAND-IN server endpoints (see AppServer). SKELETON: to be written.
 */
package stubserver;

final class WithdrawEndpoints {
    private WithdrawEndpoints() {
    }

    static void register(AppServer server) {
    }
}
