#!/usr/bin/env bash
# Packs src/main/res with Debian's aapt at the ids that R.java holds, into target/resources.ap_,
# and takes androidx.test:monitor's classes out of its AAR for the tests.
# Arguments: the android-all jar (aapt's platform), the androidx.test:monitor AAR.
set -eu
mkdir -p target/ids/values target/monitor
awk 'BEGIN { print "<resources>" }
  / class / { type = $5 }
  / int / { name = $4; if (type == "style") gsub("_", ".", name)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, substr($6, 1, 10) }
  END { print "</resources>" }' src/main/java/com/dravalia/mutualaid/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
  -I "$1" -F target/resources.ap_
unzip -oq "$2" classes.jar -d target/monitor
