#!/usr/bin/env bash
# Runs in generate-sources: puts the AARs' classes on the class path, makes R and the resource
# apk with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AAR classes into target/classes, AAR resources into target/aar-res.
mkdir -p $T/classes $T/aar-res
pkgs=":androidx.databinding.library"  # R of the data binding runtime stand-in (stubs/androidx/databinding)
pkgs="$pkgs:com.welsalia.huifualipay"  # R of the huifualipay module (its huifu_alipay_dialog layout)
for aar in $T/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*' 'module-info.class' 2>/dev/null || true; }
    # Kotlin finds a library's top-level functions (extensions such as Koin's viewModel) through its .kotlin_module
    [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*' 'module-info.class' 2>/dev/null || true; done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
        -e '/<attr name="android:lStar"\/>/d' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done

# Test-only AARs (androidx.test) into target/test-classes.
mkdir -p $T/test-classes
for aar in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] && continue
  d=$T/aar-test/$(basename "$aar" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" -d $T/test-classes -x 'META-INF/*' 'module-info.class' 2>/dev/null || true; }
done

# 2. R classes for the app, its own R packages and the libraries; the apk Robolectric reads.
own="com.ralveza.ceju:com.welsalia.base:com.welsalia.common"
res_args=(-S src/main/res)
for d in $T/aar-res/*/res; do res_args+=(-S "$d"); done
own="$own:com.rainy.dialog"  # R of the com.rainy.dialog stand-in (its SheetDialogAnimation style)
mkdir -p $T/generated-sources/aapt src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets -I "$FRAMEWORK" \
  -J $T/generated-sources/aapt --extra-packages "$own$pkgs" -F $T/resources.ap_

# API 29's framework has no android:lStar (API 31): core's code reads it where its own lStar stands.
find $T/generated-sources/aapt -name R.java -exec sed -i -E \
  's/(public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);)/\1 public static final int ColorStateListItem_android_lStar=\3;/' {} +

# 3. Robolectric's test config.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
P
