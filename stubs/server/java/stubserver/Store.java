/*
 * Data of the replacement backend (stubs/server): the seed file, what the app posted since, and the
 * tokens its sign-in stand-in issued. All in memory, for the life of the JVM.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

final class Store {
    static Store instance;

    final ObjectNode data;
    private final Map<String, String> tokens = new HashMap<>(); // access token -> username
    private final Map<String, String> pngs = new HashMap<>();   // colour -> base64 PNG
    private final byte[] secret = new byte[32];

    private Store(ObjectNode data) {
        this.data = data;
        new SecureRandom().nextBytes(secret);
    }

    static File seedFile() {
        return new File(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
    }

    /** seed.json plus every seed-<area>.json beside it (their top-level lists are added). */
    static Store load() throws Exception {
        ObjectNode data = (ObjectNode) StubServer.JSON.readTree(seedFile());
        File[] more = seedFile().getAbsoluteFile().getParentFile().listFiles((d, n) -> n.matches("seed-.+\\.json"));
        if (more != null) {
            java.util.Arrays.sort(more);
            for (File f : more) data.setAll((ObjectNode) StubServer.JSON.readTree(f));
        }
        return new Store(data);
    }

    ArrayNode list(String name) {
        return data.withArray(name);
    }

    /** The first element of a seed list whose field has this text value, or null. */
    ObjectNode find(String list, String field, String value) {
        for (JsonNode n : list(list)) {
            if (n.path(field).asText().equals(value)) return (ObjectNode) n;
        }
        return null;
    }

    /** The user of a token this server issued; the header is "Bearer <token>" or the bare token. */
    ObjectNode userForAuthorization(String header) {
        if (header == null) return null;
        String token = header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : header.trim();
        String username = tokens.get(token);
        return username == null ? null : find("users", "username", username);
    }

    /** Keycloak's token answer: a signed 3-part JWT carrying the user's claims. */
    ObjectNode issueTokens(ObjectNode user) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        ObjectNode claims = StubServer.JSON.createObjectNode()
                .put("exp", now + 86400).put("iat", now).put("jti", UUID.randomUUID().toString())
                .put("iss", "https://localhost/auth/realms/saha").put("azp", "manager").put("typ", "Bearer")
                .put("sub", user.path("id").asText())
                .put("preferred_username", user.path("username").asText())
                .put("given_name", user.path("name").asText())
                .put("family_name", user.path("surname").asText())
                .put("name", user.path("name").asText() + " " + user.path("surname").asText())
                .put("email", user.path("email").asText());
        claims.set("groups", user.path("groups"));
        claims.putObject("realm_access").set("roles", user.path("roles"));
        String unsigned = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64Url(StubServer.JSON.writeValueAsBytes(claims));
        Mac mac = Mac.getInstance("HmacSHA256", "SunJCE");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        String token = unsigned + "." + base64Url(mac.doFinal(unsigned.getBytes(StandardCharsets.US_ASCII)));
        tokens.put(token, user.path("username").asText());
        return StubServer.JSON.createObjectNode()
                .put("access_token", token).put("expires_in", 86400)
                .put("refresh_token", base64Url(UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII)))
                .put("refresh_expires_in", 172800).put("token_type", "Bearer");
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Today plus a number of days (seed dates are day offsets from today). */
    static LocalDate day(int offset) {
        return LocalDate.now(ZoneId.of("Europe/Istanbul")).plusDays(offset);
    }

    /** A small PNG, one solid square of the given #RRGGBB colour, as base64. */
    String png(String colour) throws Exception {
        String cached = pngs.get(colour);
        if (cached != null) return cached;
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(colour.substring(1), 16);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        String png = Base64.getEncoder().encodeToString(out.toByteArray());
        pngs.put(colour, png);
        return png;
    }
}
