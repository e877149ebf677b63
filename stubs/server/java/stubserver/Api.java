/*
 * Endpoints of the replacement backend (stubs/server): the Keycloak sign-in stand-in and the app's
 * REST API, each answering from the seed data and what was posted before. JSON names follow the
 * app's model and dto classes. Lists travel as {"data": [...]}, business errors as a 200 body
 * holding "errorCode", as the app expects.
 */
package stubserver;

import static stubserver.StubServer.route;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers the sign-in route and the core REST routes through StubServer.route, then hands over
 * to the other area classes for the rest. The token route is the only one registered with false;
 * handlers registered with true read the caller as r.user. Every handler reads or writes the lists
 * of the shared Store.instance, so a POST changes what later requests see. mobileInfo replaces a
 * user's earlier report for the same device id, and changePassword edits the user node itself.
 * Lists go out wrapped by data and confirmations by response. Failures go out as StubServer.error
 * bodies or as Reply objects that carry an HTTP status.
 */
final class Api {
    private static final Locale TR = new Locale("tr", "TR");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    static void register() {
        route("POST", "/auth/realms/{realm}/protocol/openid-connect/token", false, Api::token);
        route("GET", "/api/user", true, r -> userView(r.user));
        route("POST", "/api/mobile-info", true, Api::mobileInfo);
        route("POST", "/api/common/password", true, Api::changePassword);
        route("GET", "/api/definitions/price-groups-with-store-grades-by-distribution-channel", true, Api::priceGroups);
        route("GET", "/api/filters/customerList", true, Api::customers);
        route("GET", "/api/filters/sdeList", true, r -> data(pick(store().list("sdes"), "id", "name")));
        route("GET", "/api/parameters", true, r -> data(store().list("parameters")));
        route("GET", "/api/definitions/icons-for-mobiles", true, r -> data(pick(store().list("icons"), "priceGroup", "storeGrade", "uId")));
        route("GET", "/api/definitions/icon/{uId}", true, Api::icon);
        route("GET", "/api/user/duties", true, Api::myDuties);
        route("GET", "/api/inserts", true, Api::inserts);
        route("GET", "/api/definitions/director-ship", true, r -> data(pick(store().list("directorships"), "id", "description")));
        route("GET", "/api/definitions/subDistributionChannels", true, r -> data(store().list("subChannels")));
        route("GET", "/api/definitions/centerManager", true, r -> data(store().list("centerManagers")));
        route("GET", "/api/definitions/priceGroups", true, r -> data(pick(store().list("priceGroups"), "id", "description")));
        route("GET", "/api/definitions/subDistPriceGroups", true, Api::subDistPriceGroups);
        route("GET", "/api/definitions/relationalFiltersbwSaleReport", true, Api::relationalFilters);
        // further areas (one file each)
        DutyApi.register();
        DetailApi.register();
        FilterCatalogApi.register();
        MapApi.register();
        ReportApi.register();
    }

    static Store store() {
        return Store.instance;
    }

    static ObjectNode data(ArrayNode list) {
        ObjectNode out = StubServer.JSON.createObjectNode();
        out.set("data", list);
        return out;
    }

    static ObjectNode response(String message) {
        return StubServer.JSON.createObjectNode().put("response", message);
    }

    /** Copies of the elements with only the given fields. */
    static ArrayNode pick(ArrayNode list, String... fields) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode n : list) out.add(((ObjectNode) n).deepCopy().retain(fields));
        return out;
    }

    static String first(Map<String, List<String>> params, String name) {
        List<String> v = params.get(name);
        return v == null ? null : v.get(0);
    }

    static Double number(String s) {
        try {
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Password grant of realm saha, client manager; Keycloak's error answers otherwise. */
    static Object token(StubServer.Req r) throws Exception {
        Map<String, List<String>> form = r.form();
        if (!"saha".equals(r.path("realm")))
            return StubServer.Reply.json(404, oauthError("invalid_request", "Realm does not exist"));
        // Only the password grant gets through here. Keycloak's token endpoint also serves other
        // grants, such as refresh_token and client_credentials, but this stub answers those with
        // unsupported_grant_type.
        if (!"password".equals(first(form, "grant_type")))
            return StubServer.Reply.json(400, oauthError("unsupported_grant_type", "Unsupported grant_type"));
        if (!"manager".equals(first(form, "client_id")))
            return StubServer.Reply.json(401, oauthError("invalid_client", "Invalid client credentials"));
        String username = first(form, "username");
        for (JsonNode u : store().list("users")) {
            if (u.path("username").asText().equalsIgnoreCase(username)
                    && u.path("password").asText().equals(first(form, "password")))
                return store().issueTokens((ObjectNode) u);
        }
        return StubServer.Reply.json(401, oauthError("invalid_grant", "Invalid user credentials"));
    }

    static ObjectNode oauthError(String error, String description) {
        return StubServer.JSON.createObjectNode().put("error", error).put("error_description", description);
    }

    /** The user as api/user gives it (UserModel): no password or sign-in data, picture as PNG. */
    static ObjectNode userView(ObjectNode user) throws Exception {
        ObjectNode out = user.deepCopy();
        out.remove(Arrays.asList("password", "groups", "roles", "pictureColor"));
        out.put("picture", store().png(user.path("pictureColor").asText("#9E9E9E")));
        return out;
    }

    /** Keeps the last device report per user and device. */
    static Object mobileInfo(StubServer.Req r) throws Exception {
        ObjectNode info = (ObjectNode) r.json();
        info.put("username", r.user.path("username").asText());
        ArrayNode infos = store().list("mobileInfos");
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).path("username").equals(info.path("username")) && infos.get(i).path("id").equals(info.path("id"))) {
                infos.remove(i);
                break;
            }
        }
        infos.add(info);
        return response("Cihaz bilgileri kaydedildi");
    }

    static Object changePassword(StubServer.Req r) throws Exception {
        String password = r.json().path("password").asText("").trim();
        if (password.isEmpty())
            return StubServer.error(400, "Şifre boş olamaz");
        if (password.equals(r.user.path("password").asText()))
            return StubServer.error(400, "Yeni şifre eski şifre ile aynı olamaz");
        r.user.put("password", password).put("passShouldChange", false);
        return response("Şifreniz güncellendi");
    }

    /** Price groups of one distribution channel, each with its store grades as items. */
    static Object priceGroups(StubServer.Req r) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode pg : store().list("priceGroups")) {
            if (!pg.path("distributionChannel").asText().equals(r.q("distributionChannel"))) continue;
            ObjectNode item = out.addObject().put("id", pg.path("id").asText()).put("description", pg.path("description").asText());
            item.set("items", pg.path("storeGrades"));
        }
        return data(out);
    }

    /**
     * Customers filtered by distributionChannel, searchValue (Turkish upper case, name or id),
     * priceGroup (comma list) and the box x +- deflection, y +- deflection (x longitude, y
     * latitude). With x and y each gets its distance in km, and the list is nearest first.
     */
    static Object customers(StubServer.Req r) {
        String channel = r.q("distributionChannel");
        String search = r.q("searchValue");
        List<String> groups = new ArrayList<>();
        if (r.q("priceGroup") != null) {
            for (String g : r.q("priceGroup").split(",")) if (!g.trim().isEmpty()) groups.add(g.trim());
        }
        Double x = number(r.q("x")), y = number(r.q("y")), deflection = number(r.q("deflection"));
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode c : store().list("customers")) {
            ObjectNode pg = store().find("priceGroups", "id", c.path("priceGroup").asText());
            String dc = pg == null ? "" : pg.path("distributionChannel").asText();
            double lat = c.path("lat").asDouble(), lng = c.path("lng").asDouble();
            if (channel != null && !channel.equals(dc)) continue;
            if (!groups.isEmpty() && !groups.contains(c.path("priceGroup").asText())) continue;
            if (search != null && !c.path("name").asText().toUpperCase(TR).contains(search.toUpperCase(TR))
                    && !c.path("id").asText().contains(search)) continue;
            if (x != null && y != null && deflection != null
                    && (Math.abs(lng - x) > deflection || Math.abs(lat - y) > deflection)) continue;
            ObjectNode out = ((ObjectNode) c).deepCopy()
                    .put("distributionChannel", dc)
                    .put("subDistChannel", pg == null ? "" : pg.path("subDistChannel").asText())
                    .put("scoreDesc", scoreDesc(c.path("score").asDouble()));
            if (x != null && y != null)
                out.put("distance", new BigDecimal(km(lat, lng, y, x)).setScale(2, RoundingMode.HALF_UP).doubleValue());
            found.add(out);
        }
        if (x != null && y != null) found.sort(Comparator.comparingDouble(n -> n.path("distance").asDouble()));
        return data(StubServer.JSON.createArrayNode().addAll(found));
    }

    static String scoreDesc(double score) {
        return score >= 4.5 ? "Mükemmel" : score >= 3.5 ? "İyi" : score >= 2.5 ? "Orta" : "Zayıf";
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static Object icon(StubServer.Req r) throws Exception {
        ObjectNode icon = store().find("icons", "uId", r.path("uId"));
        if (icon == null) return StubServer.Reply.json(404, StubServer.error(404, "İkon bulunamadı"));
        return response(store().png(icon.path("color").asText()));
    }

    /** The signed-in user's open duties (MyDutyModel), with the customer's name. */
    static Object myDuties(StubServer.Req r) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode d : store().list("duties")) {
            if (d.path("done").asBoolean() || !d.path("to").asText().equals(r.user.path("username").asText())) continue;
            ObjectNode customer = store().find("customers", "id", d.path("customerId").asText());
            out.add(((ObjectNode) d).deepCopy().retain("id", "title", "description", "customerId", "fromWhom", "takePhoto", "commentMust")
                    .put("customerName", customer == null ? "" : customer.path("name").asText())
                    .put("startDate", Store.day(d.path("startDay").asInt()).format(DATE))
                    .put("endDate", Store.day(d.path("endDay").asInt()).format(DATE)));
        }
        return data(out);
    }

    /** Inserts running today, with the days left and the addresses of their files and pages. */
    static Object inserts(StubServer.Req r) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode i : store().list("inserts")) {
            if (i.path("startDay").asInt() > 0 || i.path("endDay").asInt() < 0) continue;
            String base = "https://files.example/inserts/" + i.path("file").asText();
            ObjectNode item = out.addObject().put("name", i.path("name").asText())
                    .put("link", base + ".pdf").put("thumbnail", base + ".png")
                    .put("leftDay", i.path("endDay").asInt());
            ArrayNode pages = item.putArray("pages");
            for (int p = 1; p <= i.path("pages").asInt(); p++) pages.add(base + "-" + p + ".png");
        }
        return data(out);
    }

    /** Price groups with their sub distribution channel, optionally only those of subDistChannels=a,b. */
    static Object subDistPriceGroups(StubServer.Req r) {
        List<String> wanted = r.q("subDistChannels") == null || r.q("subDistChannels").isEmpty()
                ? null : Arrays.asList(r.q("subDistChannels").split(","));
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode pg : store().list("priceGroups")) {
            if (wanted != null && !wanted.contains(pg.path("subDistChannel").asText())) continue;
            out.addObject().put("priceGroup", pg.path("id").asText())
                    .put("priceGroupDescription", pg.path("description").asText())
                    .put("subDistChannel", pg.path("subDistChannel").asText());
        }
        return data(out);
    }

    /** One row per directorship / region / sales manager of the hierarchy. */
    static Object relationalFilters(StubServer.Req r) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode d : store().list("directorships")) {
            for (JsonNode region : d.path("regions")) {
                for (JsonNode sm : region.path("salesManagers")) {
                    out.addObject().put("directorshipId", d.path("id").asText())
                            .put("directorshipDescription", d.path("description").asText())
                            .put("regionId", region.path("id").asText())
                            .put("regionDescription", region.path("description").asText())
                            .put("salesManagerId", sm.path("id").asText())
                            .put("salesManagerDescription", sm.path("description").asText());
                }
            }
        }
        return data(out);
    }
}
