#!/usr/bin/env bash
# Starts the program: the catalog server stand-in on this machine, then App and MainActivity under
# Robolectric (the Launcher class), with the app pointed at the server by -Davon.api.url.
set -eu
cd "$(dirname "$0")"
port=${PORT:-8080}
java stubs/catalog-server/CatalogServer.java "$port" &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false -Davon.api.url="http://127.0.0.1:$port/"
