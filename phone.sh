#!/usr/bin/env bash
# Runs the app as the phone under Robolectric with the stand-in server: ./phone.sh [SCRIPT] (or the script on standard input).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -pl :agentictrader -am >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Ddriver.script="${1:--}" \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" com.shanmukhan.agentictrader.PhoneDriver
