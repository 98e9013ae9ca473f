#!/bin/sh
# Makes, at run time, what the stand-in web server (stubs/server) and the app's JVM need:
# a self-signed certificate for media.example and images.example in server.p12 (the server's),
# the same certificate in truststore.p12 (the client JVM's javax.net.ssl.trustStore), and a
# hosts file mapping those names to the server's loopback address (for -Djdk.net.hosts.file).
# Usage: prepare.sh [output dir [address]]; defaults <project>/target/stubs and 127.0.0.1 (another
# loopback address, with the server's -Dstubs.address, keeps parallel runs apart). Keys made before are kept.
set -e
out=${1:-$(dirname "$0")/../../target/stubs}
address=${2:-127.0.0.1}
mkdir -p "$out"
cd "$out"
if [ ! -f server.p12 ] || [ ! -f truststore.p12 ]; then
  rm -f server.p12 truststore.p12 server.crt
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=media.example -ext SAN=dns:media.example,dns:images.example \
    -storetype PKCS12 -keystore server.p12 -storepass changeit
  keytool -exportcert -alias server -keystore server.p12 -storepass changeit -file server.crt
  keytool -importcert -noprompt -alias server -file server.crt \
    -storetype PKCS12 -keystore truststore.p12 -storepass changeit
  rm -f server.crt
fi
echo "$address localhost media.example images.example" > hosts
