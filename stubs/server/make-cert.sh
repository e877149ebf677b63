#!/bin/bash
# Key pair and host names of the replacement backend (stubs/server), made with the JDK's keytool.
# Usage: make-cert.sh <dir>   (Maven passes target/stub-server)
# Writes <dir>/server.p12 (the server's key, password changeit), <dir>/truststore.p12 (its
# certificate, for -Djavax.net.ssl.trustStore) and <dir>/hosts (for -Djdk.net.hosts.file).
# The subject's O= is the app string yasar_cert_info, which the app looks for in the DN.
set -e
dir=${1:?usage: make-cert.sh <dir>}
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$dir"
printf '127.0.0.1 localhost api.portal.example files.example %s\n' "$(hostname)" > "$dir/hosts"
[ -f "$dir/server.p12" ] && [ -f "$dir/truststore.p12" ] && exit 0
org=$(sed -n 's:.*name="yasar_cert_info"[^>]*>\([^<]*\)<.*:\1:p' "$here/../../src/main/res/values/server_urls.xml")
[ -n "$org" ] || { echo "yasar_cert_info not found" >&2; exit 1; }
rm -f "$dir/server.p12" "$dir/truststore.p12" "$dir/server.crt"
keytool -genkeypair -alias stub -storetype PKCS12 -keystore "$dir/server.p12" -storepass changeit \
  -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=localhost, O=$org" \
  -ext SAN=dns:localhost,ip:127.0.0.1,dns:api.portal.example,dns:files.example
keytool -exportcert -rfc -alias stub -keystore "$dir/server.p12" -storepass changeit -file "$dir/server.crt"
keytool -importcert -noprompt -alias stub -file "$dir/server.crt" -storetype PKCS12 \
  -keystore "$dir/truststore.p12" -storepass changeit
