/*
 * Map screen endpoints of the replacement backend (stubs/server): the customer sheet's detail
 * (CustomerMapDetailDTO), the signed-in user's favourite customers and their toggle, and an SDE's
 * detail (SdeDetailModel), optionally for one customer. Favourites and performance averages come
 * from seed-map.json; scores and comments from the scorings the detail screens keep
 * (customerScores); brochures are the inserts running today.
 */
package stubserver;

import static stubserver.Api.data;
import static stubserver.Api.response;
import static stubserver.Api.store;
import static stubserver.StubServer.route;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.Locale;

final class MapApi {
    private static final ZoneId ISTANBUL = ZoneId.of("Europe/Istanbul");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    static void register() {
        route("GET", "/api/customer/{id}/detail", true, MapApi::detail);
        route("GET", "/api/customer/{id}/favorite", true, MapApi::favorite);
        route("GET", "/api/user/favorites", true, MapApi::favorites);
        route("GET", "/api/sde/{id}", true, r -> sde(r.path("id"), null));
        route("GET", "/api/sde/{id}/{customerId}", true, r -> sde(r.path("id"), r.path("customerId")));
    }

    private static boolean isFavorite(JsonNode user, String customerId) {
        for (JsonNode f : store().list("favorites"))
            if (f.path("username").asText().equals(user.path("username").asText()) && f.path("customerId").asText().equals(customerId))
                return true;
        return false;
    }

    /** Adds (status=true) or removes (status=false) the customer from the user's favourites. */
    static Object favorite(StubServer.Req r) {
        String id = r.path("id");
        if (store().find("customers", "id", id) == null) return StubServer.error(404, "Müşteri bulunamadı");
        boolean status = Boolean.parseBoolean(r.q("status"));
        if (status && !isFavorite(r.user, id)) {
            store().list("favorites").addObject().put("username", r.user.path("username").asText()).put("customerId", id);
        } else if (!status) {
            for (Iterator<JsonNode> it = store().list("favorites").iterator(); it.hasNext(); ) {
                JsonNode f = it.next();
                if (f.path("username").asText().equals(r.user.path("username").asText()) && f.path("customerId").asText().equals(id))
                    it.remove();
            }
        }
        return response(status ? "Favorilere eklendi" : "Favorilerden çıkarıldı");
    }

    /** The ids of the user's favourite customers. */
    static Object favorites(StubServer.Req r) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode f : store().list("favorites"))
            if (f.path("username").asText().equals(r.user.path("username").asText())) out.add(f.path("customerId").asText());
        return data(out);
    }

    /** The route stop's visit window is now (day 1-7 = Monday-Sunday, Istanbul time). */
    private static boolean onVisit(JsonNode stop) {
        ZonedDateTime now = ZonedDateTime.now(ISTANBUL);
        LocalTime t = now.toLocalTime();
        return stop.path("day").asInt() == now.getDayOfWeek().getValue()
                && !t.isBefore(LocalTime.parse(stop.path("startTime").asText())) && t.isBefore(LocalTime.parse(stop.path("endTime").asText()));
    }

    static Object detail(StubServer.Req r) throws Exception {
        String id = r.path("id");
        ObjectNode customer = store().find("customers", "id", id);
        if (customer == null) return StubServer.error(404, "Müşteri bulunamadı");
        ObjectNode out = StubServer.JSON.createObjectNode();

        ObjectNode perf = store().find("customerPerformance", "customerId", id);
        for (String f : new String[]{"annualAverage", "annualAverageMontly", "periodAverage", "periodAverageMontly"})
            out.put(f, perf == null ? 0 : perf.path(f).asInt());

        // Scores and the latest comment from the scorings given to the customer.
        int count = 0;
        double total = 0;
        JsonNode latest = null;
        for (JsonNode s : store().list("customerScores")) {
            if (!s.path("customerId").asText().equals(id)) continue;
            count++;
            total += s.path("average").asDouble();
            if (latest == null || s.path("day").asInt() >= latest.path("day").asInt()) latest = s;
        }
        double average = count == 0 ? customer.path("score").asDouble() : Math.round(total / count * 10) / 10.0;
        out.put("scoreAverage", String.format(Locale.ROOT, "%.1f", average)).put("scoreDesc", Api.scoreDesc(average)).put("scoreCount", count);
        if (latest != null) {
            String person = latest.path("scorePerson").asText();
            String title = "";
            for (JsonNode u : store().list("users"))
                if (DutyApi.fullName(u).equals(person)) title = u.path("jobDescription").asText();
            out.put("comment", latest.path("comment").asText()).put("commentPerson", person).put("commentPersonTitle", title)
                    .put("commentScore", String.format(Locale.ROOT, "%.1f", latest.path("average").asDouble()))
                    .put("commentDate", Store.day(latest.path("day").asInt()).format(DATE));
        }

        long sdeId = 0;
        boolean sdeOnVisit = false;
        for (JsonNode sde : store().list("sdes")) {
            for (JsonNode stop : sde.path("routes")) {
                if (!stop.path("customerId").asText().equals(id)) continue;
                if (sdeId == 0) sdeId = sde.path("id").asLong();
                if (sde.path("id").asLong() == sdeId) sdeOnVisit |= onVisit(stop);
            }
        }
        out.put("sdeId", sdeId).put("sdeOnVisit", sdeOnVisit);
        out.put("favorite", isFavorite(r.user, id)).put("stUser", false);
        boolean existOrNot = false;
        for (JsonNode e : store().list("existOrNot")) existOrNot |= e.path("customerId").asText().equals(id);
        out.put("existOrNot", existOrNot);
        out.set("brochures", ((ObjectNode) Api.inserts(r)).path("data"));
        out.putArray("visitStList");
        return out;
    }

    /**
     * An SDE with its week's route (each stop's window on this week's day, epoch ms) and the people
     * a duty can go to; with a customer, only that customer's stops. An unknown SDE is id 0 with
     * nobody to give a duty to.
     */
    static Object sde(String sdeId, String customerId) throws Exception {
        ObjectNode out = StubServer.JSON.createObjectNode();
        ObjectNode sde = store().find("sdes", "id", sdeId);
        if (sde == null) {
            out.put("id", 0).putArray("routes");
            out.putArray("taskList");
            return out;
        }
        out.put("id", sde.path("id").asLong()).put("name", sde.path("name").asText()).put("phone", sde.path("phone").asText())
                .put("picture", store().png(sde.path("pictureColor").asText("#9E9E9E")));
        ArrayNode routes = out.putArray("routes");
        ZonedDateTime monday = Store.day(0).atStartOfDay(ISTANBUL).minusDays(Store.day(0).getDayOfWeek().getValue() - 1);
        for (JsonNode stop : sde.path("routes")) {
            String cid = stop.path("customerId").asText();
            if (customerId != null && !customerId.equals(cid)) continue;
            ObjectNode customer = store().find("customers", "id", cid);
            ZonedDateTime day = monday.plusDays(stop.path("day").asInt() - 1);
            routes.addObject().put("customerId", cid).put("customerName", customer == null ? "" : customer.path("name").asText())
                    .put("priceGroup", customer == null ? "" : customer.path("priceGroup").asText())
                    .put("storeGrade", customer == null ? "" : customer.path("storeGrade").asText())
                    .put("startTime", day.with(LocalTime.parse(stop.path("startTime").asText())).toInstant().toEpochMilli())
                    .put("endTime", day.with(LocalTime.parse(stop.path("endTime").asText())).toInstant().toEpochMilli());
        }
        out.set("taskList", sde.path("taskList").deepCopy());
        return out;
    }
}
