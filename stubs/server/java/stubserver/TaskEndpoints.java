/*
 * STAND-IN server endpoints (see AppServer). SKELETON: to be written.
 */
package stubserver;

final class TaskEndpoints {
    private TaskEndpoints() {
    }

    static void register(AppServer server) {
    }
}
