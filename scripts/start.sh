#!/usr/bin/env bash
# Starts the program: the database, the stand-in SMS gateway (port 18089) and the web app on
# http://localhost:8080/ through mvn jetty:run, with the gateway's address as messageproxy.gateway.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/db.sh
mvn -q compile
mvn -q exec:java -Dexec.mainClass=com.cyvolio.smsgateway.SmsGatewayStandIn &
gateway=$!
trap 'kill $gateway 2>/dev/null' EXIT
mvn jetty:run -Dmessageproxy.gateway=http://localhost:18089/
