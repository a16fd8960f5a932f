#!/usr/bin/env bash
# Starts the app as a user would, in its host here: the stub backend (stubs/server.py) on a free
# port of 127.0.0.1, then GarvotoApp + MainActivity in Robolectric pointed at it (garvoto.base_url);
# writes a PNG of the screen after the launch screen and prints its path. Stops the stub afterwards.
set -euo pipefail
cd "$(dirname "$0")/.."
log=$(mktemp)
python3 stubs/server.py --port 0 > "$log" &
stub=$!
trap 'kill $stub 2>/dev/null' EXIT
until grep -q listening "$log"; do sleep 0.2; done
url=$(sed -n 's/^listening on //p' "$log")
echo "stub backend: $url"
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dgarvoto.base_url="$url" \
  | grep -E 'Screen after start|ERROR|FAIL' || true
test -s app/target/garvoto-start.png
