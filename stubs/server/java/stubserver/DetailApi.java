/*
 * Endpoints of the replacement backend for the customer detail screens (CustomerDetailActivity):
 * the per-customer reports, the score questionnaire and score history, shares with uploaded photos,
 * the exist-or-not list, and the agreement PDFs and uploaded photos as files. Data from
 * seed-detail.json; what the app posts is kept in the store so that later GETs show it.
 */
package stubserver;

import static stubserver.Api.data;
import static stubserver.Api.response;
import static stubserver.Api.store;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Registers the customer-detail routes, most of them keyed by the {id} path segment. Each route
 * answers from the shared Store lists, mostly through the of helper, which deep-copies the entries
 * whose customerId matches and drops that field. Day offsets kept in the store, such as startDay,
 * visitDay, expirationDay and recordDay, are turned into dates through Store.day on every read.
 * Each POST handler checks its whole body first and returns a 400 error before changing anything.
 * Only then does it add to or edit the store lists that later GETs read: postScore feeds
 * scoreByGroup, uploadPhoto feeds share and uploadedFile, and postExistOrNot updates the rows
 * existOrNot returns. A share can only name photos already uploaded, because share rejects any
 * picture name missing from uploadedPhotos.
 */
final class DetailApi {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final String FILES = "https://files.example/";

    static void register() {
        StubServer.route("GET", "/api/customer/{id}/reports/annual-agreement", true, r -> rows("annualAgreements", r));
        StubServer.route("GET", "/api/customer/{id}/reports/period-agreement", true, r -> rows("periodAgreements", r));
        StubServer.route("GET", "/api/customer/{id}/reports/future-agreement", true, r -> rows("futureAgreements", r));
        StubServer.route("GET", "/api/customer/{id}/reports/annualAgreement-pdf", true, DetailApi::pdfs);
        StubServer.route("GET", "/api/customer/{id}/reports/freshness", true, DetailApi::freshness);
        StubServer.route("GET", "/api/customer/{id}/reports/freshness/{itemId}", true, DetailApi::freshnessDetail);
        StubServer.route("GET", "/api/customer/{id}/reports/news-from-field", true, r -> dated("fieldNews", r));
        StubServer.route("GET", "/api/customer/{id}/reports/i-have-done", true, r -> dated("iHaveDone", r));
        StubServer.route("GET", "/api/customer/{id}/visit-list", true, DetailApi::visits);
        StubServer.route("GET", "/api/customer/{id}/product-groups", true, DetailApi::productGroups);
        StubServer.route("GET", "/api/customer/{id}/score", true, DetailApi::questions);
        StubServer.route("POST", "/api/customer/{id}/score", true, DetailApi::postScore);
        StubServer.route("GET", "/api/customer/{id}/score-by-group", true, DetailApi::scoreByGroup);
        StubServer.route("POST", "/api/file/photo-base64", true, DetailApi::uploadPhoto);
        StubServer.route("POST", "/api/customer/{id}/share", true, DetailApi::share);
        StubServer.route("GET", "/api/customer/{id}/existentornotlist", true, DetailApi::existOrNot);
        StubServer.route("POST", "/api/customer/{id}/existentornotlist", true, DetailApi::postExistOrNot);
        StubServer.route("GET", "/agreements/{file}", false, DetailApi::pdfFile);
        StubServer.route("GET", "/uploads/{file}", false, DetailApi::uploadedFile);
    }

    /** Copies of the list's entries of the customer, without the customerId field. */
    private static ArrayNode of(String list, String customerId) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode n : store().list(list)) {
            if (n.path("customerId").asText().equals(customerId)) out.add(((ObjectNode) n).deepCopy().without("customerId"));
        }
        return out;
    }

    private static Object rows(String list, StubServer.Req r) {
        return data(of(list, r.path("id")));
    }

    private static String date(int dayOffset) {
        return Store.day(dayOffset).format(DATE);
    }

    /** Entries with startDay/endDay turned into the dates (yyyy-MM-dd) the app reads as java.util.Date. */
    private static Object dated(String list, StubServer.Req r) {
        ArrayNode out = of(list, r.path("id"));
        for (JsonNode n : out) {
            ObjectNode o = (ObjectNode) n;
            o.put("startDate", Store.day(o.path("startDay").asInt()).toString())
                    .put("endDate", Store.day(o.path("endDay").asInt()).toString());
            o.remove("startDay");
            o.remove("endDay");
        }
        return data(out);
    }

    private static Object pdfs(StubServer.Req r) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode n : of("agreementPdfs", r.path("id")))
            out.addObject().put("desc", n.path("desc").asText()).put("link", FILES + "agreements/" + n.path("file").asText() + ".pdf");
        return data(out);
    }

    /** Days from today to an item's expiry. */
    private static long daysLeft(JsonNode item) {
        return ChronoUnit.DAYS.between(Store.day(0), Store.day(item.path("expirationDay").asInt()));
    }

    /**
     * Three groups, urgent (type 3, at most 15 days left), risky (type 2, at most 45) and fair
     * (type 1), in that order, each with its items and their total quantity.
     */
    private static Object freshness(StubServer.Req r) {
        String[] names = {"Acil", "Riskli", "Normal"};
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (int type = 3; type >= 1; type--) {
            ObjectNode group = out.addObject().put("type", type).put("description", names[3 - type]);
            ArrayNode items = group.putArray("itemList");
            int quantity = 0;
            for (JsonNode i : store().list("freshnessItems")) {
                if (!i.path("customerId").asText().equals(r.path("id"))) continue;
                long left = daysLeft(i);
                int itemType = left <= 15 ? 3 : left <= 45 ? 2 : 1;
                if (itemType != type) continue;
                items.addObject().put("id", i.path("id").asLong()).put("productName", i.path("productName").asText())
                        .put("expirationDate", date(i.path("expirationDay").asInt())).put("quantity", i.path("quantity").asInt());
                quantity += i.path("quantity").asInt();
            }
            group.put("quantity", quantity);
        }
        return data(out);
    }

    /** The stock records of one freshness item of the customer, with the days left until its expiry. */
    private static Object freshnessDetail(StubServer.Req r) {
        ObjectNode item = store().find("freshnessItems", "id", r.path("itemId"));
        ArrayNode out = StubServer.JSON.createArrayNode();
        if (item == null || !item.path("customerId").asText().equals(r.path("id"))) return data(out);
        for (JsonNode rec : store().list("freshnessRecords")) {
            if (rec.path("itemId").asLong() != item.path("id").asLong()) continue;
            out.addObject().put("description", rec.path("description").asText()).put("quantity", rec.path("quantity").asInt())
                    .put("recordDate", date(rec.path("recordDay").asInt())).put("leftDay", daysLeft(item));
        }
        return data(out);
    }

    /** Visits of the customer, newest first, with the SDE's name. */
    private static Object visits(StubServer.Req r) {
        ArrayNode out = of("customerVisits", r.path("id"));
        List<JsonNode> sorted = new ArrayList<>();
        out.forEach(sorted::add);
        sorted.sort((a, b) -> Integer.compare(b.path("visitDay").asInt(), a.path("visitDay").asInt()));
        ArrayNode result = StubServer.JSON.createArrayNode();
        for (JsonNode n : sorted) {
            ObjectNode o = (ObjectNode) n;
            ObjectNode sde = store().find("sdes", "id", o.path("sdeId").asText());
            o.put("sdeName", sde == null ? "" : sde.path("name").asText()).put("visitDate", date(o.path("visitDay").asInt()));
            o.remove("visitDay");
            o.remove("sdeId");
            result.add(o);
        }
        return data(result);
    }

    private static Object productGroups(StubServer.Req r) {
        ArrayNode out = of("productGroups", r.path("id"));
        for (JsonNode g : out) ((ObjectNode) g).put("quantity", g.path("products").size());
        return data(out);
    }

    /** The questionnaire, every question unscored. */
    private static Object questions(StubServer.Req r) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode q : store().list("scoreQuestions"))
            out.add(((ObjectNode) q).deepCopy().put("score", 0).put("scoreDescription", ""));
        return data(out);
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** Keeps the scoring with its average, the comment and who gave it. */
    private static Object postScore(StubServer.Req r) throws Exception {
        JsonNode body = r.json();
        ArrayNode scores = StubServer.JSON.createArrayNode();
        double sum = 0;
        for (JsonNode s : body.path("scoreList")) {
            if (store().find("scoreQuestions", "id", s.path("id").asText()) == null)
                return StubServer.error(400, "Soru bulunamadı: " + s.path("id").asText());
            if (s.path("score").asInt() < 1 || s.path("score").asInt() > 5)
                return StubServer.error(400, "Puan 1 ile 5 arasında olmalıdır");
            scores.addObject().put("id", s.path("id").asLong()).put("score", s.path("score").asInt());
            sum += s.path("score").asInt();
        }
        if (scores.size() == 0) return StubServer.error(400, "En az bir soru puanlanmalıdır");
        ObjectNode scoring = store().list("customerScores").addObject().put("customerId", r.path("id")).put("day", 0)
                .put("scorePerson", r.user.path("name").asText() + " " + r.user.path("surname").asText())
                .put("comment", body.path("comment").asText(""))
                .put("average", round1(sum / scores.size()));
        scoring.set("scores", scores);
        return response("Puanınız kaydedildi");
    }

    /**
     * The customer's score history: the average of its scorings, and per question group each
     * question with the average of the scores it got.
     */
    private static Object scoreByGroup(StubServer.Req r) {
        int count = 0;
        double total = 0;
        Map<Long, double[]> perQuestion = new LinkedHashMap<>(); // id -> {sum, count}
        for (JsonNode s : store().list("customerScores")) {
            if (!s.path("customerId").asText().equals(r.path("id"))) continue;
            count++;
            total += s.path("average").asDouble();
            for (JsonNode q : s.path("scores")) {
                double[] acc = perQuestion.computeIfAbsent(q.path("id").asLong(), k -> new double[2]);
                acc[0] += q.path("score").asInt();
                acc[1]++;
            }
        }
        double average = count == 0 ? 0 : round1(total / count);
        ObjectNode out = StubServer.JSON.createObjectNode()
                .put("scoreAverage", String.format(Locale.ROOT, "%.1f", average))
                .put("scoreDesc", count == 0 ? "Puan verilmedi" : Api.scoreDesc(average))
                .put("averageDesc", count + " değerlendirmenin ortalaması");
        ArrayNode groups = out.putArray("list");
        Map<String, ArrayNode> byGroup = new LinkedHashMap<>();
        for (JsonNode q : store().list("scoreQuestions")) {
            double[] acc = perQuestion.get(q.path("id").asLong());
            if (acc == null) continue;
            ArrayNode rows = byGroup.computeIfAbsent(q.path("groupDesc").asText(),
                    g -> groups.addObject().put("description", g).putArray("list"));
            int score = (int) Math.round(acc[0] / acc[1]);
            rows.add(((ObjectNode) q).deepCopy().put("score", score).put("scoreDescription", Api.scoreDesc(score)));
        }
        ObjectNode reply = StubServer.JSON.createObjectNode();
        reply.set("data", out);
        return reply;
    }

    /** Keeps an uploaded JPEG and answers with the address it is served from. */
    private static Object uploadPhoto(StubServer.Req r) throws Exception {
        byte[] jpeg;
        try {
            jpeg = Base64.getMimeDecoder().decode(r.json().path("picture").asText(""));
        } catch (IllegalArgumentException e) {
            return StubServer.error(400, "Resim okunamadı");
        }
        if (jpeg.length == 0) return StubServer.error(400, "Resim boş");
        String name = UUID.randomUUID() + ".jpg";
        store().list("uploadedPhotos").addObject().put("name", name).put("jpeg", Base64.getEncoder().encodeToString(jpeg));
        return response(FILES + "uploads/" + name);
    }

    private static Object uploadedFile(StubServer.Req r) throws Exception {
        ObjectNode photo = store().find("uploadedPhotos", "name", r.path("file"));
        if (photo == null) return StubServer.Reply.json(404, StubServer.error(404, "Dosya bulunamadı"));
        return new StubServer.Reply(200, Base64.getDecoder().decode(photo.path("jpeg").asText()), "image/jpeg");
    }

    /** Keeps a note about the customer with the addresses of its uploaded photos. */
    private static Object share(StubServer.Req r) throws Exception {
        JsonNode body = r.json();
        String note = body.path("note").asText("").trim();
        if (note.length() <= 2) return StubServer.error(400, "Not en az 3 karakter olmalıdır");
        for (JsonNode p : body.path("picture")) {
            String name = p.asText().substring(p.asText().lastIndexOf('/') + 1);
            if (store().find("uploadedPhotos", "name", name) == null)
                return StubServer.error(400, "Resim bulunamadı: " + p.asText());
        }
        ObjectNode stored = store().list("customerShares").addObject().put("customerId", r.path("id"))
                .put("username", r.user.path("username").asText()).put("date", date(0)).put("note", note);
        stored.set("picture", body.path("picture"));
        return response("Paylaşımınız kaydedildi");
    }

    /** The customer's exist-or-not rows (CustomerExistOrNotModel) with their last answers. */
    private static Object existOrNot(StubServer.Req r) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode e : store().list("existOrNot")) {
            if (!e.path("customerId").asText().equals(r.path("id"))) continue;
            ObjectNode o = ((ObjectNode) e).deepCopy().without("customerId");
            o.put("date", date(e.path("day").asInt()));
            o.put("updatedDate", e.has("updatedDate") ? e.path("updatedDate").asText() : date(e.path("day").asInt()));
            o.remove("day");
            out.add(o);
        }
        return data(out);
    }

    /** Stores each answered row (varYok, photo, user) on the customer's row of that group and product. */
    private static Object postExistOrNot(StubServer.Req r) throws Exception {
        JsonNode posted = r.json().path("data");
        for (JsonNode p : posted) {
            if (p.path("varYok").isNull() || p.path("varYok").isMissingNode())
                return StubServer.error(400, "Cevaplanmamış ürün gönderilemez");
            ObjectNode row = null;
            for (JsonNode e : store().list("existOrNot")) {
                if (e.path("customerId").asText().equals(r.path("id")) && e.path("existsId").asLong() == p.path("existsId").asLong()
                        && e.path("productId").asText().equals(p.path("productId").asText())) row = (ObjectNode) e;
            }
            if (row == null) return StubServer.error(400, "Ürün bulunamadı: " + p.path("productId").asText());
        }
        for (JsonNode p : posted) {
            for (JsonNode e : store().list("existOrNot")) {
                if (!e.path("customerId").asText().equals(r.path("id")) || e.path("existsId").asLong() != p.path("existsId").asLong()
                        || !e.path("productId").asText().equals(p.path("productId").asText())) continue;
                ((ObjectNode) e).put("varYok", p.path("varYok").asBoolean())
                        .put("photo", p.path("varYok").asBoolean() ? p.path("photo").asText("") : "")
                        .put("userId", p.path("userId").asText(r.user.path("id").asText()))
                        .put("updatedDate", date(0));
            }
        }
        return response(posted.size() + " ürün için var/yok bilgisi kaydedildi");
    }

    /** A one-page PDF naming the file, made here. */
    private static Object pdfFile(StubServer.Req r) {
        return FilterCatalogApi.pdf(r.path("file"), java.util.Collections.emptyList());
    }
}
