/*
 * STAND-IN server endpoints (see AppServer): the order endpoints of the order screens. Each takes
 * the order's price in coins from the user's balance and records the order as Pending.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class OrderEndpoints {
    /** The document keys of the URLs that the order screens post to. */
    private static final String[] SERVICES = {"apiGoogleAds", "apiFacebookAds", "apiInstaAds",
            "apiTruecallerAds", "apiStoryAds", "apiYoutubeAds", "API_YT_SUB", "API_YT_VIEW",
            "API_FB_ADS_FOLLOW", "API_FB_ADS_LIKE", "API_FB_ADS_VIEW"};
    private static final AtomicLong nextOrder = new AtomicLong(1);

    private OrderEndpoints() {
    }

    static void register(AppServer server) {
        for (String service : SERVICES) {
            server.on(service, form -> order(server, service, form));
        }
    }

    private static JsonObject order(AppServer server, String service, Map<String, String> form) {
        AppServer.User user = server.userWithToken(form);
        if (user == null) {
            return AppServer.fail("Invalid user");
        }
        int price;
        try {
            price = Integer.parseInt(form.getOrDefault("price", ""));
        } catch (NumberFormatException e) {
            return AppServer.fail("Invalid price");
        }
        if (price <= 0) {
            return AppServer.fail("Invalid price");
        }
        if (price > user.coin) {
            return AppServer.fail("You have insufficient coin");
        }
        user.coin -= price;
        JsonObject order = new JsonObject();
        order.addProperty("orderid", String.valueOf(nextOrder.getAndIncrement()));
        order.addProperty("status", "Pending");
        order.addProperty("link", form.getOrDefault("link", ""));
        order.addProperty("date", AppServer.now());
        order.addProperty("quantity", form.getOrDefault("quantity", ""));
        order.addProperty("service", service);
        order.addProperty("price", String.valueOf(price));
        user.orders.add(order);
        JsonObject reply = AppServer.ok("Order placed");
        reply.addProperty("coin", String.valueOf(user.coin));
        return reply;
    }
}
