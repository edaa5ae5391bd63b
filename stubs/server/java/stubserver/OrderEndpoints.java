/*
 * STAND-IN server endpoints (see AppServer). SKELETON: to be written.
 */
package stubserver;

final class OrderEndpoints {
    private OrderEndpoints() {
    }

    static void register(AppServer server) {
    }
}
