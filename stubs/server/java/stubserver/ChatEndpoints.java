/*
 * STAND-IN server endpoints (see AppServer). SKELETON: to be written.
 */
package stubserver;

final class ChatEndpoints {
    private ChatEndpoints() {
    }

    static void register(AppServer server) {
    }
}
