/*
 * Endpoints of the replacement backend (stubs/server) for the map filter's discount-store lists,
 * the insert files (PDF and page images) and the product catalogue (its REST calls under
 * B2B-Web/rest/, the catalogue PDF and the product images). Data from seed-filter-catalog.json.
 */
package stubserver;

import static stubserver.Api.store;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

final class FilterCatalogApi {
    private static final String REST = "/B2B-Web/rest/";

    static void register() {
        StubServer.route("GET", "/api/filters/externalCustomers/{chain}", true, FilterCatalogApi::discountStores);
        StubServer.route("GET", "/inserts/{file}", false, FilterCatalogApi::insertFile);
        StubServer.route("GET", REST + "secured/catalog", true, FilterCatalogApi::catalog);
        StubServer.route("GET", REST + "secured/nonCustomer", true, FilterCatalogApi::nonCustomer);
        StubServer.route("GET", REST + "materials", false, r -> materials());
        StubServer.route("POST", REST + "catalog-pdf", false, FilterCatalogApi::catalogPdf);
        StubServer.route("GET", "/catalog/{size}/{file}", false, FilterCatalogApi::productImage);
    }

    /** The stores of one discount chain (HB: A101, D4: BİM). */
    static Object discountStores(StubServer.Req r) {
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode s : store().list("discountStores")) {
            if (s.path("chain").asText().equals(r.path("chain")))
                out.add(((ObjectNode) s).deepCopy().without("chain"));
        }
        return Api.data(out);
    }

    /** <file>.pdf: a PDF naming the insert; <file>.png or <file>-<page>.png: a picture. */
    static Object insertFile(StubServer.Req r) throws Exception {
        String file = r.path("file");
        for (JsonNode i : store().list("inserts")) {
            String base = i.path("file").asText();
            if (file.equals(base + ".pdf"))
                return pdf(i.path("name").asText(), new ArrayList<>());
            if (file.startsWith(base) && file.endsWith(".png"))
                return png("#1565C0");
        }
        return StubServer.Reply.json(404, StubServer.error(404, "Dosya bulunamadı"));
    }

    /** The materials of catalogId, grouped by hierarchy, each with its hierarchy item. */
    static Object catalog(StubServer.Req r) throws Exception {
        ObjectNode catalog = store().find("catalogs", "id", r.q("catalogId"));
        if (catalog == null) return StubServer.Reply.json(404, StubServer.error(404, "Katalog bulunamadı"));
        ArrayNode out = StubServer.JSON.createArrayNode();
        for (JsonNode h : store().list("catalogHierarchies")) {
            for (JsonNode id : catalog.path("materials")) {
                ObjectNode p = store().find("catalogProducts", "id", id.asText());
                if (p == null || !p.path("hierarchyId").asText().equals(h.path("id").asText())) continue;
                ObjectNode m = material(p);
                m.set("hierarchyItem", ((ObjectNode) h).deepCopy());
                out.add(m);
            }
        }
        ObjectNode reply = StubServer.JSON.createObjectNode();
        reply.set("catalogMaterials", out);
        return reply;
    }

    /** The signed-in user with the product hierarchies, keyed by id. */
    static Object nonCustomer(StubServer.Req r) {
        ObjectNode reply = StubServer.JSON.createObjectNode();
        ObjectNode user = reply.putObject("user").put("username", r.user.path("username").asText());
        ObjectNode hierarchies = user.putObject("hierarchyList");
        for (JsonNode h : store().list("catalogHierarchies"))
            hierarchies.set(h.path("id").asText(), ((ObjectNode) h).deepCopy());
        return reply;
    }

    /** Every product, keyed by id. */
    static Object materials() {
        ObjectNode reply = StubServer.JSON.createObjectNode();
        ObjectNode products = reply.putObject("products");
        products.putObject("comboList");
        ObjectNode list = products.putObject("productsList");
        for (JsonNode p : store().list("catalogProducts")) list.set(p.path("id").asText(), material(p));
        return reply;
    }

    static ObjectNode material(JsonNode p) {
        ObjectNode m = StubServer.JSON.createObjectNode()
                .put("id", p.path("id").asText())
                .put("description", p.path("description").asText())
                .put("definition", p.path("definition").asText())
                .put("firstHierarchyId", p.path("hierarchyId").asText());
        m.set("productInfo", p.path("productInfo").deepCopy());
        ArrayNode images = m.putArray("images");
        if (!p.path("color").asText().isEmpty())
            images.addObject().put("url", "https://files.example/catalog/{size}/" + p.path("id").asText() + ".png");
        return m;
    }

    /** The PDF of the posted catalogue: its name, then each section with its products. */
    static Object catalogPdf(StubServer.Req r) throws Exception {
        String auth = r.exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Basic "))
            return StubServer.Reply.json(401, StubServer.error(401, "Yetkisiz istek"));
        JsonNode body = r.json();
        List<String> lines = new ArrayList<>();
        for (JsonNode section : body.path("catalogMaterials")) {
            lines.add(section.path("description").asText());
            for (JsonNode product : section.path("products")) lines.add("  " + product.path("description").asText());
        }
        return pdf(body.path("catalog").path("description").asText(), lines);
    }

    /** A product's picture, in its colour; the app asks for the lower-cased file name. */
    static Object productImage(StubServer.Req r) throws Exception {
        for (JsonNode p : store().list("catalogProducts")) {
            if (r.path("file").equalsIgnoreCase(p.path("id").asText() + ".png") && !p.path("color").asText().isEmpty())
                return png(p.path("color").asText());
        }
        return StubServer.Reply.json(404, StubServer.error(404, "Resim bulunamadı"));
    }

    static StubServer.Reply png(String colour) throws Exception {
        return new StubServer.Reply(200, Base64.getDecoder().decode(store().png(colour)), "image/png");
    }

    /** A one-page PDF made here: a title and lines of text (Turkish letters written in ASCII). */
    static StubServer.Reply pdf(String title, List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 18 Tf 40 790 Td (" + pdfText(title) + ") Tj /F1 11 Tf");
        for (String line : lines) content.append(" 0 -16 Td (").append(pdfText(line)).append(") Tj");
        content.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new StubServer.Reply(200, pdf.toString().getBytes(StandardCharsets.US_ASCII), "application/pdf");
    }

    static String pdfText(String s) {
        String from = "çğıöşüÇĞİÖŞÜ", to = "cgiosuCGIOSU";
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            int i = from.indexOf(c);
            char a = i >= 0 ? to.charAt(i) : c;
            if (a == '(' || a == ')' || a == '\\') out.append('\\');
            if (a < 128) out.append(a);
        }
        return out.toString();
    }
}
