/*
 * STAND-IN server endpoints (see AppServer) for the earning tasks and the account settings. The
 * tasks are read from tasks.json on the class path; each is listed to a user until that user
 * completes or cancels it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

final class TaskEndpoints {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private TaskEndpoints() {
    }

    static void register(AppServer server) {
        JsonArray tasks = readTasks();

        server.on("earning_api_response", form -> {
            AppServer.User user = server.userByUid(form.getOrDefault("uid", ""));
            if (user == null) {
                return AppServer.fail("Unknown user");
            }
            JsonArray data = new JsonArray();
            for (JsonElement task : tasks) {
                if (!user.finishedTasks.contains(link(task))) {
                    data.add(task);
                }
            }
            JsonObject reply = AppServer.ok(data.size() + " tasks");
            reply.add("data", data);
            return reply;
        });

        server.on("apiDataUpdateComplete", form -> {
            AppServer.User user = server.userByUid(form.getOrDefault("uid", ""));
            if (user == null) {
                return AppServer.fail("Unknown user");
            }
            String link = form.getOrDefault("link", "");
            JsonObject task = null;
            for (JsonElement each : tasks) {
                if (link(each).equals(link)) {
                    task = each.getAsJsonObject();
                }
            }
            if (task == null || user.finishedTasks.contains(link)) {
                return AppServer.fail("This task is not open for you");
            }
            int diamonds = task.get("diamonds").getAsInt();
            user.finishedTasks.add(link);
            user.inVerificationDiamonds += diamonds;
            JsonObject entry = new JsonObject();
            entry.addProperty("date", AppServer.now());
            entry.addProperty("coin", diamonds);
            entry.addProperty("status", "In verification");
            user.coinHistory.add(entry);
            JsonObject reply = AppServer.ok(diamonds + " diamonds are in verification");
            reply.addProperty("total_diamond_in_verification", user.inVerificationDiamonds);
            return reply;
        });

        server.on("apiCancel", form -> {
            AppServer.User user = server.userByUid(form.getOrDefault("uid", ""));
            if (user == null) {
                return AppServer.fail("Unknown user");
            }
            String link = form.getOrDefault("link", "");
            user.finishedTasks.add(link);
            JsonObject reply = AppServer.ok("Task cancelled");
            reply.addProperty("uid", user.uid);
            reply.addProperty("link", link);
            return reply;
        });

        server.on("API_NAME_AND_EMAIL_STORE", form -> {
            AppServer.User user = server.userWithToken(form);
            if (user == null) {
                return AppServer.fail("Unknown user");
            }
            String name = form.getOrDefault("name", "").trim();
            String email = form.getOrDefault("email", "").trim();
            if (name.isEmpty()) {
                return AppServer.fail("Please enter your name");
            }
            if (!EMAIL.matcher(email).matches()) {
                return AppServer.fail("Please enter a valid e-mail");
            }
            user.name = name;
            user.email = email;
            return AppServer.ok("Your details are saved");
        });
    }

    private static String link(JsonElement task) {
        return task.getAsJsonObject().get("link").getAsString();
    }

    private static JsonArray readTasks() {
        try (Reader in = new InputStreamReader(AppServer.class.getResourceAsStream("/tasks.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonArray();
        } catch (Exception e) {
            throw new IllegalStateException("tasks.json", e);
        }
    }
}
