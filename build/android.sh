#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
# explode the AARs that maven-dependency-plugin copied to target/aars, put their classes on the class path,
# make their values readable for Debian's aapt (v1), and let aapt make R (app + one per library package)
# and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${ANDROID_BUILD_DIR:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars/x" "$T/android" "$T/generated-sources/r"
mkdir -p "$T/aars/x" "$T/classes" "$T/generated-sources/r" "$T/android/res"

overlays=()
packages=()
for aar in "$T"/aars/*.aar; do
    d="$T/aars/x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
    done
    # the old support libraries (needed by material-dialogs, photoview and a binding's field type) bring
    # classes only: their res clash with androidx's, whose resources their R classes then point at
    case "$(basename "$d")" in
        appcompat-v7-*|support-*|recyclerview-v7-*|animated-vector-drawable-*|runtime-1.0.3|bottom-navigation-*) skipres=1 ;;
        *) skipres=0 ;;
    esac
    if [ $skipres = 0 ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt v1: no <id name=..> tag, no format on android: attrs, no forward @id references
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/(<attr) format="[^"]*" (name="android:[^"]*")/\1 \2/g' \
            -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
        find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's/="@id\//="@+id\//g' {} +
        overlays+=(-S "$d/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done

# app resources; aapt v1 has no res/navigation: graphs go to xml/ and get a navigation alias
cp -r src/main/res/. "$T/android/res/"
if [ -d "$T/android/res/navigation" ]; then
    mkdir -p "$T/android/res/xml" "$T/android/res/values"
    aliases=""
    for f in "$T"/android/res/navigation/*.xml; do
        n=$(basename "$f" .xml)
        mv "$f" "$T/android/res/xml/$n.xml"
        aliases+="    <item type=\"navigation\" name=\"$n\">@xml/$n</item>"$'\n'
    done
    rmdir "$T/android/res/navigation"
    printf '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' "$aliases" > "$T/android/res/values/navigation_aliases.xml"
fi

# TedBottomPicker lives in its own package and uses an R there too
packages+=(development.stayfriends.de.sfimagepicker)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
    --extra-packages "$extra" -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -A src/main/assets \
    -J "$T/generated-sources/r" -F "$T/android/resources.ap_" -S "$T/android/res" "${overlays[@]}"
