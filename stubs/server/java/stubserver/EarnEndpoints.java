/*
 * STAND-IN server endpoints (see AppServer). SKELETON: to be written.
 */
package stubserver;

final class EarnEndpoints {
    private EarnEndpoints() {
    }

    static void register(AppServer server) {
    }
}
