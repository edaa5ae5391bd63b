/*
 * STAND-IN server endpoints of the Chat tab (see AppServer): the list of common problems, read
 * from the data file problems.json, and each user's conversation with support. Support's side is
 * an automatic reply to each message the user sends.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

final class ChatEndpoints {
    private ChatEndpoints() {
    }

    static void register(AppServer server) {
        JsonArray problems = readProblems();

        // The app posts no fields and reads only "data".
        server.on("API_APP_PROBLEM_LIST", form -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 1);
            reply.add("data", problems.deepCopy());
            return reply;
        });

        server.on("sendMessageApi", form -> {
            AppServer.User user = server.userByUid(form.getOrDefault("uid", ""));
            if (user == null) {
                return AppServer.fail("User not found");
            }
            String text = form.getOrDefault("message", "").trim();
            if (text.isEmpty()) {
                return AppServer.fail("Please write a message");
            }
            user.messages.add(message(text, "user"));
            user.messages.add(message("We received your message: " + text, "support"));
            return AppServer.ok("Message sent");
        });

        server.on("getMessageApi", form -> {
            AppServer.User user = server.userByUid(form.getOrDefault("uid", ""));
            if (user == null) {
                return AppServer.fail("User not found");
            }
            JsonArray data = new JsonArray();
            user.messages.forEach(data::add);
            JsonObject reply = AppServer.ok("Messages");
            reply.add("data", data);
            return reply;
        });
    }

    private static JsonObject message(String text, String sender) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        message.addProperty("time", AppServer.now());
        message.addProperty("sender", sender);
        return message;
    }

    private static JsonArray readProblems() {
        try (Reader in = new InputStreamReader(AppServer.class.getResourceAsStream("/problems.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonArray();
        } catch (Exception e) {
            throw new IllegalStateException("problems.json is missing", e);
        }
    }
}
