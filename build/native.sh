#!/usr/bin/env bash
# Builds the host stand-ins of the app's native libraries (stubs/native/*.c: native-lib, iscp-android,
# ProxyService) with the machine's gcc into target/native/lib<name>.so, for -Djava.library.path.
# Usage: native.sh <basedir>
set -euo pipefail
BASE=${1:-$(cd "$(dirname "$0")/.." && pwd)}
if [ -z "${JAVA_HOME:-}" ]; then
  JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
[ -f "$JAVA_HOME/include/jni.h" ] || { echo "jni.h not found under $JAVA_HOME/include: set JAVA_HOME to a JDK" >&2; exit 1; }
OUT=$BASE/target/native
mkdir -p "$OUT"
for src in "$BASE"/stubs/native/*.c; do
  name=$(basename "$src" .c)
  gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$OUT/lib$name.so" "$src" -lpthread
done
