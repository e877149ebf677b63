/*
 * Duty and SDE endpoints of the replacement backend (stubs/server): a customer's SDE, an SDE's
 * weekly route, giving a duty, the duties one gave, finishing one's own duty and the duty photos
 * the app downloads from files.example. Given duties join the "duties" list, so the recipient's
 * api/user/duties and the sender's sent list both show them.
 */
package stubserver;

import static stubserver.Api.response;
import static stubserver.Api.store;
import static stubserver.StubServer.route;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

final class DutyApi {
    static void register() {
        // Before any GET api/sde/{id}/{customerId} route, which would also match these paths.
        route("GET", "/api/sde/..../tasklist", true, DutyApi::sentDuties);
        route("GET", "/api/sde/{id}/routes", true, DutyApi::routes);
        route("POST", "/api/sde/{id}/duty", true, DutyApi::giveDuty);
        route("GET", "/api/customer/{id}/visit", true, DutyApi::customerSde);
        route("POST", "/api/user/duties", true, DutyApi::finishDuty);
        route("GET", "/files/{name}", false, DutyApi::photo);
    }

    static String fullName(JsonNode user) {
        return user.path("name").asText() + " " + user.path("surname").asText();
    }

    /** Today plus offset days, at midnight in Istanbul, in epoch milliseconds. */
    static long millis(int offset) {
        return Store.day(offset).atStartOfDay(ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli();
    }

    /** The SDE (SdeVisitDTO) whose route holds the customer; sdeId 0 when none does. */
    static Object customerSde(StubServer.Req r) {
        ObjectNode out = StubServer.JSON.createObjectNode();
        for (JsonNode sde : store().list("sdes")) {
            for (JsonNode stop : sde.path("routes")) {
                if (stop.path("customerId").asText().equals(r.path("id")))
                    return out.put("sdeId", sde.path("id").asLong()).put("name", sde.path("name").asText())
                            .put("phone", sde.path("phone").asText()).put("sdeType", "SDE");
            }
        }
        return out.put("sdeId", 0);
    }

    /** The SDE's week (SdeRouteModel): day 1-7, customer, visit window. */
    static Object routes(StubServer.Req r) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        ObjectNode sde = store().find("sdes", "id", r.path("id"));
        if (sde != null) {
            for (JsonNode stop : sde.path("routes")) {
                ObjectNode customer = store().find("customers", "id", stop.path("customerId").asText());
                out.add(((ObjectNode) stop).deepCopy().put("customerName", customer == null ? "" : customer.path("name").asText()));
            }
        }
        return Api.data(out);
    }

    /**
     * A duty (DutyController's JSON) for the SDE itself or, with email=, for the person of the
     * SDE's task list with that address.
     */
    static Object giveDuty(StubServer.Req r) throws Exception {
        ObjectNode sde = store().find("sdes", "id", r.path("id"));
        if (sde == null) return StubServer.error(404, "SDE bulunamadı");
        String to = sde.path("username").asText(), toName = sde.path("name").asText();
        String email = r.q("email");
        if (email != null && !email.isEmpty()) {
            JsonNode task = null;
            for (JsonNode t : sde.path("taskList")) if (t.path("eposta").asText().equals(email)) task = t;
            if (task == null) return StubServer.error(404, "Görev verilecek kişi bulunamadı");
            ObjectNode user = store().find("users", "email", email);
            to = user == null ? email : user.path("username").asText();
            toName = task.path("adSoyad").asText();
        }
        JsonNode body = r.json();
        ArrayNode duties = store().list("duties");
        long id = 0;
        for (JsonNode d : duties) id = Math.max(id, d.path("id").asLong());
        ObjectNode duty = duties.addObject().put("id", id + 1).put("to", to).put("toName", toName)
                .put("fromWhom", fullName(r.user)).put("sdeId", sde.path("id").asInt())
                .put("title", body.path("title").asText()).put("description", body.path("description").asText())
                .put("customerId", body.path("customerId").isTextual() ? body.path("customerId").asText() : "")
                .put("startDay", day(body.path("startDate").asText())).put("endDay", day(body.path("endDate").asText()))
                .put("dutyType", body.path("dutyType").asInt()).put("takePhoto", body.path("takePhoto").asBoolean())
                .put("obligatory", body.path("obligatory").asBoolean()).put("commentMust", body.path("commentMust").asBoolean())
                .put("recordDate", System.currentTimeMillis()).put("done", false);
        return response("Görev kaydedildi").put("id", duty.path("id").asLong());
    }

    /** Days from today to a yyyy-MM-dd date. */
    static int day(String date) {
        return (int) ChronoUnit.DAYS.between(Store.day(0), LocalDate.parse(date));
    }

    /** The duties the signed-in user gave (DutiesSentModel), with their state. */
    static Object sentDuties(StubServer.Req r) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode d : store().list("duties")) {
            if (!d.path("fromWhom").asText().equals(fullName(r.user))) continue;
            ObjectNode recipient = store().find("users", "username", d.path("to").asText());
            ObjectNode customer = store().find("customers", "id", d.path("customerId").asText());
            int start = d.path("startDay").asInt(), end = d.path("endDay").asInt();
            out.add(((ObjectNode) d).deepCopy().retain("id", "sdeId", "customerId", "title", "description", "dutyType", "takePhoto", "obligatory", "missionCancel")
                    .put("adSoyad", d.has("toName") ? d.path("toName").asText() : recipient == null ? d.path("to").asText() : fullName(recipient))
                    .put("fromWhom", r.user.path("id").asInt())
                    .put("startDate", millis(start)).put("endDate", millis(end))
                    .put("recordDate", d.path("recordDate").asLong(millis(start)))
                    .put("name", customer == null ? "" : customer.path("name").asText())
                    .put("status", d.path("done").asBoolean() ? "GÖREV TAMAMLANDI" : end < 0 ? "GÖREV TAMAMLANMADI" : "BEKLENİYOR")
                    .put("detailDescription", d.path("comment").asText(""))
                    .put("photo1", d.has("photo") ? d.path("photo").asText() : null));
        }
        return Api.data(out);
    }

    /** Finishes one of the signed-in user's duties (MyDutyRequestModel: id, Base64 JPEG photo, comment). */
    static Object finishDuty(StubServer.Req r) throws Exception {
        JsonNode body = r.json();
        for (JsonNode d : store().list("duties")) {
            if (d.path("id").asLong() != body.path("id").asLong() || !d.path("to").asText().equals(r.user.path("username").asText())) continue;
            ObjectNode duty = ((ObjectNode) d).put("done", true).put("comment", body.path("comment").asText(""));
            if (!body.path("photo").asText("").isEmpty()) {
                String name = "duty-" + duty.path("id").asText() + ".jpg";
                store().list("dutyPhotos").addObject().put("name", name).put("jpeg", body.path("photo").asText());
                duty.put("photo", name);
            }
            return response("Görev tamamlandı");
        }
        return StubServer.error(404, "Görev bulunamadı");
    }

    static Object photo(StubServer.Req r) throws Exception {
        ObjectNode photo = store().find("dutyPhotos", "name", r.path("name"));
        if (photo == null) return StubServer.Reply.json(404, StubServer.error(404, "Dosya bulunamadı"));
        return new StubServer.Reply(200, Base64.getDecoder().decode(photo.path("jpeg").asText()), "image/jpeg");
    }
}
