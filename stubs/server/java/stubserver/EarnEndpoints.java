/*
 * STAND-IN server endpoints (see AppServer) for the daily reward days and the history lists: the
 * reward days of a user and their claim, the user's orders and the coins the user earned.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class EarnEndpoints {
    /** The server's reward rule: day n (1-based) pays REWARDS[n - 1] of TYPES[n - 1]. */
    private static final int[] REWARDS = {100, 200, 5, 300, 400, 10, 1000};
    private static final String[] TYPES = {"coin", "coin", "diamond", "coin", "coin", "diamond", "coin"};

    private EarnEndpoints() {
    }

    static void register(AppServer server) {
        server.on("dayCheckAPi", form -> {
            AppServer.User user = server.userByUid(form.getOrDefault("uid", ""));
            if (user == null) {
                return AppServer.fail("User not found");
            }
            JsonObject reply = AppServer.ok("Reward days");
            reply.add("data", days(user));
            return reply;
        });
        server.on("dayClaimApi", form -> claim(server, form));
        server.on("orderDataApi", form -> {
            AppServer.User user = server.userByUid(form.getOrDefault("uid", ""));
            if (user == null) {
                return AppServer.fail("User not found");
            }
            JsonObject reply = AppServer.ok("Orders");
            reply.add("data", newestFirst(user.orders));
            return reply;
        });
        server.on("apiTaskOrderCoin", form -> {
            AppServer.User user = server.userByUid(form.getOrDefault("uid", ""));
            if (user == null) {
                return AppServer.fail("User not found");
            }
            JsonObject reply = AppServer.ok("Coin history");
            reply.add("data", newestFirst(user.coinHistory));
            return reply;
        });
    }

    /** Claims the first pending day of the form's uid and pays its reward. */
    private static JsonObject claim(AppServer server, Map<String, String> form) {
        AppServer.User user = server.userByUid(form.getOrDefault("uid", ""));
        if (user == null) {
            return AppServer.fail("User not found");
        }
        if (user.claimedDays >= REWARDS.length) {
            return AppServer.fail("All reward days are already claimed");
        }
        int reward = REWARDS[user.claimedDays];
        String type = TYPES[user.claimedDays];
        user.claimedDays++;
        if (type.equals("diamond")) {
            user.diamond += reward;
        } else {
            user.coin += reward;
            JsonObject entry = new JsonObject();
            entry.addProperty("date", AppServer.now());
            entry.addProperty("coin", reward);
            entry.addProperty("status", "Day " + user.claimedDays + " reward");
            user.coinHistory.add(entry);
        }
        JsonObject reply = AppServer.ok("Day " + user.claimedDays + " claimed: " + reward + " " + type + ". ");
        reply.addProperty("coin", String.valueOf(user.coin));
        reply.add("data", days(user));
        return reply;
    }

    private static JsonArray days(AppServer.User user) {
        JsonArray days = new JsonArray();
        for (int i = 0; i < REWARDS.length; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", i + 1);
            day.addProperty("coin", REWARDS[i]);
            day.addProperty("type", TYPES[i]);
            day.addProperty("status", i + 1 <= user.claimedDays ? "Claimed" : "Pending");
            days.add(day);
        }
        return days;
    }

    private static JsonArray newestFirst(List<JsonObject> records) {
        JsonArray list = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            list.add(records.get(i));
        }
        return list;
    }
}
