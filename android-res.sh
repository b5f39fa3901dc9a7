#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources) from the project folder.
# 1. unzips every AAR that maven-dependency-plugin copied to target/aar-files/{main,test};
#    puts each classes.jar (and libs/*.jar) into target/classes (main) or target/test-classes (test)
# 2. compiles src/main/res plus every AAR's res/ with Debian's aapt into target/resources.ap_,
#    writing R.java for the app and for every AAR package that has resources (--extra-packages);
#    a public.xml pins the ids that the app's *Resources classes give
# 3. writes Robolectric's test_config.properties onto the test class path
set -euo pipefail
shopt -s nullglob
T=target
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar/r-names" "$T/aar/public/values" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=()
for scope in main test; do
  out=$T/classes
  if [ "$scope" = test ]; then out=$T/test-classes; fi
  for aar in "$T/aar-files/$scope"/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [ "$scope" = main ] && [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ "$scope" = main ] && [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# public.xml, written from the *Resources classes: the id that each gives to a resource of this
# build (a first aapt run lists them), so that R and those classes agree. IdResources names the
# menus share and addcontact_block.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$FRAMEWORK_RES" -J "$T/aar/r-names"
held=$(awk '/static final class/ {t=$5} /static final int [^[]/ {sub(/=.*/, "", $5); print t "/" $5}' \
  "$T/aar/r-names/in/app/phon/mob/local/neet/R.java")
declare -A types=([Id]=menu [Integer]=integer [Layout]=layout [Raw]=raw [Settings]=xml [String]=string)
{
  echo '<resources>'
  for f in src/main/java/in/app/phon/mob/local/neet/*Resources.java; do
    t=${types[$(basename "$f" Resources.java)]}
    sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' "$f" | while read -r name id; do
      if grep -qx "$t/$name" <<<"$held"; then printf '<public type="%s" name="%s" id="0x%x"/>\n' "$t" "$name" "$id"; fi
    done
  done
  echo '</resources>'
} > "$T/aar/public/values/public.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$T/aar/public" "${res[@]}" \
  -A src/main/assets -I "$FRAMEWORK_RES" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=in.app.phon.mob.local.neet
PROPS
