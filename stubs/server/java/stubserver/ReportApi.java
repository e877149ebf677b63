/*
 * Report endpoints of the replacement backend (stubs/server): the sales report, the key-account
 * (UKA) report and a price group's performance summary, all summed from the sales rows of
 * seed-report.json. A row holds this month's and the year-to-date figures of one sales manager,
 * price group and product (pg3); its region, directorship, sub channel, pg2, pg1 and company come
 * from the seed's hierarchies.
 */
package stubserver;

import static stubserver.Api.store;
import static stubserver.StubServer.route;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReportApi {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    /** Query parameter, then the row fields it matches (any of them). */
    private static final String[][] FILTERS = {
            {"directorship", "directorship"}, {"region", "region"},
            // The sales report sends the chosen centre commercial directorships within sales-manager.
            {"sales-manager", "salesManager", "centerCommercialDirectorship"},
            {"sub_channel", "subChannel"}, {"subDistributionChannel", "subChannel"},
            {"centerManager", "centerManager"}, {"specialDirectorship", "specialDirectorship"},
            {"priceGroup", "priceGroup"}, {"centerCommercialDirectorship", "centerCommercialDirectorship"},
            {"company", "company"}, {"pg1", "pg1"}, {"pg2", "pg2"}, {"pg3", "pg3"}};
    /** Drill-down levels: the items of a report are the groups one below the deepest given. */
    private static final String[] DRILL = {"company", "pg1", "pg2", "pg3"};

    /** When the server took in its data: the reports' sync date and time. */
    private static LocalDateTime synced;

    static void register() {
        synced = LocalDateTime.now(ZoneId.of("Europe/Istanbul"));
        route("GET", "/api/sales-report", true, r -> report(r, false));
        route("GET", "/api/uka-report", true, ReportApi::ukaReport);
        route("GET", "/api/price-group/{id}/summary", true, ReportApi::summary);
    }

    static Object ukaReport(StubServer.Req r) throws Exception {
        for (JsonNode role : r.user.path("roles")) {
            if (role.asText().equals("daily_bw_report")) return report(r, true);
        }
        return StubServer.error(403, "UKA raporu yetkisi yok (access denied)");
    }

    /**
     * Totals of the rows that match every filter given (reportType montly|cumulate, reportUnit
     * TL|KG), with one item per group of the next drill-down level. The UKA report counts only the
     * key-account sub channels.
     */
    static Object report(StubServer.Req r, boolean uka) {
        boolean cumulative = "cumulate".equals(r.q("reportType"));
        boolean kg = "KG".equals(r.q("reportUnit"));
        LocalDate day = synced.toLocalDate().minusDays(1);
        int[] workDays = workDays(day);
        int depth = 0;
        for (int i = 0; i < DRILL.length; i++) if (!values(r, DRILL[i]).isEmpty()) depth = i + 1;
        String itemLevel = depth < DRILL.length ? DRILL[depth] : null;
        List<String> ukaChannels = new ArrayList<>();
        for (JsonNode c : store().list("reportUkaSubChannels")) ukaChannels.add(c.asText());

        Map<String, JsonNode> groups = groups();
        Map<String, double[]> items = new LinkedHashMap<>();
        for (JsonNode g : store().list("reportProductGroups")) {
            if (g.path("level").asText().equals(itemLevel)) items.put(g.path("id").asText(), null);
        }
        double[] total = new double[4];
        for (Row row : rows(groups)) {
            if (uka && !ukaChannels.contains(row.fields.get("subChannel")) || !matches(r, row.fields)) continue;
            double[] v = figures(row, groups, cumulative, kg, workDays);
            add(total, v);
            if (itemLevel == null) continue;
            double[] sum = items.get(row.fields.get(itemLevel));
            if (sum == null) items.put(row.fields.get(itemLevel), sum = new double[4]);
            add(sum, v);
        }
        ObjectNode out = numbers(StubServer.JSON.createObjectNode(), total)
                .put("dayOfMonth", workDays[0] + "/" + workDays[1])
                .put("reportDate", day.format(DATE))
                .put("syncDate", synced.format(DATE))
                .put("syncTime", synced.format(TIME));
        ArrayNode list = out.putArray("items");
        for (Map.Entry<String, double[]> e : items.entrySet()) {
            if (e.getValue() == null) continue;
            numbers(list.addObject().put("id", e.getKey()).put("title", groups.get(e.getKey()).path("title").asText()), e.getValue());
        }
        return out;
    }

    /**
     * A price group's four scores (0-100), in the order the detail screen reads them: annual
     * month-based, annual, periodic month-based, periodic. Annual ones take the year to date,
     * periodic ones this month, each at its expected end; month-based ones against the budget,
     * the others against last year.
     */
    static Object summary(StubServer.Req r) {
        String id = r.path("id");
        if (store().find("priceGroups", "id", id) == null) return StubServer.error(404, "Fiyat grubu bulunamadı");
        Map<String, JsonNode> groups = groups();
        int[] workDays = workDays(synced.toLocalDate().minusDays(1));
        double[] year = new double[4], month = new double[4];
        for (Row row : rows(groups)) {
            if (!row.fields.get("priceGroup").equals(id)) continue;
            add(year, figures(row, groups, true, false, workDays));
            add(month, figures(row, groups, false, false, workDays));
        }
        ObjectNode out = StubServer.JSON.createObjectNode().put("priceGroup", id);
        ArrayNode summary = out.putArray("summary");
        score(summary, "annual", "month", year[3], year[2]);
        score(summary, "annual", "total", year[3], year[0]);
        score(summary, "periodic", "month", month[3], month[2]);
        score(summary, "periodic", "total", month[3], month[0]);
        return out;
    }

    private static void score(ArrayNode summary, String reportType, String sumType, double value, double target) {
        int score = target == 0 ? 0 : (int) Math.max(0, Math.min(100, Math.floor(value * 100 / target)));
        summary.addObject().put("reportType", reportType).put("score", score).put("sumType", sumType);
    }

    /** Non-empty comma-separated values of a query parameter. */
    private static List<String> values(StubServer.Req r, String name) {
        List<String> out = new ArrayList<>();
        if (r.q(name) == null) return out;
        for (String v : r.q(name).split(",")) if (!v.trim().isEmpty()) out.add(v.trim());
        return out;
    }

    private static boolean matches(StubServer.Req r, Map<String, String> row) {
        for (String[] filter : FILTERS) {
            List<String> wanted = values(r, filter[0]);
            if (wanted.isEmpty()) continue;
            boolean hit = false;
            for (int i = 1; i < filter.length; i++) hit |= wanted.contains(row.get(filter[i]));
            if (!hit) return false;
        }
        return true;
    }

    private static Map<String, JsonNode> groups() {
        Map<String, JsonNode> groups = new HashMap<>();
        for (JsonNode g : store().list("reportProductGroups")) groups.put(g.path("id").asText(), g);
        return groups;
    }

    /** A seed row with every field a filter can ask for. */
    private static final class Row {
        final JsonNode seed;
        final Map<String, String> fields = new HashMap<>();

        Row(JsonNode seed) {
            this.seed = seed;
        }
    }

    private static List<Row> rows(Map<String, JsonNode> groups) {
        Map<String, String[]> managers = new HashMap<>(); // sales manager -> region, directorship
        for (JsonNode d : store().list("directorships")) {
            for (JsonNode region : d.path("regions")) {
                for (JsonNode sm : region.path("salesManagers"))
                    managers.put(sm.path("id").asText(), new String[]{region.path("id").asText(), d.path("id").asText()});
            }
        }
        List<Row> out = new ArrayList<>();
        for (JsonNode seed : store().list("reportSalesRows")) {
            Row row = new Row(seed);
            Map<String, String> fields = row.fields;
            for (String f : Arrays.asList("salesManager", "priceGroup", "centerManager", "specialDirectorship", "centerCommercialDirectorship", "pg3"))
                fields.put(f, seed.path(f).asText());
            String[] place = managers.getOrDefault(fields.get("salesManager"), new String[]{"", ""});
            fields.put("region", place[0]);
            fields.put("directorship", place[1]);
            ObjectNode pg = store().find("priceGroups", "id", fields.get("priceGroup"));
            fields.put("subChannel", pg == null ? "" : pg.path("subDistChannel").asText());
            for (int i = DRILL.length - 1; i > 0; i--) {
                JsonNode g = groups.get(fields.get(DRILL[i]));
                fields.put(DRILL[i - 1], g == null ? "" : g.path("parent").asText());
            }
            out.add(row);
        }
        return out;
    }

    /**
     * One row's last year, current year, budget and expected end, in thousand TL or in tons. The
     * month's expected end runs this month's sales on over the month's remaining working days.
     */
    private static double[] figures(Row row, Map<String, JsonNode> groups, boolean cumulative, boolean kg, int[] workDays) {
        JsonNode month = row.seed.path("month"), ytd = row.seed.path("ytd");
        double monthEnd = month.get(1).asDouble() * workDays[1] / Math.max(1, workDays[0]);
        double[] v = cumulative
                ? new double[]{ytd.get(0).asDouble(), ytd.get(1).asDouble(), ytd.get(2).asDouble(), ytd.get(1).asDouble() - month.get(1).asDouble() + monthEnd}
                : new double[]{month.get(0).asDouble(), month.get(1).asDouble(), month.get(2).asDouble(), monthEnd};
        if (kg) {
            // thousand TL / (TL per kg) = tons
            double price = groups.get(row.fields.get("pg3")).path("pricePerKg").asDouble(1);
            for (int i = 0; i < v.length; i++) v[i] /= price;
        }
        return v;
    }

    private static void add(double[] sum, double[] v) {
        for (int i = 0; i < sum.length; i++) sum[i] += v[i];
    }

    /** SalesReportModel's numbers; the percentages compare the expected end with last year and the budget. */
    private static ObjectNode numbers(ObjectNode node, double[] v) {
        return node.put("lastYear", Math.round(v[0])).put("currentYear", Math.round(v[1]))
                .put("estimatedEnd", Math.round(v[3])).put("budgetLastYear", (int) Math.round(v[2]))
                .put("percentLastYear", percent(v[3], v[0])).put("percentBudget", percent(v[3], v[2]));
    }

    private static double percent(double value, double base) {
        return base == 0 ? 0.0 : Math.round((value / base - 1) * 10000) / 100.0;
    }

    /** Working days (Monday to Friday) of the day's month: up to and with the day, and all. */
    private static int[] workDays(LocalDate day) {
        int done = 0, all = 0;
        for (LocalDate d = day.withDayOfMonth(1); d.getMonth() == day.getMonth(); d = d.plusDays(1)) {
            if (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) continue;
            all++;
            if (!d.isAfter(day)) done++;
        }
        return new int[]{done, all};
    }
}
