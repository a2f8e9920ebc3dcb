#!/usr/bin/env bash
# Installs MariaDB (Debian's mariadb-server) when it is missing, starts it, and creates and loads
# database xlmessageproxy with the app's user (the one in dbjndi.properties). Rows already there stay.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
	service mariadb start >/dev/null
	for i in $(seq 30); do mariadb-admin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS xlmessageproxy DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'messageproxy'@'localhost' IDENTIFIED BY 'messageproxy';
CREATE USER IF NOT EXISTS 'messageproxy'@'127.0.0.1' IDENTIFIED BY 'messageproxy';
GRANT ALL ON xlmessageproxy.* TO 'messageproxy'@'localhost';
GRANT ALL ON xlmessageproxy.* TO 'messageproxy'@'127.0.0.1';
SQL
cat src/main/resources/sql/xlmessageproxy.sql stubs/sql/roles.sql | mariadb xlmessageproxy
echo "database xlmessageproxy ready"
