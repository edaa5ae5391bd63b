/*
 * STAND-IN server endpoints (see AppServer) for the withdraw screen: saving the bank account,
 * requesting a payout in coins and listing the user's payouts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class WithdrawEndpoints {
    private WithdrawEndpoints() {
    }

    static void register(AppServer server) {
        server.on("apiWithdrawsAccount", form -> saveAccount(server, form));
        server.on("apiWithdrawsAmount", form -> requestPayout(server, form));
        server.on("apiWithdrawsStatus", form -> listPayouts(server, form));
    }

    /** The app reads "status" as the word "success" here, not the 1 of the other endpoints. */
    private static JsonObject saveAccount(AppServer server, Map<String, String> form) {
        JsonObject reply = new JsonObject();
        AppServer.User user = server.userWithToken(form);
        if (user == null) {
            reply.addProperty("status", "failed");
            reply.addProperty("message", "Invalid user");
            return reply;
        }
        JsonObject account = new JsonObject();
        account.addProperty("name", form.getOrDefault("name", ""));
        account.addProperty("account_number", form.getOrDefault("account_number", ""));
        account.addProperty("ifsc_code", form.getOrDefault("ifsc_code", ""));
        account.addProperty("gmail", form.getOrDefault("gmail", ""));
        user.bankAccount = account;
        reply.addProperty("status", "success");
        reply.addProperty("message", "Bank details saved");
        return reply;
    }

    /**
     * Takes the coins and records a Pending payout of coins / withradws_coins_per_rs rupees less
     * bankCharges.
     */
    private static JsonObject requestPayout(AppServer server, Map<String, String> form) {
        AppServer.User user = server.userWithToken(form);
        if (user == null) {
            return AppServer.fail("Invalid user");
        }
        long coins;
        try {
            coins = Long.parseLong(form.getOrDefault("coin", ""));
        } catch (NumberFormatException e) {
            return AppServer.fail("Enter the coins to withdraw");
        }
        long limit = server.setting("withrows_limit");
        if (coins < limit) {
            return AppServer.fail("Minimum withdrawal is " + limit + " coins");
        }
        if (coins > user.coin) {
            return AppServer.fail("You do not have enough coins");
        }
        user.coin -= (int) coins;
        long charges = server.setting("bankCharges");
        long total = coins / server.setting("withradws_coins_per_rs") - charges;

        JsonObject payout = new JsonObject();
        payout.addProperty("uid", user.uid + "-" + (user.payouts.size() + 1));
        payout.addProperty("coin", coins);
        payout.addProperty("total", total);
        payout.addProperty("charges", charges);
        payout.addProperty("date", AppServer.now());
        payout.addProperty("status", "Pending");
        user.payouts.add(payout);

        JsonObject reply = AppServer.ok("Withdrawal requested: you will receive " + total + " Rs");
        reply.addProperty("coin", String.valueOf(user.coin));
        return reply;
    }

    private static JsonObject listPayouts(AppServer server, Map<String, String> form) {
        AppServer.User user = server.userByUid(form.getOrDefault("uid", ""));
        if (user == null) {
            return AppServer.fail("Invalid user");
        }
        JsonArray data = new JsonArray();
        user.payouts.forEach(data::add);
        JsonObject reply = AppServer.ok("Payouts");
        reply.add("data", data);
        return reply;
    }
}
