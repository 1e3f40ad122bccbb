#!/usr/bin/env bash
# Builds res/ and AndroidManifest.xml into target/app.ap_ and checks the ids against the committed R.java files.
set -e
cd "$(dirname "$0")/.."
rm -rf target/gen && mkdir -p target/gen
aapt package -f -m -J target/gen -M AndroidManifest.xml -S res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ \
  --extra-packages com.ralnorex.countemblackjack2_lib
python3 tools/check_r.py target/gen src/main/java
